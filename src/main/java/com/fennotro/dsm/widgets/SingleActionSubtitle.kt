/*
 * Shows a subtitle in the neutral theme color as 14sp regular-weight GFMFont text with a 20sp line
 * height.
 */
package com.fennotro.dsm.widgets

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroNeutral

@Composable
internal fun SingleActionSubtitle(subtitle: String) {
    // No color argument is passed, so the color comes only from the style. Letter spacing is
    // 0.25sp here, wider than the label's 0.1sp.
    Text(
        text = subtitle,
        style = TextStyle(
            color = FennoTroNeutral,
            fontSize = 14.sp,
            fontWeight = FontWeight(400),
            fontFamily = GFMFont,
            letterSpacing = 0.25.sp,
            lineHeight = 20.sp,
        ),
    )
}
