/*
 * No-argument callback that navigates to the SigninScreen destination, using the route name of a
 * new SigninScreen instance.
 */
package com.fennotro.accessmanagement.ui.signupScreen

import androidx.navigation.NavController
import com.fennotro.common.navigation.destinations.AccessManagementScreens

class NavigateToSignInHandler( private val navController: NavController) :
    () -> Unit {
    override fun invoke() {
        navController.navigate(AccessManagementScreens.SigninScreen().name)
    }
}
