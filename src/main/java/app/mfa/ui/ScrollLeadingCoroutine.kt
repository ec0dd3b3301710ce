package app.mfa.ui

import N9.scrollBy
import W.MutableIntState
import W.SnapshotIntState
import app.ui3.ScrollListState

@Suppress("Unused")
class ScrollLeadingCoroutine(
    val userCanModifyMfaNumber: Boolean,
    val listState: ScrollListState,
    val scrollState: MutableIntState,
) {
    suspend fun run() {
        // Scrolling only happens when the number can be modified. A stored value below the current
        // position gives a negative amount, so the list scrolls back.
        if (userCanModifyMfaNumber) {
            val target = (scrollState as SnapshotIntState).intValue
            // Scrolls by the difference between the stored value and the list's current position
            scrollBy(
                listState,
                target - listState.scrollPosition.currentValue(),
            )
        }
    }
}
