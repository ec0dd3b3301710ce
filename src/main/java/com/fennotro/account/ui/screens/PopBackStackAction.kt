/*
 * Callback that pops the top entry off the navigation back stack when invoked.
 */
package com.fennotro.account.ui.screens

import androidx.navigation.NavHostController

class PopBackStackAction(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
