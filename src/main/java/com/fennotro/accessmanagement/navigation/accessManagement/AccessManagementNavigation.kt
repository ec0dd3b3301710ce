package com.fennotro.accessmanagement.navigation.accessManagement

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navArgument
import com.fennotro.accessmanagement.ui.introScreen.IntroScreen
import com.fennotro.accessmanagement.ui.mfaScreen.check_pin_screen.CheckPinScreen
import com.fennotro.accessmanagement.ui.mfaScreen.phone_verification_screen.PhoneVerificationScreen
import com.fennotro.accessmanagement.ui.signupScreen.SignUpScreen
import com.fennotro.sharedfeature.ui.forgotPassword.ForgotPasswordScreen

/**
 * The access-management graph: intro, sign up, forgot password and the MFA screens. The program
 * starts here; none of its screens shows the bottom bar.
 */
fun NavGraphBuilder.accessManagementNavigation(
    navController: NavHostController,
    showBottomNavBar: MutableState<Boolean>,
    startFlow: () -> Unit,
    navigateToManageScreen: () -> Unit,
    navigateToCreateFlowFromSUSI: () -> Unit,
) {
    navigation(
        startDestination = AccessManagementScreens.IntroScreen().name,
        route = AccessManagementScreens.AccessManagementNavigationRoot().name,
    ) {
        composable(
            AccessManagementScreens.IntroScreen().name,
            arguments = listOf(
                navArgument(AccessManagementScreens.IntroScreen.ARGUMENT_SHOW_ACCOUNT_DELETED_DIALOG) {
                    type = NavType.BoolType
                    defaultValue = false
                }
            ),
        ) {
            LaunchedEffect(Unit) { showBottomNavBar.value = false }
            IntroScreen(
                navController = navController,
                navigateToManageScreen = navigateToManageScreen,
                navigateToCreateFlow = startFlow,
            )
        }
        composable(AccessManagementScreens.SignupScreen().name) {
            SignUpScreen(navController = navController)
        }
        composable(AccessManagementScreens.ForgotPassword().name) {
            ForgotPasswordScreen(navController = navController)
        }
        composable(AccessManagementScreens.PhoneVerificationScreen().name) {
            PhoneVerificationScreen(navController = navController)
        }
        composable(AccessManagementScreens.CheckPinScreen().name) {
            CheckPinScreen(
                navController = navController,
                navigateAfterSuccessfulMFAVerification = navigateToCreateFlowFromSUSI,
            )
        }
    }
}

/**
 * Opens the intro screen; popUpTillRoot empties the back stack first, popUpCurrentRoute drops only
 * the current screen.
 */
fun NavController.navigateToIntroScreen(popUpTillRoot: Boolean = false, popUpCurrentRoute: Boolean = false) {
    val current = currentBackStackEntry?.destination?.route
    navigate(AccessManagementScreens.IntroScreen().getRoute(false)) {
        if (popUpTillRoot) {
            popUpTo(graph.id) { inclusive = true }
        } else if (popUpCurrentRoute && current != null) {
            popUpTo(current) { inclusive = true }
        }
    }
}

fun NavController.navigateToSignUpScreen() {
    navigate(AccessManagementScreens.SignupScreen().name)
}

fun NavController.navigateToSignInScreen(popUpCurrentRoute: Boolean = false) {
    val current = currentBackStackEntry?.destination?.route
    navigate(AccessManagementScreens.SigninScreen().name) {
        if (popUpCurrentRoute && current != null) popUpTo(current) { inclusive = true }
    }
}

fun navigateToCheckPinScreen(navController: NavController, popUpCurrentRoute: Boolean) {
    val current = navController.currentBackStackEntry?.destination?.route
    navController.navigate(AccessManagementScreens.CheckPinScreen().name) {
        if (popUpCurrentRoute && current != null) popUpTo(current) { inclusive = true }
    }
}
