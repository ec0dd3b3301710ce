package olderfeature

import android.app.Activity
import android.content.Intent
import android.view.View
import com.FennoTro.FennoTro.FennoTroApplication
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.feature.campaign.edit.view.AddServiceDateActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer
import java.util.Calendar
import org.junit.After
import org.koin.standalone.StandAloneContext

/** The edit screen's "add a service date" page: it hands the chosen date back, or none when removed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FennoTroApplication::class)
class AddServiceDateTest {
    /** Koin is process-wide and the application starts it once: the next test's application starts its own. */
    @After fun stopKoin() = StandAloneContext.stopKoin()


    companion object {
        @JvmStatic @BeforeClass fun startServer() { StandInServer.start() }
        @JvmStatic @AfterClass fun stopServer() = StandInServer.stop()
    }

    @Test
    fun addingADateHandsItBackAndRemovingHandsNone() {
        val before = Calendar.getInstance().timeInMillis
        val screen = launch(AddServiceDateActivity::class.java).get()
        // Without a date the page offers to add one.
        assertTrue(screen.findViewById<View>(R.id.add_service_date_preview_container)!!.isShown)
        screen.findViewById<View>(R.id.add_service_date_button)!!.performClick()
        assertFalse(screen.findViewById<View>(R.id.add_service_date_preview_container)!!.isShown)
        screen.findViewById<View>(R.id.set_service_date_button)!!.performClick()

        val result = shadowOf(screen)
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertTrue(result.resultIntent.getLongExtra("extra_service_date", 0L) >= before)

        // Opened with a date, "remove" hands back no date.
        val edit = launch(AddServiceDateActivity::class.java, Intent().putExtra("extra_service_date", before)).get()
        edit.findViewById<View>(R.id.add_service_date_remove_button)!!.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        assertNull(shadowOf(edit).resultIntent)
    }
}
