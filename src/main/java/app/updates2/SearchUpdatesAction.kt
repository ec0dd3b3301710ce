/*
 * Runs GetUpdatesFlow over the repository with the view model's current query value and the given
 * search text, and passes the results to UpdatesSubscriber.
 */
package app.updates2

import com.fennotro.updates.ui.viewModels.UpdatesViewModel
import results.ResultWrapper
import app.updates.GetUpdatesFlow

class SearchUpdatesAction(private val viewModel: UpdatesViewModel, private val query: String) {
    suspend operator fun invoke() {
        ResultWrapper(GetUpdatesFlow(viewModel.repository, viewModel.query.value as String, query))
            .collect(UpdatesSubscriber(viewModel))
    }
}
