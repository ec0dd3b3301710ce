package com.fennotro.accessmanagement.ui.components

import androidx.compose.runtime.MutableState
import com.fennotro.analytics.LoggerKit

/**
 * Click handler that toggles the password visibility state when triggered.
 *
 * @property passwordVisibility A mutable state that tracks whether the password should be visible.
 */
internal class PasswordVisibilityClickHandler(
    private val passwordVisibility: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Logged on every click, before the state flips.
        LoggerKit.log("PasswordVisibilityClicked")
        // Flips the shared state, so anything reading it picks up the new value.
        passwordVisibility.value = !passwordVisibility.value
    }
}
