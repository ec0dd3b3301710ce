/*
 * observe() hands the user repository's flow and a NonProfitObserveBlock for this view model to
 * FlowCollectors.collectWith.
 */
package app.fundraiser2

import app.flows.FlowCollectors
import com.fennotro.fundexperience.ui.viewModels.SelectedNonProfitViewModel

class NonProfitObserveJob(
    private val viewModel: SelectedNonProfitViewModel
) {
    suspend fun observe() {
        val flow = viewModel.userRepository.fetch()
        FlowCollectors.collectWith(flow, NonProfitObserveBlock(viewModel))
    }
}
