package app.mfa.ui

import N9.scrollBy
import W.MutableIntState
import W.SnapshotIntState
import app.ui3.ScrollListState

@Suppress("Unused")
class ScrollTrailingCoroutine(
    val changedState: Boolean,
    val listState: ScrollListState,
    val scrollState: MutableIntState,
) {
    suspend fun run() {
        // Does nothing when changedState is false. For example, a stored value of 300 with a
        // current position of 120 scrolls by 180.
        if (changedState) {
            val target = (scrollState as SnapshotIntState).intValue
            // Scrolls by the difference between the stored value and the list's current position
            scrollBy(
                listState,
                target - listState.scrollPosition.currentValue(),
            )
        }
    }
}
