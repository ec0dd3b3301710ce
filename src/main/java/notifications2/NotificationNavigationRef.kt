package notifications2

import androidx.navigation.NavHostController
import com.fennotro.common.navigation.destinations.SharedFeatureDestination
import com.fennotro.sharedfeature.ui.notifications.NotificationsViewModel

// Kind 0 navigates the NavHostController receiver to the fundraiser-not-found screen;
// any other kind cleans up the push notification navigation state of the view model receiver.
class NotificationNavigationRef(private val receiver: Any, val kind: Int) : () -> Unit {
    /**
     * A receiver that does not match the kind fails with ClassCastException: kind 0 needs
     * NavHostController, others NotificationsViewModel.
     */
    override fun invoke() {
        when (kind) {
            0 -> navigateToFundraiserNotFound(receiver as NavHostController)
            else -> cleanUpPushNotificationNavigationState(receiver as NotificationsViewModel)
        }
    }

    private fun navigateToFundraiserNotFound(navController: NavHostController) {
        // Navigates by route string, on top of the current back stack.
        navController.navigate(SharedFeatureDestination.FundraiserNotFoundScreen.route)
    }

    private fun cleanUpPushNotificationNavigationState(viewModel: NotificationsViewModel) {
        viewModel.cleanUpPushNotificationNavigationState()
    }
}
