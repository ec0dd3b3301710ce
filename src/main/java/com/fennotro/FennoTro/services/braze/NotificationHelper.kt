/*
 * Builds and posts a notification generated on the device that reopens the app through its splash
 * screen. createNotificationChannelOffline registers the channel that createLocalDataNotification
 * posts to. On Android 8.0 and later a notification on an unregistered channel is not shown, so
 * the channel must be created first. Every call posts under the same id, so a new local
 * notification replaces the one already showing instead of stacking beside it.
 */
package com.FennoTro.FennoTro.services.braze

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.feature.splash.view.SplashActivity
import kotlin.jvm.JvmStatic

class NotificationHelper {
    companion object {
        private const val CHANNEL_ID = "notification_local"
        private const val CHANNEL_NAME = "Local"
        private const val TITLE_NOTIFY = "FennoTro"

        @JvmStatic
        fun createNotificationChannelOffline(context: Context) {
            // Notification channels exist only from API 26. On older versions the builder's
            // channel id is ignored, so there is nothing to register.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationChannel =
                    NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT)
                notificationChannel.setShowBadge(false)
                val notificationManager = context.getSystemService(NotificationManager::class.java)
                notificationManager.createNotificationChannel(notificationChannel)
            }
        }

        @JvmStatic
        fun createLocalDataNotification(context: Context, content: String, eventType: String) {
            val notificationManager = context.getSystemService(NotificationManager::class.java)

            val notificationBuilder = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.notif_builder_icon)
                .setColor(ContextCompat.getColor(context, R.color.new_gfm_green))
                .setContentTitle(TITLE_NOTIFY)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true)

            // The "one_day" event uses BigTextStyle so long content can expand; every other event
            // type shows its content as a single collapsed line.
            if (eventType == "one_day") {
                notificationBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(content))
            } else {
                notificationBuilder.setContentText(content)
            }

            val pushIntent = Intent(context, SplashActivity::class.java).apply {
                action = Intent.ACTION_MAIN
                addCategory(Intent.CATEGORY_LAUNCHER)
                // The event type rides along as an extra so the splash screen can tell which local
                // notification opened it.
                putExtra("extra_local_push_notification", eventType)
            }

            // Request code 0 with FLAG_UPDATE_CURRENT makes every local notification share one
            // PendingIntent, and each call overwrites its extras with the latest event type.
            // FLAG_IMMUTABLE keeps the intent from being altered by whoever fires it.
            val pendingIntent = PendingIntent.getActivity(
                context,
                0,
                pushIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

            notificationBuilder.setContentIntent(pendingIntent)

            val notification = notificationBuilder.build()
            // The fixed id 1001 means a second local notification replaces the first rather than
            // adding another entry.
            notificationManager.notify(1001, notification)
        }
    }
}
