/*
 * Navigation helpers for the access-management flow. Two of them hand the auth flow to the next
 * screen through the current back stack entry's saved state.
 */
package accessmanagement.navigation

import androidx.navigation.NavHostController
import com.fennotro.common.navigation.clearAllEntriesFromBackStack
import com.fennotro.common.navigation.destinations.AccessManagementScreens

fun NavHostController.navigateToCheckPin(authFlow: String, inclusive: Boolean) {
    // This is written before navigate so it lands on the entry being left. If there is no current
    // entry, nothing is stored.
    this.currentBackStackEntry?.savedStateHandle?.set("authFlow", authFlow)
    this.navigate(AccessManagementScreens.CheckPinScreen().name, NavigationCallback(0, this, inclusive))
}

fun NavHostController.navigateToIntro(clearStack: Boolean = false) {
    if (clearStack) {
        this.clearAllEntriesFromBackStack()
    }
    this.navigate(AccessManagementScreens.IntroScreen().getRoute(false))
}

fun navigateToPhoneVerification(authFlow: String, navController: NavHostController) {
    navController.currentBackStackEntry?.savedStateHandle?.set("authFlow", authFlow)
    navController.navigate(AccessManagementScreens.PhoneVerificationScreen().name)
}
