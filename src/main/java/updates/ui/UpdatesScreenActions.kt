/*
 * Bundles three updates-screen callbacks on one view model: kind 0 hides the dialog, kind 1 loads
 * updates in the view model's scope, and any other kind clears deleting and shows the dialog.
 */
package updates.ui

import androidx.lifecycle.viewModelScope
import app.updates2.LoadUpdatesAction
import com.fennotro.updates.ui.viewModels.UpdatesViewModel
import kotlinx.coroutines.launch

class UpdatesScreenActions(
    private val viewModel: UpdatesViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind == 0) {
            this.viewModel.showDialog.value = false
            return
        }

        if (kind == 1) {
            this.viewModel.viewModelScope.launch(block = LoadUpdatesAction(this.viewModel, null))
            return
        }

        this.viewModel.isDeleting.value = false
        this.viewModel.showDialog.value = true
    }
}
