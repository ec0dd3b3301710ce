/*
 * Registers the donations feature as a nested navigation graph that opens on the main donations
 * screen, with offline, thank-you and thank-all screens reached from it. Each destination sets the
 * shared showBottomBar flag when its content runs, so the bar is visible only on the main screen.
 * The main, thank-you and thank-all screens all receive the same DonationsViewModel, so they share
 * its state. Callers enter the graph through navigateToDonationsScreen, which opens the root
 * route.
 */
package com.fennotro.donations.ui.navigation

import com.fennotro.common.navigation.destinations.DonationFeatureDestination
import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.fennotro.donations.ui.screens.DonationsScreen
import com.fennotro.donations.ui.screens.OfflineDonationsScreen
import com.fennotro.donations.ui.screens.SendThankAllScreen
import com.fennotro.donations.ui.screens.SendThankYouScreen
import com.fennotro.donations.ui.viewModels.DonationsViewModel

fun NavGraphBuilder.donationsNavigation(
        showBottomBar: MutableState<Boolean>,
        navController: NavHostController,
        donationsViewModel: DonationsViewModel,
        navigateToCreateFlow: () -> Unit,
        setBottomNavBarClickStatus: () -> Unit,
        navigateToManageScreen: () -> Unit,
        navigateToShareScreen: (String) -> Unit
) {
    // Because startDestination is the donations screen, navigating to the root route lands there
    // rather than on a sub-screen.
    navigation(
            startDestination = DonationFeatureDestination.DonationsScreen.route,
            route = DonationFeatureDestination.DonationsNavigationScreensRoot.route
    ) {
        composable(
                route = DonationFeatureDestination.DonationsScreen.route,
                arguments = DonationFeatureDestination.DonationsScreen.arguments,
                deepLinks = DonationFeatureDestination.DonationsScreen.deepLinks
        ) {
            // Runs every time this destination's content composes, before the screen is drawn.
            setBottomNavBarClickStatus()
            showBottomBar.value = true
            DonationsScreen(
                    navController = navController,
                    model = donationsViewModel,
                    navigateToCreateFlow = navigateToCreateFlow,
                    navigateToManageScreen = navigateToManageScreen,
                    navigateToShareScreen = navigateToShareScreen
            )
        }

        composable(route = DonationFeatureDestination.OfflineDonationsScreen.route) {
            showBottomBar.value = false
            OfflineDonationsScreen(navController = navController)
        }

        composable(
                route = DonationFeatureDestination.SendThankYouScreen.route,
                arguments = DonationFeatureDestination.SendThankYouScreen.arguments,
                deepLinks = DonationFeatureDestination.SendThankYouScreen.deepLinks
        ) { backStackEntry ->
            showBottomBar.value = false
            // If the arguments bundle or the donationId entry is missing, the safe calls give null
            // and the screen receives null; fundUrl behaves the same way.
            val donationId = backStackEntry.arguments?.getString("donationId")?.toLong()
            val fundUrl = backStackEntry.arguments?.getString("fundUrl")
            SendThankYouScreen(navController, donationsViewModel, donationId, fundUrl)
        }

        composable(
                route = DonationFeatureDestination.SendThankAllScreen.route
        ) {
            showBottomBar.value = false
            SendThankAllScreen(navController = navController, donationsViewModel)
        }
    }
}

fun NavHostController.navigateToDonationsScreen() {
    // Targets the graph root rather than the screen route, so the graph's start destination is
    // shown.
    navigate(DonationFeatureDestination.DonationsNavigationScreensRoot.route)
}
