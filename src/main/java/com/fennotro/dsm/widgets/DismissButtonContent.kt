/*
 * Composable function object for a dialog's dismiss action: a TextButton that runs the stored
 * callback on click, with the label in the white theme colour. Apart from that colour, its text
 * style equals ConfirmButtonContent's, so the two buttons differ only in tint.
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
import com.fennotro.dsm.theme.FennoTroWhite

private class DismissButtonContent(
    private val onDismissRequest: () -> Unit,
    private val dismissText: String,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // A click only invokes onDismissRequest, and closing the dialog is left to that callback.
        TextButton(onClick = onDismissRequest) {
            Text(
                text = dismissText,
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
    }
}
