/*
 * Wraps the Braze SDK for push setup, push subscription state, user identity and content cards.
 * configureNotifications must run first: it configures Braze, stores the instance in the lateinit
 * braze field and subscribes analytics logging to push events. Every other method except
 * setNotificationLogger and getNotificationLifecycleListener reads that field and throws
 * UninitializedPropertyAccessException if called earlier.
 */
package com.fennotro.network.notifications

import android.app.Application
import android.content.Context
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.configuration.BrazeConfig
import com.braze.enums.NotificationSubscriptionType
import com.braze.support.BrazeLogger
import com.fennotro.network.model.PushNotificationModel

class PushNotificationService(
  private val logger: BrazeLogger,
  private val configBuilder: BrazeConfig.Builder,
  private val brazeCompanion: Braze.Companion
) {

  private lateinit var braze: Braze

  fun configureNotifications(
    context: Context,
    pushNotificationModel: PushNotificationModel
  ) {
    with(brazeCompanion) {
      // Combines fixed credentials, a session timeout of 60 and a great-network flush interval of
      // 10 with the model's icon, channel and accent values. The icon resource id is turned into
      // its full resource name.
      val brazeConfig = configBuilder
        .setIsFirebaseCloudMessagingRegistrationEnabled(true)
        .setFirebaseCloudMessagingSenderIdKey(FIREBASE_SENDER_ID)
        .setCustomEndpoint(BRAZE_API_ENDPOINT)
        .setApiKey(BRAZE_API_KEY)
        .setHandlePushDeepLinksAutomatically(true)
        .setSessionTimeout(60)
        .setGreatNetworkDataFlushInterval(10)
        .setSmallNotificationIcon(context.resources.getResourceName(pushNotificationModel.icon))
        .setDefaultNotificationChannelName(pushNotificationModel.channelName)
        .setDefaultNotificationChannelDescription(pushNotificationModel.channelDescription)
        .setDefaultNotificationAccentColor(pushNotificationModel.accentColor)
        .build()

      // Configuration is applied before getInstance so that the instance fetched below uses it.
      configure(context, brazeConfig)
    }

    braze = brazeCompanion.getInstance(context)

    braze.subscribeToPushNotificationEvents(PushNotificationsAnalyticsUtils::logPushNotificationEvents)
  }

  /**
   * Sets the static BrazeLogger level, so it affects all Braze logging and needs no configured
   * instance.
   */
  fun setNotificationLogger() {
    BrazeLogger.logLevel = LOG_LEVEL
  }

  fun getNotificationLifecycleListener(): Application.ActivityLifecycleCallbacks =
    BrazeActivityLifecycleCallbackListener()

  /**
   * Returns the SDK's result, or false when Braze has no current user.
   */
  fun subscribeToPushNotifications(): Boolean {
    return braze.currentUser?.setPushNotificationSubscriptionType(
      NotificationSubscriptionType.OPTED_IN
    ) ?: false
  }

  fun unsubscribeFromPushNotifications(): Boolean {
    return braze.currentUser?.setPushNotificationSubscriptionType(
      NotificationSubscriptionType.UNSUBSCRIBED
    ) ?: false
  }

  /**
   * Braze takes user ids as strings, so the numeric id is sent in decimal, e.g. 42 becomes "42".
   */
  fun registerPersonId(id: Long) {
    braze.changeUser(id.toString())
  }

  fun getDeviceId(): String {
    return braze.deviceId
  }

  /**
   * The refresh is only requested, not awaited, so the count comes from whatever is cached at call
   * time. A null cache yields 0.
   */
  fun getUnreadContentCardsCount(): Int {
    var unreadCount = 0

    // Ask the server to refresh the content cards
    braze.requestContentCardsRefresh()

    // Count the cached content cards that have not been clicked
    braze.getCachedContentCards()?.forEach { contentCard ->
      if (!contentCard.isClicked) {
        val next = unreadCount + 1

        // Check for count overflow and throw an exception if so
        if (next < 0)
          throw ArithmeticException("Count overflow has happened.")
        else
          unreadCount = next
      }
    }
    return unreadCount
  }

  companion object {
    private const val LOG_LEVEL = 2
    private const val BRAZE_API_KEY = "YOUR_BRAZE_API_KEY"
    private const val BRAZE_API_ENDPOINT = "sdk.iad-03.braze.com"
    private const val FIREBASE_SENDER_ID = "YOUR_FCM_SENDER_ID"
  }
}
