/*
 * Logs the close click, resets the view model state to a fresh AddProfileCardModalState and calls
 * onClose. It then suspends on the waiter before calling onFinished, in that order.
 */
package app.actions

import app.analytics2.AnalyticsLogger
import app.popup.Awaiter
import com.fennotro.account.ui.viewmodels.modals.EditProfileCardsBottomSheetViewModel
import profile.modal.AddProfileCardModalState

suspend fun profileSheetCloseCoroutine(
    viewModel: EditProfileCardsBottomSheetViewModel,
    onClose: () -> Unit,
    waiter: Awaiter,
    onFinished: () -> Unit
) {
    AnalyticsLogger.logEvent("BottomSheetCloseClicked")
    viewModel.mutableState.value = AddProfileCardModalState()
    onClose()
    waiter.await()
    onFinished()
}
