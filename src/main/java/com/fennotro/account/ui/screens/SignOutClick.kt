/*
 * Logs the event and sets the shared Compose state to true; it does not itself sign out and never
 * resets the flag.
 */
package com.fennotro.account.ui.screens

import androidx.compose.runtime.MutableState
import com.fennotro.analytics.LoggerKit

internal class SignOutClick(private val showSignOutAlertModal: MutableState<Boolean>): () -> Unit {
    override fun invoke() {
        LoggerKit.log("AccountScreenSignOutClicked")
        showSignOutAlertModal.value = true
    }
}
