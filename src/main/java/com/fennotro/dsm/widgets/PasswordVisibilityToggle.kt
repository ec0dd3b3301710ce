/*
 * Flips a shared Boolean state each time this no-argument callback is invoked.
 */
package com.fennotro.dsm.widgets

import androidx.compose.runtime.MutableState

internal class PasswordVisibilityToggle(
    private val passwordVisibility: MutableState<@JvmSuppressWildcards Boolean>
) : () -> Unit {
    override fun invoke() {
        // Writing the state makes composables that read it recompose.
        passwordVisibility.value = !passwordVisibility.value
    }
}
