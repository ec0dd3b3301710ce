/*
 * Collects the draft flow and hands every emitted result to a FundraiserCreateStoryLoadCollector
 * bound to this view model.
 */
package app.fundraiser2

import com.fennotro.fundexperience.ui.viewModels.FundraiserCreateStoryViewModel

internal suspend fun FundraiserCreateStoryLoadCoroutine(viewModel: FundraiserCreateStoryViewModel) {
    viewModel.repository.getDraft().collect(FundraiserCreateStoryLoadCollector(viewModel))
}
