/*
 * Reads the pending notification navigation state before running the view model's cleanup. If that
 * captured state has a fund id, it logs an ActiveFundUseCaseModel, and each value the logging flow
 * emits writes the captured state back.
 */
package notifications2

import com.fennotro.data.model.ActiveFundUseCaseModel
import com.fennotro.sharedfeature.ui.notifications.NotificationsViewModel

suspend fun activeFundNavigationCoroutine(self: NotificationsViewModel) {
    val currentState = self.state.value.notificationNavigationState
    self.cleanUpPushNotificationNavigationState()
    val fundId = currentState?.fundId ?: return
    self.analytics.logEvent(
        ActiveFundUseCaseModel(
            fundId = fundId,
            fundUrl = currentState.fundUrl,
        ),
    ).collect {
        self.setState { copy(notificationNavigationState = currentState) }
    }
}
