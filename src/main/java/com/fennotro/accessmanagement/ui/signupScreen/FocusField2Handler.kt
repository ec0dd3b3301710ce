/*
 * Focus callback that, when its field gains focus, records field 2 as focused in the view model
 * and scrolls the list to item 1.
 */
package com.fennotro.accessmanagement.ui.signupScreen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FocusField2Handler(private val viewModel: SignUpScreenViewModel, private val scope: CoroutineScope, private val listState: LazyListState) :
    (FocusState) -> Unit {
    override fun invoke(it: FocusState) {
        if (it.isFocused) {
            viewModel.onFocusField.intValue = 2
            // animateScrollToItem suspends, so it runs in a coroutine launched from the given
            // scope rather than inside this callback.
            scope.launch {
                listState.animateScrollToItem(1)
            }
        }
    }
}
