/*
 * Callback that pops the top back-stack entry from the stored controller.
 */
package com.fennotro.fundexperience.navigation

import androidx.navigation.NavHostController

private class PopBackStackAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        // The Boolean result of popBackStack is discarded.
        navController.popBackStack()
    }
}
