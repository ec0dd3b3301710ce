/*
 * Drives an HTTP 426 through the IErrorHandlingService that Koin wires and expects a
 * ForceUpgradeEvent on the RxBus. It then shows the force-upgrade prompt the way screens answer
 * that event. The prompt cannot be cancelled. Its positive button opens the store listing for the
 * app's package, and a new prompt then shows, so the user stays blocked.
 */
package com.FennoTro.FennoTro.services

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.FennoTro.FennoTro.FennoTroApplication
import com.FennoTro.FennoTro.feature.profile.setting.view.HelpPageActivity
import com.FennoTro.FennoTro.services.bus.Event.ForceUpgradeEvent
import com.FennoTro.FennoTro.services.bus.RxBus
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.error.IErrorHandlingService
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.standalone.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import retrofit2.Response
import server.StandInServer
import org.junit.After
import org.koin.standalone.StandAloneContext

/** An outdated app: the Koin-wired error handling posts the upgrade event, which screens answer with the alert service's prompt. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FennoTroApplication::class)
class GFMAlertServiceTest {
    /** Koin is process-wide and the application starts it once: the next test's application starts its own. */
    @After fun stopKoin() = StandAloneContext.stopKoin()


    companion object {
        @JvmStatic @BeforeClass fun startServer() { StandInServer.start() }
        @JvmStatic @AfterClass fun stopServer() = StandInServer.stop()
    }

    @Test
    fun outdatedAppIsPromptedToUpgradeUntilItDoes() {
        val screen = Robolectric.buildActivity(HelpPageActivity::class.java).setup().get()
        val events = mutableListOf<Any>()
        // The subscription is made before the error is filtered so that the event is caught. It is
        // never disposed and lives until the test ends.
        KoinJavaComponent.get(RxBus::class.java).toObservable().subscribe { events += it }

        // Response.error needs a non-2xx code. The JSON body repeats 426 as its error code.
        val outdated = Response.error<Any>(426, """{"error":{"code":426,"message":"upgrade"}}""".toResponseBody("application/json".toMediaType()))
        KoinJavaComponent.get(IErrorHandlingService::class.java).filterResponseForErrors(outdated)
        shadowOf(Looper.getMainLooper()).idle()
        // Only the last event is checked, so earlier events on the bus do not fail the test.
        assertTrue(events.last() is ForceUpgradeEvent)

        // As the splash and intro screens answer the event:
        GFMAlertService.create(screen).showForceUpgradeAlert(KoinJavaComponent.get(BaseLogger::class.java))
        shadowOf(Looper.getMainLooper()).idle()
        // The cast to the appcompat AlertDialog is needed for getButton below.
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        // Not cancelable: back or a touch outside cannot dismiss it.
        assertFalse(shadowOf(prompt).isCancelable)

        // "Update now" opens the store's page of the app, and the prompt comes back.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("market://details?id=" + screen.packageName, shadowOf(screen).nextStartedActivity.dataString)
        val again = ShadowDialog.getLatestDialog()
        // A different dialog instance, so the prompt is shown again after the click.
        assertNotSame(prompt, again)
        assertTrue(again.isShowing)
    }
}
