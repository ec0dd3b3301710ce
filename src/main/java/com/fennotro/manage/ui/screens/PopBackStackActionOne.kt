/*
 * Callback that pops the given navigation controller's back stack, ignoring whether anything was
 * popped.
 */
package com.fennotro.manage.ui.screens

import androidx.navigation.NavHostController

internal class PopBackStackActionOne(
    private val navController: NavHostController,
) : () -> Unit {

    override fun invoke() {
        navController.popBackStack()
    }
}
