/*
 * Composable function object for a dialog's confirm action: a TextButton that runs the stored
 * callback on click and shows the label in the red theme colour. Apart from that colour, its text
 * style equals DismissButtonContent's.
 */
package com.fennotro.dsm.widgets

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroRed5E

private class ConfirmButtonContent(
    private val onConfirmation: () -> Unit,
    private val confirmText: String,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The callback goes straight to onClick, so this class keeps no state and adds no
        // dismissal of its own.
        TextButton(onClick = onConfirmation) {
            // Medium weight 500 with 0.1 sp spacing, centred on a 20 sp line.
            Text(
                text = confirmText,
                style = TextStyle(
                    color = FennoTroRed5E,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = GFMFont,
                    letterSpacing = 0.1.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp,
                ),
            )
        }
    }
}
