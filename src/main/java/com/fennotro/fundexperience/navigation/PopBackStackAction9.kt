/*
 * Zero-argument action calling popBackStack on its controller, ignoring whether anything was
 * popped.
 */
package com.fennotro.fundexperience.navigation

import androidx.navigation.NavHostController

internal class PopBackStackAction9(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
