/*
 * Invoking this pops the held controller's back stack; the block body returns Unit.
 */
package com.fennotro.fundexperience.navigation

import androidx.navigation.NavHostController

internal class PopBackStackAction8(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
