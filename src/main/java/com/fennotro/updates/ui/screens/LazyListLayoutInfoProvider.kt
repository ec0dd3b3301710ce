/*
 * Reads the list state's layoutInfo afresh on every call, so callers get the current layout rather
 * than one captured when this provider was built.
 */
package com.fennotro.updates.ui.screens

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState

internal class LazyListLayoutInfoProvider(
    private val lazyColumnState: LazyListState
) : () -> LazyListLayoutInfo {
    override fun invoke(): LazyListLayoutInfo {
        return lazyColumnState.layoutInfo
    }
}
