/*
 * Describes one bottom sheet entry: a drawable icon, a label, an accessibility description, a
 * colour defaulting to FennoTroBlack2, and a click action.
 */
package com.fennotro.dsm.widgets

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import com.fennotro.dsm.theme.FennoTroBlack2

data class BottomSheetOption(
    @DrawableRes
    val icon: Int,
    val label: String,
    val contentDescription: String,
    val color: Color = FennoTroBlack2,
    val onClick: () -> Unit,
)
