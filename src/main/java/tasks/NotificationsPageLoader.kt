package tasks

import account.GetNotificationsFlow
import com.fennotro.account.ui.viewmodels.NotificationsViewModel
import result.ResultWrapper

// Loads the next page of push notifications, starting from the current page's cursor.
suspend fun NotificationsPageLoader(model: NotificationsViewModel) {
    // Falls back to an empty cursor when no response is loaded or it has none.
    val nextCursor =
        model.mutableNotificationsResponse.value?.nextCursor
            ?: ""
    // Requests 20 "push" notifications from that cursor, and the page collector gets results.
    ResultWrapper(
        GetNotificationsFlow(
            model.notificationsService,
            nextCursor,
            20,
            "push",
            null
        )
    ).collect(NotificationsPageCollector(model))
}
