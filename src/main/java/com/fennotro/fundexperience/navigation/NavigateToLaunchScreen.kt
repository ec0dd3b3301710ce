/*
 * Callback that navigates the controller to the route held by LaunchScreen.
 */
package com.fennotro.fundexperience.navigation

import androidx.navigation.NavHostController

private class NavigateToLaunchScreen(private val navController: NavHostController) : () -> Unit {
    override fun invoke() = navController.navigate(LaunchScreen.route)
}
