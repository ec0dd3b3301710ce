/*
 * Captures a controller and a lambda, then forwards both to navigateToBeginning whenever this
 * callback is invoked.
 */
package com.fennotro.fundexperience.navigation

import androidx.navigation.NavHostController

internal class NavigateToBeginningAction7(
    private val navController: NavHostController,
    private val navigateToManage: () -> Unit,
) : () -> Unit {
    override fun invoke() = navigateToBeginning(navigateToManage, navController)
}
