/*
 * Builds a composable lambda that, when composed, calls NotificationsScreen with the twelve
 * captured arguments, passed in the same order they were received.
 */
package app.screens

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.countrycode.ui.NotificationsScreen
import com.fennotro.account.ui.viewmodels.NotificationsViewModel

/**
 * Re-invokes NotificationsScreen with the captured arguments.
 */
internal fun NotificationCtaScreenLambda(
    navHostController: NavHostController,
    onCampaignSetup: (Boolean) -> Unit,
    navigateToManageScreen: (Boolean, Boolean) -> Unit,
    navigateToDonationsScreen: () -> Unit,
    navigateToTransfersScreen: () -> Unit,
    navigateToUpdatesScreen: () -> Unit,
    onShareClicked: (String) -> Unit,
    viewModel: NotificationsViewModel,
    navigateToWebView: (String) -> Unit,
    externalUrl: String,
    onNavigateBack: (Int, Int, Int) -> Unit,
    onNotificationClicked: (String) -> Unit,
): @Composable () -> Unit {
    // Nothing is composed here. Each time the returned lambda is invoked, it calls
    // NotificationsScreen again with the same captured values.
    return {
        // Arguments are positional, so their order must match NotificationsScreen's parameters.
        // Several callbacks share the type () -> Unit, so a reorder would still compile but would
        // route donations, transfers or updates to the wrong screen.
        NotificationsScreen(
            navHostController,
            onCampaignSetup,
            navigateToManageScreen,
            navigateToDonationsScreen,
            navigateToTransfersScreen,
            navigateToUpdatesScreen,
            onShareClicked,
            viewModel,
            navigateToWebView,
            externalUrl,
            onNavigateBack,
            onNotificationClicked,
        )
    }
}
