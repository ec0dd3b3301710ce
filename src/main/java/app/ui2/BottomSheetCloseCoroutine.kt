/*
 * Closes a bottom sheet from a coroutine. It logs the click, then suspends until the sheet has
 * hidden, and only then calls onClose, so if hide is cancelled or throws, onClose never runs.
 */
package app.ui2

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import app.analytics2.AnalyticsLogger
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class BottomSheetCloseCoroutine(
    private val sheetState: SheetState,
    private val onClose: () -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        AnalyticsLogger.logEvent("BottomSheetCloseClicked")
        this.sheetState.hide()
        this.onClose()
    }
}
