/*
 * Chooses between two paths to the manage flow based on the current value of the shared
 * isUserAuthorized state.
 */
package com.fennotro.fundexperience.navigation

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

private class NavigateToManageIfAuthorized(
    private val isUserAuthorized: MutableState<Boolean>,
    private val navController: NavHostController,
    private val navigateToManage: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // The state is read on each call rather than at construction, so later changes apply. An
        // unauthorized user goes through navigateToBeginning with navigateToManage passed along,
        // while an authorized user calls it directly.
        if (!isUserAuthorized.value) {
            navController.navigateToBeginning(navigateToManage)
        } else {
            navigateToManage()
        }
    }
}
