/*
 * Describes one rich-text block by its kind and optional HTML or image URL. Unless a state is
 * passed in, each instance gets its own editor state, seeded from defaultText and configured with
 * black and underline.
 */
package com.fennotro.dsm.widgets

import androidx.compose.ui.text.style.TextDecoration
import com.fennotro.dsm.theme.FennoTroBlack
import com.mohamedrejeb.richeditor.model.RichTextState

data class RichTextItem(
    val type: RichTextItemType,
    val defaultText: String? = null,
    val imageUrl: String? = null,
    val state: RichTextState =
        RichTextState().apply {
            defaultText?.let { this.setHtml(it) }
            this.setConfig(FennoTroBlack, TextDecoration.Underline)
        },
)
