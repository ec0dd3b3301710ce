/*
 * Registers the fundraiser-creation screens as one nested navigation graph that opens on the
 * location selector. Every destination writes false to the shared showBottomBar state and passes
 * its screen callbacks that drive the single NavHostController. Back actions go through
 * navigateBack, which pops the top visible destination. Close actions go through
 * navigateToBeginning, which unwinds past the location selector or falls back to navigateToManage.
 * The beneficiary step reads a country code that navigateToBeneficiaryScreen stores on the entry
 * beneath it, so that helper must be used to reach it with a code.
 */
package com.fennotro.fundexperience.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalUriHandler
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import app.createflow.launchWebActivity
import com.fennotro.common.navigation.destinations.CreateFundraiserDestination.CreateFlowWebScreen
import com.fennotro.common.navigation.destinations.CreateFundraiserDestination.LocationSelectorScreen
import com.fennotro.dsm.fundraiser.CantCreateFundraiserScreen
import com.fennotro.dsm.fundraiser.FundraiserInReviewScreen
import com.fennotro.fundexperience.ui.screens.campaign.BeneficiaryScreen
import com.fennotro.fundexperience.ui.screens.campaign.FundraiserPreviewScreen
import com.fennotro.fundexperience.ui.screens.clips.FundraiserClipsDetailsScreen
import com.fennotro.fundexperience.ui.screens.clips.FundraiserClipsLaunchScreen
import com.fennotro.fundexperience.ui.screens.doors.FundraiserDoorsScreen
import com.fennotro.fundexperience.ui.viewModels.ConfirmNonProfitViewModel
import com.fennotro.fundexperience.ui.viewModels.NonProfitSearchViewModel
import com.fennotro.fundexperience.ui.viewModels.SelectedNonProfitViewModel
import unnamed.FundraiserLaunchScreen

/**
 * showBottomBar and isUserAuthorized default to fresh states that no caller holds, so a caller has
 * to pass its own state to see the bottom-bar writes or to steer the location selector's back
 * button.
 */
