/*
 * Renders the string given at construction as a Text with fixed colour, size, weight, font and
 * centred alignment. It is a composable function object taking a RowScope, so an instance can be
 * passed wherever a row-scoped composable lambda is expected.
 */
package com.fennotro.dsm.widgets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroRed5E

/**
 * Content of the confirmation button in the dark alert dialog.
 */
internal class GfmDarkAlertConfirmText(
    private val dialogConfirmationText: String,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        // All styling is hard-coded here, so only the string differs between instances.
        Text(
            dialogConfirmationText,
            color = FennoTroRed5E,
            fontSize = 16.sp,
            fontWeight = FontWeight(500),
            fontFamily = GFMFont,
            textAlign = TextAlign.Center,
        )
    }
}
