package com.fennotro.donations.ui.utils

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.widgets.SubtitleComponent

/**
 * Currency prefix for amount fields. The 2dp bottom padding lifts the "$" slightly.
 */
val donationAmountSymbol: @Composable () -> Unit = {
    SubtitleComponent(
        text = "$",
        modifier = Modifier.padding(bottom = 2.dp),
        color = FennoTroBlack,
        padding = 0.dp,
    )
}
/**
 * Prefix slot that draws nothing, for fields with no symbol.
 */
val emptyPrefix: @Composable () -> Unit = {}
