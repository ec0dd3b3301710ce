/*
 * Builds MarkNotificationsAsReadFlow from the notification preferences, wraps it in ResultWrapper
 * and collects it through collectFlow.
 */
package tasks

import account.MarkNotificationsAsReadFlow
import com.fennotro.account.ui.viewmodels.NotificationsViewModel
import flows.collectFlow
import result.ResultWrapper

suspend fun NotificationSettingsCollector(model: NotificationsViewModel) {
    collectFlow(ResultWrapper(MarkNotificationsAsReadFlow(model.notificationPreferences, null)))
}
