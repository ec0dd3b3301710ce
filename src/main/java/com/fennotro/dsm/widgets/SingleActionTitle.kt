/*
 * Shows a title as white 24sp regular-weight GFMFont text with a 32sp line height, the largest of
 * these text styles.
 */
package com.fennotro.dsm.widgets

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroWhite

@Composable
internal fun SingleActionTitle(title: String) {
    // Letter spacing and text alignment are left unspecified, so default spacing and alignment
    // apply.
    Text(
        text = title,
        style = TextStyle(
            color = FennoTroWhite,
            fontSize = 24.sp,
            fontWeight = FontWeight(400),
            fontFamily = GFMFont,
            lineHeight = 32.sp,
        ),
    )
}
