/*
 * Function0 wrapper whose invoke simply calls the supplied back-button callback.
 */
package com.fennotro.fundexperience.ui.screens.charity

internal class SelectedNonProfitBackButtonAction(private val onBackButton: () -> Unit) :
    Function0<Unit> {
    override fun invoke() {
        onBackButton()
    }
}
