/*
 * Turns navigateToBeginning into a no-argument callback that passes navigateToManage along each
 * time it is invoked.
 */
package com.fennotro.fundexperience.navigation

import androidx.navigation.NavHostController

private class NavigateToBeginningAndManageFromFive(
    private val navController: NavHostController,
    private val navigateToManage: () -> Unit
) : () -> Unit {
    override fun invoke() {
        navController.navigateToBeginning(navigateToManage)
    }
}
