package com.FennoTro.FennoTro.managers

import android.app.Activity
import android.view.View
import com.FennoTro.FennoTro.FennoTroApplication
import com.FennoTro.FennoTro.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.standalone.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import server.StandInServer
import org.junit.After
import org.koin.standalone.StandAloneContext

/** The rate-us prompt, as the thank-a-donor screens get it from the program's Koin managers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FennoTroApplication::class)
class RatingManagerTest {
    /** Koin is process-wide and the application starts it once: the next test's application starts its own. */
    @After fun stopKoin() = StandAloneContext.stopKoin()


    companion object {
        @JvmStatic @BeforeClass fun startServer() { StandInServer.start() }
        @JvmStatic @AfterClass fun stopServer() = StandInServer.stop()
    }

    @Test
    fun secondThanksAsksOnceAndRatingOpensTheStoreListing() {
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        val rating = KoinJavaComponent.get(RatingManager::class.java)
        var done = 0

        // The first thanks only counts: no dialog, the screen goes on at once.
        rating.ratingAction(screen) { done++ }
        assertEquals(1, done)
        assertNull(ShadowDialog.getLatestDialog())

        // The second one asks; rating opens the store's page of this app and the screen goes on.
        rating.ratingAction(screen) { done++ }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.rating_dialog_ok_button).performClick()
        assertEquals("market://details?id=" + screen.packageName, shadowOf(screen).nextStartedActivity.dataString)
        assertEquals(2, done)

        // Once rated, the user is not asked again.
        ShadowDialog.reset()
        rating.ratingAction(screen) { done++ }
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(3, done)
    }
}
