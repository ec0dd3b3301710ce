/*
 * Turns Braze push events into analytics log calls. Each event type maps to a fixed event name,
 * and the payload's title, message and extras become a string map passed to LoggerKit.log.
 * PushNotificationService registers logPushNotificationEvents as its push event subscriber.
 */
package com.fennotro.network.notifications

import com.fennotro.analytics.LoggerKit
import com.braze.enums.BrazePushEventType
import com.braze.events.BrazePushEvent
import com.braze.models.push.BrazeNotificationPayload

object PushNotificationsAnalyticsUtils {
  private const val BRAZE_PUSH_EXTRAS = "extras"
  private const val BRAZE_PUSH_TITLE = "title"
  private const val BRAZE_PUSH_MESSAGE = "message"

  /**
   * A null title or message becomes an empty string so the map holds no nulls, and extras are
   * flattened with toString.
   */
  private fun getPushNotificationDataMap(payload: BrazeNotificationPayload) = mapOf(
    BRAZE_PUSH_TITLE to (payload.titleText ?: ""),
    BRAZE_PUSH_EXTRAS to payload.extras.toString(),
    BRAZE_PUSH_MESSAGE to (payload.contentText ?: "")
  )

  fun logPushNotificationEvents(pushEvent: BrazePushEvent) {
    // This covers all three event types with no else branch, so a new SDK event type fails
    // compilation here.
    val eventName = when (pushEvent.eventType) {
      BrazePushEventType.NOTIFICATION_RECEIVED -> "PushNotificationReceived"
      BrazePushEventType.NOTIFICATION_DELETED -> "PushNotificationDeleted"
      BrazePushEventType.NOTIFICATION_OPENED -> "PushNotificationInteracted"
    }

    LoggerKit.log(
      event = eventName,
      map = getPushNotificationDataMap(payload = pushEvent.notificationPayload)
    )
  }
}
