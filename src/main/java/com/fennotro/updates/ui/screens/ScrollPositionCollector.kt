package com.fennotro.updates.ui.screens

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import com.fennotro.updates.ui.viewModels.UpdatesViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Called on every layout emission, so getMoreUpdates runs repeatedly while the list scrolls.
 */
internal class ScrollPositionCollector(
    private val viewModel: UpdatesViewModel,
    private val lazyColumnState: LazyListState
) : FlowCollector<LazyListLayoutInfo> {

    /**
     * The emitted value is ignored. Both values are read from the list state at emission time.
     */
    override suspend fun emit(value: LazyListLayoutInfo) {
        // remember the first visible item index
        viewModel.lazyListFirstIndex.value = lazyColumnState.firstVisibleItemIndex
        // pass whether the list can still scroll forward so more updates can be loaded
        viewModel.getMoreUpdates(lazyColumnState.canScrollForward)
    }

}
