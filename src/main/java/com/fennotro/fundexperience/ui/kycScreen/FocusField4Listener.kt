/*
 * When its input gains focus, marks field 4 as focused in the view model and brings list item
 * index into view.
 */
package com.fennotro.fundexperience.ui.kycScreen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusState

import com.fennotro.fundexperience.ui.viewModels.FundraiserKYCViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FocusField4Listener (private val viewModel: FundraiserKYCViewModel, private val scope: CoroutineScope,private val listState: LazyListState,private val index: Int): (FocusState) -> Unit {
    override fun invoke(it: FocusState) {
        // Losing focus changes nothing, so onFocusField keeps its last value.
        if (it.isFocused) {
            viewModel.onFocusField.value = 4
            scope.launch {
                // Offset 0 aligns the item's top with the start of the list.
                listState.animateScrollToItem(index, 0)
            }
        }
    }
}
