/*
 * Wraps navigateToBeginning on the controller as a callback, passing navigateToManage along as its
 * argument.
 */
package com.fennotro.fundexperience.navigation

import androidx.navigation.NavHostController

private class NavigateToBeginningAndManage(
    private val navController: NavHostController,
    private val navigateToManage: () -> Unit
) : () -> Unit {
    override fun invoke() = navController.navigateToBeginning(navigateToManage)
}
