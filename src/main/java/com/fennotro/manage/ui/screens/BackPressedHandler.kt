/*
 * Logs a back-press event and then pops the navigation back stack, wrapped as a function object
 * that callers can invoke.
 */
package com.fennotro.manage.ui.screens

import androidx.navigation.NavHostController

import com.fennotro.analytics.LoggerKit

internal class BackPressedHandler(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        LoggerKit.log("ManageEditEditScreenBackPressed")
        navController.popBackStack()
    }
}
