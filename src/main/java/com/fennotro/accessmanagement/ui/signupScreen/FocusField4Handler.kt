/*
 * When its field gains focus, sets the view model's focused-field number to 4 and animates the
 * list to an item chosen by the caller.
 */
package com.fennotro.accessmanagement.ui.signupScreen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FocusField4Handler(private val viewModel: SignUpScreenViewModel, private val scope: CoroutineScope, private val listState: LazyListState, private val index: Int) :
    (FocusState) -> Unit {
    override fun invoke(it: FocusState) {
        if (it.isFocused)
        {
            viewModel.onFocusField.intValue = 4
            // The scroll is launched, not awaited, so the number is already 4 before any scrolling
            // starts.
            scope.launch {
                listState.animateScrollToItem(index)
            }

        }
    }
}
