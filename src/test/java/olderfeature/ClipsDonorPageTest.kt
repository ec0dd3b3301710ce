package olderfeature

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.FennoTro.FennoTro.FennoTroApplication
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.feature.clips.donor.view.ClipsFundraiserDonorActivity
import com.FennoTro.FennoTro.services.NavigationService
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.standalone.StandAloneContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer

/** The clips donor page, opened as a tapped clips fundraiser's row opens it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FennoTroApplication::class)
class ClipsDonorPageTest {
    /** Koin is process-wide and the application starts it once: the next test's application starts its own. */
    @After fun stopKoin() = StandAloneContext.stopKoin()

    companion object {
        @JvmStatic @BeforeClass fun startServer() { StandInServer.start() }
        @JvmStatic @AfterClass fun stopServer() = StandInServer.stop()
    }

    @Test
    fun aTappedClipsFundraiserShowsItsDonorPage() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigationService.launchFundraiserWithUrl(host, "help-the-river-park", ImageView(host), false, null, true)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(ClipsFundraiserDonorActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(ClipsFundraiserDonorActivity::class.java, intent).setup()
        idleUntil("the fundraiser's page") { texts(page.get().window.decorView).any { it.contains("Help the river park") } }
        // Closed as the person leaving it would: its video player is released.
        page.pause().stop().destroy()
    }

    @Test
    fun theDonorPageShowsItsFundraiserAgainWhenItIsBuiltAgain() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigationService.launchFundraiserWithUrl(host, "help-the-river-park", ImageView(host), false, null, true)
        val page = Robolectric.buildActivity(ClipsFundraiserDonorActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        idleUntil("the fundraiser's page") { texts(page.get().window.decorView).any { it.contains("Help the river park") } }
        page.get().window.decorView.findViewById<View>(R.id.btn_donations).performClick()
        idleUntil("the donations sheet") { page.get().supportFragmentManager.findFragmentByTag("FundraiserSectionDetailBottomSheetFragment") != null }
        // Turned or restored with the donations sheet open, the page is built again and reloads its fundraiser.
        page.recreate()
        idleUntil("the fundraiser's page again") { texts(page.get().window.decorView).any { it.contains("Help the river park") } }
        page.pause().stop().destroy()
    }
}
