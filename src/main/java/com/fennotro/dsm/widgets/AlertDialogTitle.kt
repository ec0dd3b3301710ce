/*
 * Composable function object that draws the stored string as a single Text in the white theme
 * colour and the GFMFont family.
 */
package com.fennotro.dsm.widgets

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroWhite

/** Рендерит тайтл диалогового окна из предоставленного текста */
private class AlertDialogTitle(
    private val title: String,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The style is fixed: 24 sp text on a 32 sp line at regular weight 400, with no letter
        // spacing set, unlike the 14 sp subtitle style.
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
}
