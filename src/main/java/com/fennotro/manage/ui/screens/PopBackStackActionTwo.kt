/*
 * Callback that pops the held navigation controller's back stack and discards the Boolean result.
 */
package com.fennotro.manage.ui.screens

import androidx.navigation.NavHostController

internal class PopBackStackActionTwo(
    private val navController: NavHostController,
) : () -> Unit {

    override fun invoke() {
        navController.popBackStack()
    }
}
