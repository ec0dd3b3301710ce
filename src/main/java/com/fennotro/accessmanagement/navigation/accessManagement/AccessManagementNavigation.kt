package com.fennotro.accessmanagement.navigation.accessManagement

import accessmanagement.navigation.NavOptionsLambda
import accessmanagement.navigation.NavigationCallback
import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.fennotro.accessmanagement.ui.introScreen.IntroScreen
import com.fennotro.accessmanagement.ui.mfaScreen.check_pin_screen.CheckPinScreen
import com.fennotro.accessmanagement.ui.mfaScreen.phone_verification_screen.PhoneVerificationScreen
import app.signin.SignInScreen
import com.fennotro.accessmanagement.ui.signupScreen.SignUpScreen
import com.fennotro.common.navigation.clearAllEntriesFromBackStack
import com.fennotro.common.navigation.destinations.AccessManagementScreens as Screens
import com.fennotro.sharedfeature.ui.forgotPassword.ForgotPasswordScreen

/**
 * The access-management graph: intro, sign in, sign up, forgot password, the MFA phone and pin
 * screens and the external sign-in flow's done screen. None of them shows the bottom bar.
 */
fun NavGraphBuilder.accessManagementNavigation(
    navController: NavHostController,
    showBottomNavBar: MutableState<Boolean>,
    startFlow: () -> Unit,
    navigateToManageScreen: () -> Unit,
    navigateToCreateFlowFromSUSI: () -> Unit,
) {
    navigation(
        route = Screens.AccessManagementNavigationRoot().name,
        startDestination = Screens.IntroScreen().name,
    ) {
        composable(
            route = Screens.IntroScreen().name,
            arguments = listOf(
                navArgument(Screens.IntroScreen.ARGUMENT_SHOW_ACCOUNT_DELETED_DIALOG, NavOptionsLambda.navArgumentBuilder)
            ),
        ) {
            showBottomNavBar.value = false
            IntroScreen(
                navController = navController,
                navigateToManageScreen = navigateToManageScreen,
                navigateToCreateFlow = startFlow,
            )
        }
        composable(Screens.SigninScreen().name) {
            showBottomNavBar.value = false
            SignInScreen(navController)
        }
        composable(Screens.SignupScreen().name) {
            showBottomNavBar.value = false
            SignUpScreen(navController)
        }
        composable(Screens.ForgotPassword().name) {
            showBottomNavBar.value = false
            ForgotPasswordScreen(navController)
        }
        composable(Screens.PhoneVerificationScreen().name) {
            showBottomNavBar.value = false
            PhoneVerificationScreen(navController)
        }
        composable(Screens.CheckPinScreen().name) {
            showBottomNavBar.value = false
            CheckPinScreen(
                navController = navController,
                navigateAfterSuccessfulMFAVerification = navigateToCreateFlowFromSUSI,
            )
        }
    }
}

/** Opens the intro screen; [clearStack] empties the back stack first. */
fun NavHostController.navigateToIntroScreen(clearStack: Boolean = false, showAccountDeletedDialog: Boolean = false) {
    if (clearStack) {
        clearAllEntriesFromBackStack()
    }
    navigate(Screens.IntroScreen().getRoute(showAccountDeletedDialog))
}

/** Opens the sign-in screen; [popCurrent] takes the current screen off the back stack. */
fun NavHostController.navigateToSignInScreen(popCurrent: Boolean = false) {
    navigate(Screens.SigninScreen().name, NavigationCallback(1, this, popCurrent))
}

fun NavHostController.navigateToSignUpScreen() {
    navigate(Screens.SignupScreen().name)
}

/** Opens the pin screen; [popCurrent] takes the current screen off the back stack. */
fun navigateToCheckPinScreen(navController: NavHostController, popCurrent: Boolean) {
    navController.navigate(Screens.CheckPinScreen().name, NavigationCallback(1, navController, popCurrent))
}
