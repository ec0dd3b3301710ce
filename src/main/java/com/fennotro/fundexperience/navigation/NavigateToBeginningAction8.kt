/*
 * Callable holder that hands its stored lambda and NavHostController to navigateToBeginning,
 * lambda first, on every call.
 */
package com.fennotro.fundexperience.navigation

import androidx.navigation.NavHostController

internal class NavigateToBeginningAction8(
    private val navController: NavHostController,
    private val navigateToManage: () -> Unit,
) : () -> Unit {
    override fun invoke() = navigateToBeginning(navigateToManage, navController)
}
