/*
 * Callback that calls navigateToBeginning on the stored controller, handing it the stored
 * navigateToManage action.
 */
package com.fennotro.fundexperience.navigation

import androidx.navigation.NavHostController

private class NavigateToBeginningAndManageFromEleven(
    private val navController: NavHostController,
    private val navigateToManage: () -> Unit
) : () -> Unit {
    override fun invoke() = navController.navigateToBeginning(navigateToManage)
}
