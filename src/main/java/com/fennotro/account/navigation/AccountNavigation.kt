/*
 * Registers the account section as a nested navigation graph and provides a way to open it.
 * accountNavigation adds one destination per account screen under a single graph route. Each
 * destination sets the shared showBottomBar state when it composes, so the bar is visible only on
 * the account home screen. Each destination also passes its screen the host's navController and
 * whichever outward navigation callbacks that screen needs. navigateToAccountScreen enters the
 * graph by its route.
 */
package com.fennotro.account.navigation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.navigation
import com.fennotro.account.ui.screens.AccountScreen
import com.fennotro.account.ui.screens.AccountSettingsScreen
import com.fennotro.account.ui.screens.ChangePasswordScreen
import com.fennotro.account.ui.screens.DeleteAccountScreen
import com.fennotro.account.ui.screens.EditEmailScreen
import com.fennotro.account.ui.screens.EditNameScreen
import com.fennotro.account.ui.screens.ExploreFundraisersScreen
import com.fennotro.account.ui.screens.GetHelpScreen
import com.fennotro.account.ui.screens.NotificationsScreen
import com.fennotro.dsm.setComposableWithFadeAnimation
import com.fennotro.dsm.setComposableWithNoAnimation

/**
 * Call this inside a NavHost builder. The string routes below are the names other code must pass
 * to navigate to reach these screens. Every callback except setBottomNavBarClickStatus is only
 * forwarded here, not invoked.
 */
fun NavGraphBuilder.accountNavigation(
    showBottomBar: MutableState<Boolean>,
    resetPassword:  MutableState<Boolean>,
    navController:  NavHostController,
    navigateToCreateFlow: () -> Unit,
    navigateToDonationsScreens: () -> Unit,
    navigateToManageScreen:() -> Unit,
    navigateToTransfersScreen: () -> Unit,
    navigateToIntroScreen: (Boolean,Boolean)-> Unit,
    setBottomNavBarClickStatus: () -> Unit,
    navigateToUpdateScreen: () -> Unit,
    navigateToWebView: (url:String)-> Unit,
    navigateToFundraiserSelectScreen:() -> Unit,
    navigateToShare:(shareContent:String)-> Unit,
    navigateToEditFundSettingsScreen: (isFromNotificationRoute:Boolean) -> Unit,
) {
    // Grouping the screens under one graph route lets callers enter the section without knowing
    // which screen comes first.
    navigation(
        startDestination = "AccountScreen",
        route = "AccountScreenNavigationRoute",
    ) {
        setComposableWithNoAnimation("AccountScreen") {
            // This runs on every composition of the home destination, not only on first entry, and
            // so does the bar flag below.
            setBottomNavBarClickStatus()
            showBottomBar.value= true
            AccountScreen(navController = navController,
                navigateToCreateFlow = navigateToCreateFlow,
                navigateToFundraiserSelectScreen = navigateToFundraiserSelectScreen,
                navigateToIntroScreen = navigateToIntroScreen
            )
        }
        setComposableWithFadeAnimation("AccountSettingsScreen") {
            showBottomBar.value=false
            AccountSettingsScreen(navController= navController)
        }
        setComposableWithFadeAnimation("DeleteAccountScreen") {
              showBottomBar.value=false
              DeleteAccountScreen(navController = navController,
                  navigateToIntroScreen = navigateToIntroScreen,
                  navigateToEditFundSettingsScreen = remember(navigateToEditFundSettingsScreen) {
                      {navigateToEditFundSettingsScreen(false)}
                  }
              )
        }
        setComposableWithFadeAnimation("EditNameScreen") {
            showBottomBar.value=false
            EditNameScreen(navController = navController)
        }
        setComposableWithFadeAnimation("ChangePasswordScreen") {
            showBottomBar.value=false
            ChangePasswordScreen(navController= navController,
                resetPassword =  resetPassword)
        }

        setComposableWithFadeAnimation("EditEmailScreen") {
            showBottomBar.value=false
            EditEmailScreen(navController = navController)
        }

        setComposableWithFadeAnimation("NotificationsScreen") {
            showBottomBar.value=false
            NotificationsScreen(
                navController= navController,
                navigateToCreateFlow = navigateToCreateFlow,
                navigateToManageScreen =  navigateToManageScreen,
                navigateToDonationsScreen = navigateToDonationsScreens,
                navigateToTransfersScreen = navigateToTransfersScreen,
                navigateToUpdatesScreen = navigateToUpdateScreen,
                navigateToWebView = navigateToWebView,
                navigateToShareScreen = navigateToShare
            )
        }

        setComposableWithFadeAnimation("ExploreFundraiserScreen") {
            showBottomBar.value=false
            // These two screens receive the state object itself, so they can change bar visibility
            // after this destination has set it to false.
            ExploreFundraisersScreen(showBottomBar,navController= navController)
        }

        setComposableWithFadeAnimation("GetHelpScreen") {
            showBottomBar.value=false
            GetHelpScreen(showBottomBar,navController= navController)
        }
    }
}

/**
 * Navigating to the graph route opens its start destination, AccountScreen.
 */
fun NavHostController.navigateToAccountScreen() {
    navigate("AccountScreenNavigationRoute")
}
