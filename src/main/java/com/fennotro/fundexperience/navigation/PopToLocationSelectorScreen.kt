/*
 * Adapts the controller's popToLocationSelectorScreen extension into a no-argument callback.
 */
package com.fennotro.fundexperience.navigation

import androidx.navigation.NavHostController

private class PopToLocationSelectorScreen(private val navController: NavHostController) : () -> Unit {
    override fun invoke() = navController.popToLocationSelectorScreen()
}