fun NavGraphBuilder.fundraiserNavigation(
    showBottomBar: MutableState<Boolean> = mutableStateOf(false),
    navController: NavHostController,
    navigateToShareScreen: (String) -> Unit,
    navigateToSignUpScreen: () -> Unit,
    navigateToManage: () -> Unit,
    navigateToCategorySelectorScreen: () -> Unit,
    isUserAuthorized: MutableState<Boolean> = mutableStateOf(false),
) {
    // Unwinds the flow. When no location selector entry is on the back stack, the first
    // popBackStack returns false and only the fallback runs. Otherwise it pops the topmost
    // location selector and everything above it, then keeps popping any older copies.
    fun navigateToBeginning(
        onDefaultNavigationRequest: () -> Unit,
        navController: NavHostController
    ) {
        if (!navController.popBackStack(LocationSelectorScreen.route, true)) {
            onDefaultNavigationRequest()
            return
        }
        // Handles a location selector pushed more than once. With the stack [Manage, Location,
        // Goal, Location, Photo], the first pop leaves [Manage, Location, Goal]. This loop then
        // leaves [Manage], and its next call returns false, which ends it.
        while (navController.popBackStack(LocationSelectorScreen.route, true)) {
            // pop remaining screens off the back stack
        }
    }

    // Navigating to the root route lands on startDestination, so the location selector is the
    // first screen of the flow.
    navigation(
        route = FundraiserCreateNavigationScreensRoot.route,
        startDestination = LocationSelectorScreen.route
    ) {
        // Slides up on entry and down when popped. Its back button behaves like close and leaves
        // the whole flow.
        composable(route = FundraiserSharedCreateScreens.FundraiserDoorsScreen.name
            , enterTransition = {
                slideIntoContainer(
                    towards = AnimatedContentTransitionScope.SlideDirection.Up
                    , animationSpec = tween()
                )
            }
            , popExitTransition = {
                slideOutOfContainer(
                    towards = AnimatedContentTransitionScope.SlideDirection.Down
                    , animationSpec = tween()
                )
            }
        ) {
            FundraiserDoorsScreen(
                navController = navController,
                onBackButton = { navigateToBeginning(navigateToManage, navController) }
            )
            // This is written during composition, so it is set again on every recomposition of
            // this destination.
            showBottomBar.value = false
        }
        composable(route = FundraiserSharedCreateScreens.BeneficiaryScreen.name) {
            showBottomBar.value = false
            // The country code comes from the entry below this one, where
            // navigateToBeneficiaryScreen stored it. It is null when the screen was reached by a
            // plain navigate.
            val previousNavigationEntry = navController.previousBackStackEntry
            val countryCode = previousNavigationEntry?.savedStateHandle?.get<String>("countryCode")

            BeneficiaryScreen(
                navController = navController,
                countryCode = countryCode,
                onBackButton = { navigateBack(navController) },
                onCloseButton = { navigateToBeginning(navigateToManage, navController) }
            )
        }
        composable(route = SearchNonProfitScreen.route) {
            showBottomBar.value = false

            // hiltViewModel called inside a composable destination is scoped to that back stack
            // entry, so the search state lasts as long as the entry.
            com.fennotro.fundexperience.ui.screens.charity.SearchNonProfitScreen(
                onBackButtonPress = { navigateBack(navController) },
                onCloseButtonPress = { navigateToBeginning(navigateToManage, navController) },
                navController = navController,
                searchViewModel = hiltViewModel<NonProfitSearchViewModel>()
            )
        }
        composable(route = SelectedNonProfitScreen.route) {
            showBottomBar.value = false

            // Continue moves forward to the goal selector. Back and close follow the same pattern
            // as the other steps.
            com.fennotro.fundexperience.ui.screens.charity.SelectedNonProfitScreen(
                navController = navController,
                viewModel = hiltViewModel<SelectedNonProfitViewModel>(),
                popBackStack = { navigateBack(navController) },
                onContinueClick = { navController.navigate(GoalSelectorScreen.route) },
                onClose = { navigateToBeginning(navigateToManage, navController) }
            )
        }
        composable(route = ConfirmNonProfitScreen.route) {
            showBottomBar.value = false
            // The handler is read here because composition locals can only be read during
            // composition. The lambda below uses it later, when it is invoked.
            val uriHandler = LocalUriHandler.current
            // Continue jumps straight to the preview through navigateToPreview and skips the goal,
            // story and photo steps.
            com.fennotro.fundexperience.ui.screens.charity.ConfirmNonProfitScreen(
                viewModel = hiltViewModel<ConfirmNonProfitViewModel>(),
                onBackButton = { navigateBack(navController) },
                onCloseButton = { navigateToBeginning(navigateToManage, navController) },
                onContinueButton = { navController.navigateToPreview() },
                navigateToWebView = { uriHandler.openUri(it) },
            )
        }
        composable(route = GoalSelectorScreen.route) {
            showBottomBar.value = false
            // Sign-up is handed to the caller. On return, navigateToCreateAfterDeferredSusi
            // resumes at the photo step.
            com.fennotro.fundexperience.ui.screens.campaign.GoalSelectorScreen(
                navController = navController,
                onBackButton = { navigateBack(navController) },
                onCloseButton = { navigateToBeginning(navigateToManage, navController) },
                navigateToSignUpScreen = { navigateToSignUpScreen() }
            )
        }
        composable(route = FundraiserCreateStoryScreen.route) {
            showBottomBar.value = false
            com.fennotro.fundexperience.ui.screens.campaign.FundraiserCreateStoryScreen(
                navController = navController,
                onBackClick = { navigateBack(navController) },
                onCloseClick = { navigateToBeginning(navigateToManage, navController) }
            )
        }
        composable(route = FundraiserSharedCreateScreens.FundraiserPreviewScreen.name) {
            showBottomBar.value = false
            // The preview branches two ways: to launch, or to the KYC screen when the screen asks
            // for verification.
            FundraiserPreviewScreen(
                navigateToLaunch = { navController.navigate(LaunchScreen.route) },
                navigateToKYCScreen = { navController.navigate(FundraiserKYCScreen.route) },
                onBackButton = { navigateBack(navController) },
                onCloseButton = { navigateToBeginning(navigateToManage, navController) }
            )
        }
        composable(route = FundraiserPhotoScreen.route) {
            showBottomBar.value = false
            com.fennotro.fundexperience.ui.screens.campaign.FundraiserPhotoScreen(
                navController = navController,
                onBackButton = { navigateBack(navController) },
                onCloseButton = { navigateToBeginning(navigateToManage, navController) }
            )
        }

        // The clips screens get only the controller, so their back and close handling lives inside
        // those screens.
        composable(route = FundraiserClipsCreateScreens.FundraiserClipsDetailsScreen.name) {
            showBottomBar.value = false

            FundraiserClipsDetailsScreen(navController = navController)
        }

        composable(route = FundraiserClipsCreateScreens.FundraiserClipsLaunchScreen.name) {
            showBottomBar.value = false

            FundraiserClipsLaunchScreen(navController = navController)
        }

        // The route takes its arguments and deep links from the destination object, so a deep link
        // can open the flow here. The enter and pop-exit slides both point left and the exit slide
        // points right. No popEnterTransition is given here.
        composable(
            route = LocationSelectorScreen.route,
            arguments = LocationSelectorScreen.arguments,
            deepLinks = LocationSelectorScreen.deepLinks,
            enterTransition = {
                slideIntoContainer(
                    towards = AnimatedContentTransitionScope.SlideDirection.Left
                    , animationSpec = tween()
                )
            }
            , exitTransition = {
                slideOutOfContainer(
                    towards = AnimatedContentTransitionScope.SlideDirection.Right
                    , animationSpec = tween()
                )
            }
            , popExitTransition = {
                slideOutOfContainer(
                    towards = AnimatedContentTransitionScope.SlideDirection.Left
                    , animationSpec = tween()
                )
            }
        ) {
            com.fennotro.fundexperience.ui.screens.campaign.LocationSelectorScreen(
                fundExperienceNavController = navController,
                // navigates to categorySelector
                navigateToCategorySelectorScreen = navigateToCategorySelectorScreen,
                onBackButton = {
                    if (isUserAuthorized.value) {
                        // A signed-in user leaves the whole flow. When no location selector is on
                        // the stack, navigateToManage runs instead.
                        navigateToBeginning(navigateToManage, navController)
                    } else {
                        // Otherwise only this entry is popped, which returns to whatever opened
                        // the flow.
                        navController.popBackStack()
                    }
                }
            )
            showBottomBar.value = false
        }
        composable(route = LaunchScreen.route) {
            showBottomBar.value = false
            // From the launch screen, manage and share are delegated to the caller. The share
            // callback receives a string from the screen.
            FundraiserLaunchScreen(
                navController = navController,
                onManageClick = { navigateToManage() },
                onSharePageLaunch = { navigateToShareScreen(it) }
            )
        }

        // The web create flow is an activity of its own: this route starts it and leaves the stack.
        composable(route = CreateFlowWebScreen.route) {
            // Keying on Unit starts the activity once each time this entry enters composition, and
            // recompositions do not start it again.
            LaunchedEffect(Unit) { launchWebActivity(navController) }
        }

        composable(route = FundraiserKYCScreen.route) {
            showBottomBar.value = false
            com.fennotro.fundexperience.ui.kycScreen.FundraiserKYCScreen(
                navController = navController
            )
        }

        composable(route = FundraiserSharedCreateScreens.FundraiserInReviewScreen.name) {
            showBottomBar.value = false
            // swallow back presses on this screen
            BackHandler(onBack = {})
            // With back presses swallowed, the manage callback is the only way off this screen.
            FundraiserInReviewScreen({ navigateToManage() })
        }

        composable(route = FundraiserSharedCreateScreens.CantCreateFundraiserAtThisTimeScreen.name) {
            showBottomBar.value = false
            // swallow back presses on this screen
            BackHandler(onBack = {})
            // This works like the in-review screen: back presses do nothing and the only exit is
            // manage.
            CantCreateFundraiserScreen({ navigateToManage() })
        }
    }
}

