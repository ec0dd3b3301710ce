/*
 * Receives Braze push broadcasts and dispatches on the intent's action string. Each expected
 * action is the app's package name followed directly by a Braze suffix. Opened and deleted intents
 * go to AppboyNotificationUtils for the SDK's default handling, while received intents and
 * anything unrecognised are only logged. Before dispatching, every intent is checked for a receipt
 * timestamp so the time the notification was showing can be logged.
 */
package com.FennoTro.FennoTro.services.braze.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.appboy.push.AppboyNotificationUtils
import java.util.concurrent.TimeUnit
import timber.log.Timber

class GFMBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val packageName: String = context.packageName
        // An intent matches only when its action equals this exact concatenated string, with
        // nothing between the package name and the suffix.
        val pushReceivedAction = packageName + "com.braze.push.intent.NOTIFICATION_RECEIVED"
        val pushOpenedAction = packageName + "com.braze.push.intent.NOTIFICATION_OPENED"
        val pushDeletedAction = packageName + "com.braze.push.intent.NOTIFICATION_DELETED"
        val action = intent.action
        Timber.d("Received intent with action %s", action)
        // This runs before the action checks, so a duration is logged for any action whose extras
        // carry the timestamp.
        logNotificationDuration(intent)
        if (pushReceivedAction == action) {
            Timber.d("Received push notification.")
        } else if (pushOpenedAction == action) {
            Timber.d("Received push notification open intent.")
            AppboyNotificationUtils.handleNotificationOpened(context, intent)
        } else if (pushDeletedAction == action) {
            AppboyNotificationUtils.handleNotificationDeleted(context, intent)
            Timber.d("Received push notification deleted intent.")
        } else {
            Timber.d("Ignoring intent with unsupported action %s", action)
        }
    }

    /**
     * The duration is the current time minus the timestamp extra. For example, received at
     * 1,000,000 ms and handled at 1,045,500 ms gives 45,500 ms, which toSeconds truncates to 45.
     * Nothing is logged when there are no extras or the key is absent.
     */
    private fun logNotificationDuration(startIntent: Intent) {
        val pushReceivedTimestampKey = "appboy_push_received_timestamp"
        val extras = startIntent.extras
        if (null != extras && extras.containsKey(pushReceivedTimestampKey)) {
            val pushStartTime = extras.getLong(pushReceivedTimestampKey)
            val currentTime: Long = System.currentTimeMillis()
            val activeNotificationDuration = currentTime - pushStartTime
            val activeSeconds = TimeUnit.MILLISECONDS.toSeconds(activeNotificationDuration)
            Timber.i("Notification active for $activeSeconds seconds.")
        }
    }
}
