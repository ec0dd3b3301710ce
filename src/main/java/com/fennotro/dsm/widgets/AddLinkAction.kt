/*
 * Adds a link to the shared rich text state, then clears both inputs and closes the add-link
 * bottom sheet.
 */
package com.fennotro.dsm.widgets

import androidx.compose.runtime.MutableState
import com.mohamedrejeb.richeditor.model.RichTextState

class AddLinkAction(
    private val linkState: MutableState<RichTextState>,
    private val displayText: MutableState<String>,
    private val linkUrl: MutableState<String>,
    private val showAddLinkBottomSheet: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // An empty display text falls back to the URL, so a blank display field shows the URL
        // itself as the link text.
        linkState.value.addLink(
            text = displayText.value.ifEmpty { linkUrl.value },
            url = linkUrl.value,
        )

        linkUrl.value = ""
        displayText.value = ""

        showAddLinkBottomSheet.value = false
    }
}
