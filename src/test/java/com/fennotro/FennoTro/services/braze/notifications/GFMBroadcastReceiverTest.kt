/*
 * Sends the notification-opened broadcast that a tapped push produces, restricted to the app's own
 * package and carrying the link in the "uri" extra. It then advances the main looper until an
 * activity with a data URI has been started. Finally it checks the link and the activity that the
 * manifest resolves that intent to. StandInServer runs once for the whole class, and Koin is
 * stopped after each test so the next application can start it again.
 */
package com.FennoTro.FennoTro.services.braze.notifications

import android.content.Intent
import android.os.Looper
import com.FennoTro.FennoTro.FennoTroApplication
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer
import java.time.Duration
import org.junit.After
import org.koin.standalone.StandAloneContext

/** A tapped push reaches the program's push receiver, which opens its fennotro:// link in the screen that routes such links. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FennoTroApplication::class)
class GFMBroadcastReceiverTest {
    /** Koin is process-wide and the application starts it once: the next test's application starts its own. */
    @After fun stopKoin() = StandAloneContext.stopKoin()


    companion object {
        @JvmStatic @BeforeClass fun startServer() { StandInServer.start() }
        @JvmStatic @AfterClass fun stopServer() = StandInServer.stop()
    }

    @Test
    fun openedPushOpensItsLinkInTheSplashScreen() {
        val app = RuntimeEnvironment.getApplication()
        // The action is the package name joined directly to the Braze action, and setPackage keeps
        // delivery to receivers inside this app.
        app.sendBroadcast(Intent(app.packageName + "com.braze.push.intent.NOTIFICATION_OPENED")
            .setPackage(app.packageName)
            .putExtra("uri", "fennotro://campaign/101/donations"))
        // Stays null until an activity with data is started, so starts without data, such as a
        // plain launch, are ignored.
        var opened: Intent? = null
        // Allows up to 100 rounds, each advancing the main looper by 20 ms of simulated time and
        // then sleeping 20 ms of real time, which gives about 2 s of each before giving up.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // Drains every activity start queued so far (the sequence ends at the first null) and
            // keeps the last one that has a data URI.
            generateSequence { shadowOf(app).nextStartedActivity }.forEach { if (it.data != null) opened = it }
            if (opened != null) break
            Thread.sleep(20)
        }
        // If nothing with data was started within the 100 rounds, opened!! throws and the test
        // fails.
        assertEquals("fennotro://campaign/101/donations", opened!!.dataString)
        // Resolves the opened intent through the package manager, so this checks the manifest's
        // intent filters and not a component set on the intent.
        assertEquals("com.FennoTro.FennoTro.feature.splash.view.SplashActivity", app.packageManager.resolveActivity(opened!!, 0)!!.activityInfo.name)
    }
}
