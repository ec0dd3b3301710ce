/*
 * Acts on one update entry: kind 0 searches by its reference id and marks more results as
 * available, other kinds make it the selected update that OpenEditUpdate reads.
 */
package updates.ui

import app.updates2.UpdatesScreenData
import com.fennotro.updates.ui.viewModels.UpdatesViewModel

class UpdatesViewModelAction(
    private val viewModel: UpdatesViewModel,
    private val update: UpdatesScreenData,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind == 0) {
            this.viewModel.searchText.value = this.update.referenceId.toString()
            this.viewModel.hasMore.value = true
            return
        }

        this.viewModel.selectedUpdate.value = this.update
    }
}
