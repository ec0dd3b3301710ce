/*
 * Adapts a NavController into the (String) -> Unit navigateTo function, navigating by route
 * string.
 */
package com.fennotro.account.ui.screens

import androidx.navigation.NavController

internal class NavigateToScreen(private val navController: NavController): (String) -> Unit {
    override fun invoke(screen: String) {
        navController.navigate(screen)
    }
}
