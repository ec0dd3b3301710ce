/*
 * Click handler that logs an analytics event, then inverts the shared flag, so successive calls
 * alternate true and false.
 */
package com.fennotro.sharedfeature.ui

import androidx.compose.runtime.MutableState
import com.fennotro.analytics.LoggerKit

private class PasswordVisibilityToggle(
    private val passwordVisibility: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Logging comes first, so the event is recorded even before the state write triggers
        // recomposition.
        LoggerKit.log("PasswordVisibilityClicked")
        passwordVisibility.value = !passwordVisibility.value
    }
}
