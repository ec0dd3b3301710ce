/*
 * Adapts navController.navigateBack() into a plain () -> Unit callback for screens.
 */
package com.fennotro.fundexperience.navigation

import androidx.navigation.NavHostController

private class NavigateBackFromEleven(private val navController: NavHostController) : () -> Unit {
    override fun invoke() = navController.navigateBack()
}
