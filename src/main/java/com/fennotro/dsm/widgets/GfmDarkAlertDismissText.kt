/*
 * Renders the string given at construction as a centred Text in white, with fixed size, weight and
 * font. As a composable function object taking a RowScope, it can stand in for a row-scoped
 * composable lambda.
 */
package com.fennotro.dsm.widgets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroWhite

/**
 * Content of the dismiss button in the dark alert dialog.
 */
internal class GfmDarkAlertDismissText(
    private val dialogDismissText: String,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        // Only the string differs between instances, because the styling is fixed in this call.
        Text(
            dialogDismissText,
            color = FennoTroWhite,
            fontSize = 16.sp,
            fontWeight = FontWeight(500),
            fontFamily = GFMFont,
            textAlign = TextAlign.Center,
        )
    }
}
