/*
 * Composable function object that draws the stored string as a single Text in the neutral theme
 * colour and the GFMFont family.
 */
package com.fennotro.dsm.widgets

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroNeutral

/** Рендерит подзаголовок диалогового окна из предоставленного текста */
private class AlertDialogSubtitle(
    private val subtitle: String,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The style is fixed: 14 sp text on a 20 sp line with 0.25 sp letter spacing, so callers
        // can change only the text.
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
}
