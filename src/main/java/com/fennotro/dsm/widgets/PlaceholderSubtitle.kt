/*
 * Shows the placeholder as a light gray subtitle, but only for the first item (index 0). Any other
 * index renders nothing.
 */
package com.fennotro.dsm.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fennotro.dsm.theme.FennoTroLightGray

@Composable
private fun PlaceholderSubtitle(
    index: Int,
    placeholder: String,
) {
    if (index == 0) {
        SubtitleComponent(
            text = placeholder,
            color = FennoTroLightGray,
            padding = 0.dp,
            fontSize = 16.sp,
        )
    }
}
