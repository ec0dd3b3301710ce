/*
 * Registers the updates feature as a nested graph with three destinations: the updates list as the
 * start, a post screen with arguments and deep links, and an edit screen whose route carries
 * arguments. Each destination writes the shared bottom-bar flag, and the two secondary screens use
 * fade transitions. Navigating to the root route opens the start destination.
 */
package com.fennotro.updates.navigation

import com.fennotro.common.navigation.destinations.UpdateFeatureDestination
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.fennotro.dsm.setComposableWithFadeAnimation
import com.fennotro.updates.ui.screens.EditUpdateScreen
import com.fennotro.updates.ui.screens.PostUpdateScreen
import com.fennotro.updates.ui.screens.UpdatesScreen

fun NavGraphBuilder.updatesNavigation(
    navController: NavHostController,
    showBottomBar: MutableState<Boolean> = mutableStateOf(false),
    navigateToCreateFlow : () -> Unit,
    navigateToManageFLow : () -> Unit,
    setBottomNavBarClickStatus : () -> Unit
) {
    navigation(
        route = UpdateFeatureDestination.UpdatesNavigationScreensRoot.route,
        startDestination = UpdateFeatureDestination.UpdatesScreen.route
    ) {
        //UpdatesScreen
        composable(route = UpdateFeatureDestination.UpdatesScreen.route) {
            setBottomNavBarClickStatus()
            UpdatesScreen(navController, navigateToCreateFlow = navigateToCreateFlow, navigateToManageFlow = navigateToManageFLow)
            // Only the list destination shows the bar, and the post and edit destinations below
            // set it back to false.
            showBottomBar.value = true
        }

        //PostUpdateScreen
        setComposableWithFadeAnimation(
            route = UpdateFeatureDestination.PostUpdateScreen.route,
            arguments = UpdateFeatureDestination.PostUpdateScreen.arguments,
            deepLinks = UpdateFeatureDestination.PostUpdateScreen.deepLinks
        ) {
            showBottomBar.value = false
            PostUpdateScreen(navController)
        }

        //EditUpdateScreen
        setComposableWithFadeAnimation(
            route = UpdateFeatureDestination.EditUpdateScreen.routeWithArguments,
            arguments = UpdateFeatureDestination.EditUpdateScreen.arguments
        ) {
            showBottomBar.value = false
            EditUpdateScreen(navController)
        }
    }
}

fun NavHostController.navigateToUpdatesScreen() {
    this.navigate(UpdateFeatureDestination.UpdatesNavigationScreensRoot.route)
}
