/*
 * Wraps navigateToBeginning on the controller as a callback and passes the stored navigateToManage
 * action through.
 */
package com.fennotro.fundexperience.navigation

import androidx.navigation.NavHostController

private class NavigateToBeginningAndManageFromFour(
    private val navController: NavHostController,
    private val navigateToManage: () -> Unit
) : () -> Unit {
    override fun invoke() = navController.navigateToBeginning(navigateToManage)
}
