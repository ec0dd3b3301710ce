/*
 * Focus callback for one input: when focused, it writes 5 to the view model's onFocusField and
 * animates the list to item index.
 */
package com.fennotro.fundexperience.ui.kycScreen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusState

import com.fennotro.fundexperience.ui.viewModels.FundraiserKYCViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FocusField5Listener (private val viewModel: FundraiserKYCViewModel, private val scope: CoroutineScope,private val listState: LazyListState,private val index: Int): (FocusState) -> Unit {
    override fun invoke(it: FocusState) {
        if (it.isFocused) {
            viewModel.onFocusField.value = 5
            scope.launch {
                // Offset 0 puts the item's top at the start of the visible list.
                listState.animateScrollToItem(index, 0)
            }
        }
    }
}
