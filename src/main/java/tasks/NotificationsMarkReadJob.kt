/*
 * Wraps a PostMessageStatusFlow carrying status "read" for the given notification id and collects
 * it with NotificationsMarkReadCollector.
 */
package tasks

import account.PostMessageStatusFlow
import com.fennotro.account.ui.viewmodels.NotificationsViewModel
import com.fennotro.network.model.StatusModel
import java.util.HashMap
import result.ResultWrapper

suspend fun NotificationsMarkReadJob(model: NotificationsViewModel, notificationId: Int) {
    // A fresh, empty HashMap is passed alongside the status string.
    ResultWrapper(
        PostMessageStatusFlow(
            model.notificationsRepository,
            notificationId,
            StatusModel("read", HashMap()),
            null
        )
    ).collect(NotificationsMarkReadCollector(model))
}
