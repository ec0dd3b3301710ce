/*
 * Registers the manage feature's nested navigation graph and the helpers that navigate into it.
 * The manage screen route owns the ManageViewModel and toggles the shared bottom-bar state on
 * entry. It opens the share sheet once when arriving with the share flag. The edit screen route
 * hides the bottom bar and reads which tab starts selected.
 */
package com.fennotro.manage.navigation

import com.fennotro.common.navigation.destinations.ManageFeatureDestination
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.navigation
import com.fennotro.dsm.setComposableWithFadeAnimation
import com.fennotro.dsm.setComposableWithNoAnimation
import com.fennotro.manage.ui.screens.ManageEditScreen
import com.fennotro.manage.ui.screens.ManageScreen
import com.fennotro.manage.ui.viewModels.ManageViewModel

fun NavGraphBuilder.manageNavigation(
    showBottomBar: MutableState<Boolean>,
    navController: NavHostController,
    navigateToCreateFlow: () -> Unit,
    navigateToCategoryScreenSelection: () -> Unit,
    navigateToShareSheet: (String) -> Unit,
    navigateToInAppWebView: (String) -> Unit,
    navigateToIntroScreen: () -> Unit,
    setBottomNavBarClickStatus: () -> Unit,
    clearCategoryBackStack: () -> Unit,
    navigateToFundraiserSelectScreen: () -> Unit,
) {
    // The manage screen route is the graph's start destination, so navigating to the root route
    // lands there.
    navigation(ManageFeatureDestination.ManageScreen.ROUTE_WITH_ARGUMENTS, ManageFeatureDestination.ManageNavigationRoot.route) {
        setComposableWithNoAnimation(ManageFeatureDestination.ManageScreen.ROUTE_WITH_ARGUMENTS, ManageFeatureDestination.ManageScreen.arguments) {
            // These run on every composition of this destination, not just once on entry.
            setBottomNavBarClickStatus()
            showBottomBar.value = true

            // Looks up this destination's own back stack entry, so the ViewModel lives as long as
            // this entry stays on the stack. It is re-fetched only when the entry changes.
            val parentEntry = remember(it) {
                navController.getBackStackEntry(
                    ManageFeatureDestination.ManageScreen.ROUTE_WITH_ARGUMENTS
                )
            }

            val parentViewModel = hiltViewModel<ManageViewModel>(parentEntry)
            // A share notification opens this route with showShareSheet: the share sheet follows once the fund is known.
            val fundUrl = parentViewModel.manageScreenData.collectAsState().value.fundUrl
            // The share sheet opens only when the route argument is true, the saved flag is unset
            // or true, and a non-blank fund URL is loaded. A null saved flag still passes.
            if (it.arguments?.getBoolean(ManageFeatureDestination.ManageScreen.ARGUMENT_SHOW_SHARE_SHEET) == true &&
                it.savedStateHandle.get<Boolean>(ManageFeatureDestination.ManageScreen.ARGUMENT_SHOW_SHARE_SHEET) != false && !fundUrl.isNullOrBlank()) {
                // Keyed on the URL, so the effect starts when the URL first becomes available
                // rather than on every recomposition.
                LaunchedEffect(fundUrl) {
                    // Clearing the flag before navigating keeps the sheet from reopening when the
                    // user returns to this entry.
                    it.savedStateHandle[ManageFeatureDestination.ManageScreen.ARGUMENT_SHOW_SHARE_SHEET] = false
                    navigateToShareSheet(fundUrl)
                }
            }
            ManageScreen(
                showBottomBar = showBottomBar,
                viewModel = parentViewModel,
                navigateToShareScreen = { url -> navigateToShareSheet(url) },
                navigateToInAppWebView = { url -> navigateToInAppWebView(url) },
                navigateToCreateFlow = navigateToCreateFlow,
                navigateToManageEdit = { navController.navigateToEditFundSettingsScreen(true) },
                navigateToIntroScreen = { navigateToIntroScreen() },
                navigateToFundraiserSelectScreen = navigateToFundraiserSelectScreen,
            )
        }

        setComposableWithFadeAnimation(
            route = ManageFeatureDestination.ManageEditScreen.routeWithArguments,
            arguments = ManageFeatureDestination.ManageEditScreen.arguments
        ) {
            // The edit screen is shown without the bottom bar. The manage screen turns the bar
            // back on when it is shown again.
            showBottomBar.value = false
            ManageEditScreen(
                navController = navController,
                navigateToCategorySelectionScreen = navigateToCategoryScreenSelection,
                clearCategoryBackStack = clearCategoryBackStack,
                showBottomBar = showBottomBar,
                isDetailsTabSelected = it.arguments?.getBoolean("isDetailsTabSelected") ?: true
            )
        }
    }
}

fun NavHostController.navigateToManageScreen(
    cleanBackStack: Boolean = true
) {
    this.navigate(ManageFeatureDestination.ManageNavigationRoot.route) {
        if (cleanBackStack) {
            // popUpTo(0) pops the whole back stack, leaving the manage graph as the only content.
            popUpTo(0)
        }
    }
}

fun NavHostController.navigateToEditFundSettingsScreen(isDetailsTabSelected: Boolean = true) {
    // Navigates to the edit screen with the chosen tab and a second argument fixed at -1.
    this.navigate(ManageFeatureDestination.ManageEditScreen.getRouteWithArguments(isDetailsTabSelected, -1))
}
