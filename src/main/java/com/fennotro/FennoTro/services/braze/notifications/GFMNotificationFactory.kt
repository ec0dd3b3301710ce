package com.FennoTro.FennoTro.services.braze.notifications

import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.FennoTro.FennoTro.R
import com.FennoTro.data.service.StringFormatting
import com.braze.models.push.BrazeNotificationPayload
import com.braze.IBrazeNotificationFactory
import com.braze.configuration.BrazeConfigurationProvider
import com.braze.push.BrazeNotificationActionUtils
import com.braze.push.BrazeNotificationFactory
import com.braze.push.BrazeNotificationStyleFactory
import com.braze.push.BrazeNotificationUtils
import timber.log.Timber

/**
 * Builds Braze push notifications with this app's icon, colour, tap target and channel.
 */
class GFMNotificationFactory : BrazeNotificationFactory(), IBrazeNotificationFactory {
    companion object {
        private var sInstance: GFMNotificationFactory? = null

        /**
         * Creates one shared instance on first call. The lock is taken only while no instance
         * exists, and after that the same instance is returned.
         */
        fun getInstance(): GFMNotificationFactory? {
            if (sInstance == null) {
                synchronized(GFMNotificationFactory::class.java) {
                    if (sInstance == null) {
                        sInstance = GFMNotificationFactory()
                    }
                }
            }
            return sInstance
        }
    }

    /**
     * Generates the core notification for the push. This includes setting the icon, title, and content text, as well
     * as all the major configurable aspects of the notification.
     *
     * @param appConfigurationProvider The configuration provider used to set up push notifications.
     * @param notificationExtras The push notification payload's extra data.
     * @param appboyExtras The full Braze push notification payload.
     * @return a [NotificationCompat.Builder] that can be used to generate a notification.
     */
    override fun populateNotificationBuilder(
        appConfigurationProvider: BrazeConfigurationProvider,
        context: Context,
        notificationExtras: Bundle,
        appboyExtras: Bundle
    ): NotificationCompat.Builder {
        Timber.i("populateNotificationBuilder")
        // Base setup
        BrazeNotificationUtils.prefetchBitmapsIfNewlyReceivedStoryPush(
            context,
            notificationExtras,
            appboyExtras
        )
        // Starts on the generic channel. The channel is chosen again at the end once the push type
        // is known.
        val builder = NotificationCompat.Builder(context, context.packageName + ".generic")
            .setAutoCancel(true)

        // The Braze payload comes from notificationExtras. The app's own keys are read from
        // appboyExtras below.
        val payload = BrazeNotificationPayload(notificationExtras, configurationProvider = appConfigurationProvider)

        // Optional payload inclusions
        BrazeNotificationUtils.setTitleIfPresent(builder, payload)
        BrazeNotificationUtils.setContentIfPresent(builder, payload)
        BrazeNotificationUtils.setTickerIfPresent(builder, payload)
        BrazeNotificationUtils.setSetShowWhen(builder, payload)
        BrazeNotificationUtils.setDeleteIntent(context, builder, notificationExtras)
        BrazeNotificationUtils.setSoundIfPresentAndSupported(builder, payload)
        BrazeNotificationUtils.setSummaryTextIfPresentAndSupported(builder, payload)
        BrazeNotificationUtils.setPriorityIfPresentAndSupported(builder, notificationExtras)
        BrazeNotificationStyleFactory.setStyleIfSupported(builder, payload)

        // Optional action button inclusions
        BrazeNotificationActionUtils.addNotificationActions(builder, payload)

        // Optional Android SDK version-specific inclusions
        BrazeNotificationUtils.setAccentColorIfPresentAndSupported(builder, payload)
        BrazeNotificationUtils.setCategoryIfPresentAndSupported(builder, payload)
        BrazeNotificationUtils.setVisibilityIfPresentAndSupported(builder, payload)
        BrazeNotificationUtils.setPublicVersionIfPresentAndSupported(builder, payload)
        BrazeNotificationUtils.setNotificationBadgeNumberIfPresent(builder, payload)

        // GFM Custom elements.
        builder.setSmallIcon(R.drawable.notif_builder_icon)
        // Icon and colour are set after the Braze helpers, so they override any accent colour
        // those helpers set.
        builder.setColor(ContextCompat.getColor(context, R.color.new_gfm_green))

        // The push type and URLs are read from appboyExtras.
        val dataParams = PushNotificationDataParams(appboyExtras)

        // Parses the payload content and builds the pending intent for the appropriate destination.
        builder.setContentIntent(
            GFMNotificationPendingIntentFactory.generatePendingIntent(
                context,
                dataParams
            )
        )

        // Map push types onto their notification channels.
        val pushType =
            when (dataParams.pushType) {
                "batching:content",
                "comment",
                "content" -> "comment"
                "batching:donation" -> "donation"
                else -> dataParams.pushType
            }

        // Example: "batching:content" maps to "comment" and uses the channel "<package>.comment".
        // An empty or unsupported type falls back to "<package>.generic".
        if (!StringFormatting.isEmpty(pushType) &&
            PushNotificationType.supportedTypes.contains(pushType)
        )
            // Channel ids follow the rule package name + "." + push type.
            builder.setChannelId(context.packageName + "." + pushType)
        else
            builder.setChannelId(context.packageName + ".generic")
        return builder
    }
}
