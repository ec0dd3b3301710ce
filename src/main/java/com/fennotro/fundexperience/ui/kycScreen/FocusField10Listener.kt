/*
 * Handles focus changes for one input: gaining focus sets the view model's onFocusField to 10 and
 * scrolls the list to item index.
 */
package com.fennotro.fundexperience.ui.kycScreen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusState

import com.fennotro.fundexperience.ui.viewModels.FundraiserKYCViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FocusField10Listener (private val viewModel: FundraiserKYCViewModel,private val scope: CoroutineScope,private val listState: LazyListState,private val index: Int): (FocusState) -> Unit {
    override fun invoke(it: FocusState) {
        if (it.isFocused) {
            viewModel.onFocusField.value = 10
            // A launch is needed because the scroll suspends, while the focus callback cannot.
            scope.launch {
                listState.animateScrollToItem(index, 0)
            }
        }
    }
}
