/*
 * Closes the add-link bottom sheet without adding a link, leaving the typed text and URL as they
 * are.
 */
package com.fennotro.dsm.widgets

import androidx.compose.runtime.MutableState

class HideAddLinkBottomSheet(
    private val showAddLinkBottomSheet: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showAddLinkBottomSheet.value = false
    }
}
