/*
 * Builds a BrazeNotificationPayload from two bundles and asks the singleton GFMNotificationFactory
 * for the notification. The first bundle holds the notification text under "t" and "a", and the
 * second holds the push type and action JSON under the program's key constants. The tests then
 * read the channel id and the intent wrapped by the content PendingIntent. They show that the push
 * type picks a channel named by the package name plus a suffix. They also show that the action's
 * app_url becomes the tap's data URI, and that an action without it still opens the app's launcher
 * activity.
 */
package com.FennoTro.FennoTro.services.braze.notifications

import android.app.Application
import android.os.Bundle
import com.braze.configuration.BrazeConfigurationProvider
import com.braze.models.push.BrazeNotificationPayload
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Push notifications of the older program: the notification Braze asks its factory for.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GFMNotificationFactoryTest {

    /**
     * The default action carries an app_url, so most tests get a linked tap. Both !! make the test
     * fail if the factory instance or the notification is null.
     */
    private fun notify(pushType: String, action: String = """{"app_url":"fennotro://campaign/101/donations"}""") = RuntimeEnvironment.getApplication().let { app ->
        val extras = Bundle().apply {
            putString("t", "New donation")
            putString("a", "Kim gave 25 dollars")
        }
        val brazeExtras = Bundle().apply {
            putString(PushNotificationKeyConstants.PUSH_TYPE, pushType)
            putString(PushNotificationKeyConstants.ACTION, action)
        }
        GFMNotificationFactory.getInstance()!!.createNotification(BrazeNotificationPayload(extras, brazeExtras, app, BrazeConfigurationProvider(app)))!!
    }

    @Test
    fun batchedDonationPushGoesToTheDonationChannelAndOpensItsAppUrl() {
        val notification = notify("batching:donation")
        val app = RuntimeEnvironment.getApplication()
        assertEquals(app.packageName + ".donation", notification.channelId)
        // savedIntent is the Intent wrapped by the notification's content PendingIntent, that is,
        // what a tap would send.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals("fennotro://campaign/101/donations", tap.dataString)
        assertEquals(app.packageName, tap.`package`)
    }

    @Test
    fun aPushWhoseActionNamesNoAddressStillOpensTheApp() {
        val app = RuntimeEnvironment.getApplication()
        val tap = shadowOf(notify("survey", """{"title":"Tell us more"}""").contentIntent).savedIntent
        // The action JSON has no app_url, so the tap must target the same component as the
        // package's launch intent.
        assertEquals(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component, tap.component)
    }

    @Test
    fun pushTypesMapOntoTheirChannelsAndUnknownOnesOntoTheGenericOne() {
        val app = RuntimeEnvironment.getApplication()
        // "batching:content" lands on the ".comment" channel, not on one named after "content".
        assertEquals(app.packageName + ".comment", notify("batching:content").channelId)
        // "survey" matches no known push type and falls back to ".generic".
        assertEquals(app.packageName + ".generic", notify("survey").channelId)
    }
}
