/*
 * When its field gains focus, sets the view model's focused-field number to 5 and scrolls the list
 * to the item index given at construction.
 */
package com.fennotro.accessmanagement.ui.signupScreen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FocusField5Handler(private val viewModel: SignUpScreenViewModel, private val scope: CoroutineScope, private val listState: LazyListState, private val index: Int) :
    (FocusState) -> Unit {
    override fun invoke(it: FocusState) {
        // Only focus gains act; losing focus leaves onFocusField unchanged, so it keeps whichever
        // number was last set.
        if (it.isFocused)
        {
            viewModel.onFocusField.intValue = 5
            scope.launch {
                listState.animateScrollToItem(index)
            }

        }
    }
}
