/*
 * When its field gains focus, sets the view model's focused-field number to 6 and scrolls the list
 * to the item index given at construction.
 */
package com.fennotro.accessmanagement.ui.signupScreen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FocusField6Handler(private val viewModel: SignUpScreenViewModel, private val scope: CoroutineScope, private val listState: LazyListState, private val index: Int) :
    (FocusState) -> Unit {
    override fun invoke(it: FocusState) {
        if (it.isFocused)
        {
            viewModel.onFocusField.intValue = 6
            // Cancelling scope cancels the pending scroll, but the number 6 written above stays.
            scope.launch {
                listState.animateScrollToItem(index)
            }

        }
    }
}
