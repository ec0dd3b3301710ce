/*
 * Function0 wrapper whose invoke simply calls the supplied continue-next callback.
 */
package com.fennotro.fundexperience.ui.screens.charity

internal class SelectedNonProfitContinueNextAction(private val continueNext: () -> Unit) :
    Function0<Unit> {
    override fun invoke() {
        continueNext()
    }
}
