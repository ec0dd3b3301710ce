/*
 * Records which item gained focus when focus arrives; losing focus changes nothing.
 */
package com.fennotro.dsm.widgets

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

class FocusIndexTracker(
    private val selectedIndex: MutableIntState,
    private val index: Int,
    private val indexToInsertImage: MutableState<Int>?,
) : (FocusState) -> Unit {
    override fun invoke(it: FocusState) {
        if (it.isFocused) {
            selectedIndex.intValue = index
            // Images go after the focused item, so index 2 gives an insertion index of 3. This
            // step is skipped when no holder is passed.
            indexToInsertImage?.value = index.inc()
        }
    }
}
