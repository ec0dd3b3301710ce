/*
 * Calls the injected intro navigation with popUpTillRoot set to true and popUpCurrentRoute set to
 * false.
 */
package com.fennotro.account.ui.screens

internal class NavigateToIntroScreen(
    private val navigateToIntroScreen: (popUpTillRoot: Boolean, popUpCurrentRoute: Boolean) -> Unit
) : () -> Unit {

    override fun invoke() {
        navigateToIntroScreen(
            true,
            false
        )
    }
}
