/*
 * When its input gains focus, records 8 in onFocusField and scrolls the list so item index is at
 * the top.
 */
package com.fennotro.fundexperience.ui.kycScreen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusState

import com.fennotro.fundexperience.ui.viewModels.FundraiserKYCViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FocusField8Listener (private val viewModel: FundraiserKYCViewModel, private val scope: CoroutineScope,private val listState: LazyListState,private val index: Int): (FocusState) -> Unit {
    override fun invoke(it: FocusState) {
        if (it.isFocused) {
            viewModel.onFocusField.value = 8
            // The scroll runs in the caller's scope, so cancelling that scope stops an unfinished
            // scroll.
            scope.launch {
                listState.animateScrollToItem(index, 0)
            }
        }
    }
}
