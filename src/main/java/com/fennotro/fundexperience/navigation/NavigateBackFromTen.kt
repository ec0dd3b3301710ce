/*
 * Exposes navController.navigateBack() as a no-argument callback that screens can invoke.
 */
package com.fennotro.fundexperience.navigation

import androidx.navigation.NavHostController

private class NavigateBackFromTen(private val navController: NavHostController) : () -> Unit {
    override fun invoke() = navController.navigateBack()
}
