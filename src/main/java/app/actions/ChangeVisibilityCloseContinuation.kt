/*
 * Suspend lambda run when the visibility sheet closes: it logs the event, reports the chosen
 * ProfileVisibility, suspends on the Awaiter, then resets the view model's state and dismisses.
 */
package app.actions

import app.analytics2.AnalyticsLogger
import app.popup.Awaiter
import com.fennotro.account.ui.viewmodels.modals.ChangeVisibilityBottomSheetViewModel
import com.fennotro.network.model.profiles.ProfileVisibility
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import profile.modal.VisibilityState

internal class ChangeVisibilityCloseContinuation(
    private val onSelected: (ProfileVisibility) -> Unit,
    private val visibility: ProfileVisibility,
    private val delay: Awaiter,
    private val viewModel: ChangeVisibilityBottomSheetViewModel,
    private val onDismiss: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        AnalyticsLogger.logEvent("BottomSheetCloseClicked")
        onSelected.invoke(visibility)
        // onSelected has already run at this point, while the state reset and onDismiss wait until
        // await returns.
        delay.await()
        viewModel.mutableState.update {
            // Builds a fresh state instead of copying the old one, so errorMessage and failed are
            // both cleared to null.
            VisibilityState(
                close = false,
                enable = false,
                errorMessage = null,
                failed = null
            )
        }
        onDismiss.invoke()
    }

}
