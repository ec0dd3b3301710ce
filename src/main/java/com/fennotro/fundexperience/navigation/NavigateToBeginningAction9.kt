/*
 * Invoking this function object calls navigateToBeginning with the stored navigateToManage lambda
 * and then the stored controller.
 */
package com.fennotro.fundexperience.navigation

import androidx.navigation.NavHostController

internal class NavigateToBeginningAction9(
    private val navController: NavHostController,
    private val navigateToManage: () -> Unit,
) : () -> Unit {
    override fun invoke() = navigateToBeginning(navigateToManage, navController)
}
