/*
 * Holds font size, line limit and alignment for a title in two fixed presets.
 */
package com.fennotro.dsm.widgets

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

sealed class TitleProperties(
    val fontSize: TextUnit,
    val maxLines: Int,
    val textAlign: TextAlign
) {
    /**
     * Int.MAX_VALUE lets the expanded title wrap onto any number of lines.
     */
    class Expanded : TitleProperties(
        fontSize = 24.sp,
        maxLines = Int.MAX_VALUE,
        textAlign = TextAlign.Start
    )

    /**
     * Collapsed fits the title onto one centred 16sp line.
     */
    class Collapsed : TitleProperties(
        fontSize = 16.sp,
        maxLines = 1,
        textAlign = TextAlign.Center
    )
}
