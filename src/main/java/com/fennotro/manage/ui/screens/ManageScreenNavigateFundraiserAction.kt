/*
 * Adapts the fundraiser-select navigation callback into a () -> Unit action object.
 */
package com.fennotro.manage.ui.screens

internal class ManageScreenNavigateFundraiserAction(
    private val navigateToFundraiserSelectScreen: () -> Unit
) : () -> Unit {

    override fun invoke() {
        navigateToFundraiserSelectScreen()
    }

}
