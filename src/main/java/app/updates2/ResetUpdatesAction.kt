/*
 * Returns the updates screen to a blank state, then fetches updates again and collects them with
 * UpdatesFetchCollector.
 */
package app.updates2

import com.fennotro.updates.ui.viewModels.UpdatesViewModel
import post.edit.ClearFormEvent

class ResetUpdatesAction(private val viewModel: UpdatesViewModel) {
    suspend operator fun invoke() {
        // All four fields are null, so no token or last id carries over into the new fetch.
        viewModel.filterState.value = UpdatesParams(null, null, null, null)
        viewModel.hasMore.value = false
        viewModel.searchText.value = ""
        viewModel.mutableState.post(ClearFormEvent)
        viewModel.updatesCache.clear()
        viewModel.analytics.fetchUpdates()
            .collect(UpdatesFetchCollector(viewModel))
    }
}
