/*
 * Click handler that navigates to "DeleteAccountScreen" without logging any event.
 */
package com.fennotro.account.ui.screens

internal class DeleteAccountClick(private val navigateTo: (String) -> Unit): () -> Unit {
    override fun invoke() {
        navigateTo("DeleteAccountScreen")
    }
}
