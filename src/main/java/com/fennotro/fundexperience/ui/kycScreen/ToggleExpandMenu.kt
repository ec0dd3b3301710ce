/*
 * Callback that flips the shared expanded flag, so each call opens or closes the menu.
 */
package com.fennotro.fundexperience.ui.kycScreen

import androidx.compose.runtime.MutableState

class ToggleExpandMenu(private val expandMenu: MutableState<Boolean>):
    () -> Unit {
    override fun invoke() {
        expandMenu.value = !expandMenu.value
    }
}
