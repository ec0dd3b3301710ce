/*
 * Changes the add-card modal state held by the view model, choosing the change from kind. Each
 * branch swaps the whole state in a compareAndSet loop, so a concurrent writer never has its
 * update overwritten.
 */
package app.actions

import com.fennotro.account.ui.viewmodels.modals.EditProfileCardsBottomSheetViewModel
import profile.modal.AddProfileCardModalState
import profile.modal.CardsMode

class CardDialogAction(
    private val viewModel: EditProfileCardsBottomSheetViewModel,
    private val kind: Int
) : Function0<Unit> {
    /**
     * invoke only forwards to runDialogAction, so the same action can also be run directly.
     */
    override fun invoke() {
        runDialogAction()
    }

    fun runDialogAction() {
        when (kind) {
            // hides the card-added dialog
            0 -> {
                val flow = viewModel.mutableState
                // The loop reads the value, builds a copy and writes it only if the value is still
                // the one read. After a lost race it reads again and retries.
                while (true) {
                    val current = flow.value
                    // The cast throws if the flow holds anything other than an
                    // AddProfileCardModalState.
                    val state = current as AddProfileCardModalState
                    if (flow.compareAndSet(current, AddProfileCardModalState.copy(state, null, null, false, false, null, null, false, null, null, null, null, 2043))) {
                        return
                    }
                }
            }
            // shows the add-card content
            else -> {
                val flow = viewModel.mutableState
                while (true) {
                    val current = flow.value
                    val state = current as AddProfileCardModalState
                    // Any kind other than 0 lands here; this branch sets CardsMode.AddCard and
                    // passes true where the branch for kind 0 passes false.
                    if (flow.compareAndSet(current, AddProfileCardModalState.copy(state, null, CardsMode.AddCard, false, true, null, null, false, null, null, null, null, 2037))) {
                        return
                    }
                }
            }
        }
    }
}