/**
 * The code is saved on the current entry before navigating. That entry becomes
 * previousBackStackEntry for the beneficiary destination, which is where it is read. When there is
 * no current entry, nothing is stored and the screen gets null.
 */
fun NavHostController.navigateToBeneficiaryScreen(countryCode: String) {
    this.currentBackStackEntry?.savedStateHandle?.set("countryCode", countryCode)
    this.navigate(FundraiserSharedCreateScreens.BeneficiaryScreen.name)
}

private fun navigateBack(
    navController: NavHostController
) {
    // The last visible entry is the one on top. Popping its destination id inclusively removes
    // that entry and anything above it. When no entries are visible, nothing happens.
    navController.visibleEntries.value.lastOrNull()?.destination?.id?.let {
        navController.popBackStack(
            it, true
        )
    }
}

/**
 * Being non-inclusive, this keeps the location selector itself on top of the stack.
 */
private fun NavHostController.popToLocationSelectorScreen() {
    popBackStack(
        route = LocationSelectorScreen.route
        , inclusive = false
    )
}

fun NavHostController.navigateToCreateFlow() {
    // Navigating to the graph root resolves to its start destination, the location selector.
    navigate(FundraiserCreateNavigationScreensRoot.route)
}

/** Back from sign-up: the photo step follows the goal step, with the sign-up screens taken off the stack. */
fun NavHostController.navigateToCreateAfterDeferredSusi() {
    navigate(route = FundraiserPhotoScreen.route, builder = NavigateToCreateAfterDeferredSusiOptions)
}

/**
 * ConfirmNonProfitScreen uses this for continue.
 */
fun NavHostController.navigateToPreview() {
    navigate(FundraiserSharedCreateScreens.FundraiserPreviewScreen.name)
}

/**
 * The receiver is a plain NavController, so any controller can call it, not only a
 * NavHostController.
 */
fun NavController.navigateToConfirmNonProfit() {
    navigate(ConfirmNonProfitScreen.route)
}
