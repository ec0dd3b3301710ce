/*
 * Zero-argument callback that calls the navigateToPreview extension on the captured
 * NavHostController.
 */
package com.fennotro.fundexperience.navigation

import androidx.navigation.NavHostController

internal class NavigateToPreviewAction7(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() = navController.navigateToPreview()
}
