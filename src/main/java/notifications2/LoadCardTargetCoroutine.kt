/*
 * Resolves the card target with the fund id through the repository and passes each non-null result
 * to notificationRouter.
 */
package notifications2

import com.fennotro.sharedfeature.ui.notifications.NotificationsViewModel
import notifications.ActionModel

suspend fun loadCardTargetCoroutine(self: NotificationsViewModel, target: ActionModel, fundId: Long?) {
    self.repository.resolveUrl(target, fundId).collect {
        it?.let(self::notificationRouter)
    }
}
