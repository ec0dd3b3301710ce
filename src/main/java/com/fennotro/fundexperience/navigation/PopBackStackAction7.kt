/*
 * Callback that pops the captured controller's back stack and discards the Boolean result.
 */
package com.fennotro.fundexperience.navigation

import androidx.navigation.NavHostController

internal class PopBackStackAction7(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
