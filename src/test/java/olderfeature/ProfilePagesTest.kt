/*
 * Builds ThankDonationRecipientsActivity the way the program opens it, with the donors in an
 * intent extra. It checks that the list shows each donor's name and time text, and that it stays
 * empty when the extra is missing.
 */
package olderfeature

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.FennoTro.FennoTro.FennoTroApplication
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.feature.donations.page.DonationViewData
import com.FennoTro.FennoTro.feature.donations.thanks.recipients.ThankDonationRecipientsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer
import org.junit.After
import org.koin.standalone.StandAloneContext

/** The thank-you screen's list of recipients, opened as the program opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FennoTroApplication::class)
class ProfilePagesTest {
    /** Koin is process-wide and the application starts it once: the next test's application starts its own. */
    @After fun stopKoin() = StandAloneContext.stopKoin()


    /**
     * The server runs once, around both launches of this class.
     */
    companion object {
        @JvmStatic @BeforeClass fun startServer() { StandInServer.start() }
        @JvmStatic @AfterClass fun stopServer() = StandInServer.stop()
    }

    @Test
    fun recipientsListsEveryThankedDonorAndNoneWithoutDonations() {
        // The donors go in an ArrayList so putExtra can take the whole list as one extra.
        val donors = arrayListOf(
            DonationViewData(1, "Sam Lee", 25, "2 days ago"),
            DonationViewData(2, "Ana Ruiz", 100, "1 week ago")
        )
        // extra_donors_id is the key the screen reads its donors from. The second launch below
        // shows that without it no rows appear.
        val screen = launch(ThankDonationRecipientsActivity::class.java, Intent().putExtra("extra_donors_id", donors)).get()
        val list = screen.findViewById<RecyclerView>(R.id.donations)!!
        // Two donors should give exactly two rows. Rows are laid out after setup, so the count is
        // polled.
        idleUntil("the recipients") { list.childCount == 2 }
        // texts collects only views that are shown, so each name and time must actually be
        // visible.
        val shown = texts(screen.findViewById(R.id.donations))
        assertTrue(shown.containsAll(listOf("Sam Lee", "2 days ago", "Ana Ruiz", "1 week ago")))

        // Opened without donors, the list stays empty.
        val empty = launch(ThankDonationRecipientsActivity::class.java).get()
        // With no donors there is nothing to wait for, so a single looper pass is enough before
        // counting rows.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, empty.findViewById<RecyclerView>(R.id.donations)!!.childCount)
    }
}
