/*
 * Turns parsed push data into the PendingIntent that a notification fires when tapped, and logs a
 * receipt event for each call. The target URL is chosen in priority order: app URL, then web URL,
 * then external URL. The first two are routed to this app's own package and the external one to
 * Chrome. The logger is created lazily and kept in a companion field, so one instance serves every
 * call.
 */
package com.FennoTro.FennoTro.services.braze.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.FennoTro.FennoTro.ia_ui.main.notification.AnalyticsEnum
import com.FennoTro.logging.BaseLogger
import com.FennoTro.logging.CloudLogger
import com.FennoTro.logging.CrittercismLogger
import timber.log.Timber

class GFMNotificationPendingIntentFactory {
    companion object {
        var logger: BaseLogger? = null
        private val CHROME_PACACKE_NAME = "com.android.chrome"

        /**
         * Builds a CloudLogger wrapping a CrittercismLogger only while the field is null. Because
         * logger is a public var, a value assigned from outside is used instead.
         */
        internal fun getLogger(context: Context): BaseLogger? {
            if (logger == null) {
                val crittercismLogger = CrittercismLogger(context) as BaseLogger
                logger = CloudLogger(context, crittercismLogger)
            }
            return logger
        }

        fun generatePendingIntent(
            context: Context,
            dataParams: PushNotificationDataParams
        ): PendingIntent {
            Timber.d("dataParams: $dataParams")

            val logValues = HashMap<String, Any?>()
            val type = dataParams.pushType
            // The type is added only when present; the event is still logged, with an empty map,
            // when it is absent.
            if (!type.isNullOrEmpty()) {
                logValues["type"] = dataParams.pushType ?: ""
            }

            getLogger(context)?.eventWithMeta("push_notification_received", logValues)

            var intent: Intent? = null

            var url: Uri? = null
            // PushNotificationDataParams stores a default app URL when the action extra is missing
            // or blank. In that case appUrl is non-empty, so the web and external branches are
            // reached only when an action extra is present but yields no app_url.
            var appUrl = dataParams.appUrl
            var webUrl = ""
            var externalUrl = ""

            if (!appUrl.isNullOrEmpty()) {
                url = Uri.parse(appUrl)
                intent = Intent(Intent.ACTION_VIEW, url)
                // Pinning the package makes the VIEW intent resolve only within this app rather
                // than offering other handlers.
                intent.setPackage("com.FennoTro.FennoTro")
            } else {
                webUrl = dataParams.webUrl.orEmpty()

                if (!webUrl.isNullOrEmpty()) {
                    url = Uri.parse(webUrl)
                    intent = Intent(Intent.ACTION_VIEW, url)
                    intent.setPackage("com.FennoTro.FennoTro")
                } else {
                    externalUrl = dataParams.externalUrl.orEmpty()

                    if (!externalUrl.isNullOrEmpty()) {
                        url = Uri.parse(externalUrl)
                        intent = Intent(Intent.ACTION_VIEW, url)
                        // External links are sent to Chrome rather than handled inside the app.
                        intent.setPackage(CHROME_PACACKE_NAME)
                    }
                }
            }

            // Extras and flags are added only when a URL was chosen; the launch-intent fallback
            // below carries none of them.
            intent?.apply {
                putExtra("message_id", dataParams.messageId)
                putExtra("app_url", appUrl)
                putExtra("web_url", webUrl)
                putExtra("external_url", externalUrl)
                putExtra("from_search", externalUrl)
                putExtra("analytics_referred_from", AnalyticsEnum.ANALYTICS_FOR_PUSHES)
                data = url
                // SINGLE_TOP delivers to an activity already at the top through onNewIntent
                // instead of stacking a copy.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }

            // The request code is the current time in milliseconds, so each notification gets its
            // own PendingIntent. With no URL, the app's launch intent is used.
            return PendingIntent.getActivity(
                context,
                System.currentTimeMillis().toInt(),
                intent ?: context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent(),
                (PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE))
        }
    }
}
