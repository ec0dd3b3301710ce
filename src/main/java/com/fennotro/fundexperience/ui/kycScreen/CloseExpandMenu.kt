/*
 * Callback that collapses a menu by setting its shared expanded flag false.
 */
package com.fennotro.fundexperience.ui.kycScreen

import androidx.compose.runtime.MutableState

class CloseExpandMenu(private val expandMenu: MutableState<Boolean>): () -> Unit {
    override fun invoke() {
        expandMenu.value = false
    }
}
