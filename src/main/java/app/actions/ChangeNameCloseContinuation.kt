/*
 * Suspend lambda run when the change-name sheet closes: it logs the event, reports newName to
 * onSelected, suspends on the Awaiter, then resets the view model's state and calls onDismiss, in
 * that order.
 */
package app.actions

import app.analytics2.AnalyticsLogger
import app.popup.Awaiter
import com.fennotro.account.ui.viewmodels.modals.ChangeNameBottomSheetViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import modal.ChangeNameState

internal class ChangeNameCloseContinuation(
    private val onSelected: (String) -> Unit,
    private val newName: String,
    private val delay: Awaiter,
    private val viewModel: ChangeNameBottomSheetViewModel,
    private val onDismiss: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        AnalyticsLogger.logEvent("BottomSheetCloseClicked")
        onSelected.invoke(newName)
        delay.await()
        // Replaces the whole state and ignores the previous value, so nothing from it carries
        // over.
        viewModel.mutableState.update { ChangeNameState(false, false, null) }
        onDismiss.invoke()
    }

}
