/*
 * Function0 wrapper whose invoke simply calls the supplied close-click callback.
 */
package com.fennotro.fundexperience.ui.screens.charity

internal class SelectedNonProfitCloseClickAction(private val onCloseClick: () -> Unit) :
    Function0<Unit> {
    override fun invoke() {
        onCloseClick()
    }
}
