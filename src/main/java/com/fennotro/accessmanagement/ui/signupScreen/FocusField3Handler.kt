/*
 * Focus callback that records field 3 as focused in the view model and scrolls the list to item 1,
 * the same item field 2's handler targets.
 */
package com.fennotro.accessmanagement.ui.signupScreen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FocusField3Handler(private val viewModel: SignUpScreenViewModel, private val scope: CoroutineScope, private val listState: LazyListState) :
    (FocusState) -> Unit {
    override fun invoke(it: FocusState) {
        if (it.isFocused)
        {
            viewModel.onFocusField.intValue = 3
            scope.launch {
                // The target is fixed at 1 here, while the handlers for fields 4 to 6 take it as a
                // constructor argument.
                listState.animateScrollToItem(1)
            }

        }
    }
}
