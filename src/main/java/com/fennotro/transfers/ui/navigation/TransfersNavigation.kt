/*
 * Registers the transfers feature as a nested navigation graph with one start destination, and
 * adds a helper that opens the graph by its root route, both keyed by enum constant names.
 */
package com.fennotro.transfers.ui.navigation

import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.fennotro.transfers.ui.screens.TransfersScreen

fun NavGraphBuilder.transfersNavigation(navController: NavHostController, showBottomNav: MutableState<Boolean>, navigateToCreateFlow : () -> Unit, setBottomNavBarClickStatus : () -> Unit) {
    navigation(startDestination = TransfersNavigationScreen.TransfersScreen.name, route = TransfersNavigationScreen.TransfersNavigationRoot.name) {
        composable(route = TransfersNavigationScreen.TransfersScreen.name) {
            setBottomNavBarClickStatus()
            // This runs on every composition of this destination, so the bottom bar stays hidden
            // while the transfers screen is shown.
            showBottomNav.value = false
            TransfersScreen(showBottomNav, navController, navigateToCreateFlow = navigateToCreateFlow)

        }

    }
}

fun NavHostController.navigateToTransfersScreen() {
    this.navigate(TransfersNavigationScreen.TransfersNavigationRoot.name)
}
