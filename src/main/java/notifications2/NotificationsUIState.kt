/*
 * A single-field screen state whose navigation state defaults to null.
 */
package notifications2

import com.fennotro.model.NotificationNavigationState

data class NotificationsUIState(
    val notificationNavigationState: NotificationNavigationState? = null,
)
