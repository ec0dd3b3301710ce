/*
 * Styles a button label as centered white 14sp medium-weight GFMFont text. Because it extends
 * RowScope, it can only be called inside a row content lambda such as TextButton's.
 */
package com.fennotro.dsm.widgets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroWhite

@Composable
internal fun RowScope.SingleActionButtonLabel(actionLabel: String) {
    // Color is set both as an argument and in the style; the argument takes precedence, so the
    // style's color matters only if that argument is removed.
    Text(
        text = actionLabel,
        color = FennoTroWhite,
        style = TextStyle(
            color = FennoTroWhite,
            fontSize = 14.sp,
            fontWeight = FontWeight(500),
            fontFamily = GFMFont,
            letterSpacing = 0.1.sp,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp,
        ),
    )
}
