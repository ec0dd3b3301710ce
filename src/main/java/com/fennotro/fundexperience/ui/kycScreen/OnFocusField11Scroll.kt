/*
 * When its field gains focus, marks field 11 as focused in the view model and animates the list so
 * item index scrolls into view.
 */
package com.fennotro.fundexperience.ui.kycScreen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusState
import com.fennotro.fundexperience.ui.viewModels.FundraiserKYCViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OnFocusField11Scroll(
    private val viewModel: FundraiserKYCViewModel,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val index: Int
): (FocusState) -> Unit {
    override fun invoke(it: FocusState) {
        // Losing focus is ignored, so onFocusField keeps its value.
        if (it.isFocused) {
            viewModel.onFocusField.value = 11
            scope.launch { listState.animateScrollToItem(index) }
        }
    }
}
