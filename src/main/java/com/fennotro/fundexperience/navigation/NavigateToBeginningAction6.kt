/*
 * Zero-argument callback that, on each invocation, passes navigateToManage first and the captured
 * controller second to navigateToBeginning.
 */
package com.fennotro.fundexperience.navigation

import androidx.navigation.NavHostController

internal class NavigateToBeginningAction6(
    private val navController: NavHostController,
    private val navigateToManage: () -> Unit,
) : () -> Unit {
    override fun invoke() = navigateToBeginning(navigateToManage, navController)
}
