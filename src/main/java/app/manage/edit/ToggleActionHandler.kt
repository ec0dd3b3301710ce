/*
 * Kind 0 flips fieldFlag in the edit state through a compare-and-set retry loop, so a concurrent
 * change is not overwritten. Any other kind calls onEditClick(-1).
 */
package app.manage.edit

import app.edit.state.EditGoalUiState
import com.fennotro.manage.ui.viewModels.ManageEditViewModel

class ToggleActionHandler(private val viewModel: ManageEditViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> while (true) { val o = viewModel.mutableEditState.value; val b = o as EditGoalUiState; if (viewModel.mutableEditState.compareAndSet(o, b.copy(fieldFlag = !b.fieldFlag))) break }

            else -> viewModel.onEditClick(-1)
        }
    }
}
