/*
 * Collects notificationsApi's status flow into a StateCollector built with the view model.
 */
package tasks

import accessmanagement.util.StateCollector
import com.fennotro.account.ui.viewmodels.NotificationsViewModel

suspend fun NotificationsStatusCollector(model: NotificationsViewModel) {
    model.notificationsApi.statusFlow().collect(StateCollector(model, 10))
}
