/*
 * Renders a list of bottom-sheet options as lazy-list items, one row per option with a thin
 * divider between rows. It is a function of LazyListScope, so it can be passed as lazy-list
 * content.
 */
package com.fennotro.dsm.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fennotro.dsm.theme.FennoTroGrayF7

/**
 * LazyColumn body (rows + dividers) for the shared GFM bottom sheet.
 */
internal class GfmBottomSheetOptionsContent(
    private val options: List<BottomSheetOption>,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // Each row's click lambda is remembered with the option as key, so it is rebuilt only when
        // that option changes.
        lazyColumn.itemsIndexed(options) { index, option ->
            GFMBottomSheetRow(
                modifier = Modifier.clickable(onClick = remember(option) { { option.onClick() } }),
                text = option.label,
                icon = option.icon,
                iconDescription = option.contentDescription,
                iconColor = option.color,
            )
            // No divider after the last row.
            if (index < options.lastIndex) {
                // With three options, lastIndex is 2, so dividers follow rows 0 and 1 only. An
                // empty list emits nothing.
                HorizontalDivider(thickness = 1.dp, color = FennoTroGrayF7)
            }
        }
    }
}
