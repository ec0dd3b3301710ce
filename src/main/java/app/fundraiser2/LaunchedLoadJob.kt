/*
 * Runs the fundraiser repository's build flow to completion and only then refreshes the view
 * model's funds.
 */
package app.fundraiser2

import com.fennotro.fundexperience.ui.viewModels.FundraiserLaunchedViewModel

class LaunchedLoadJob(
    private val viewModel: FundraiserLaunchedViewModel
) {
    suspend fun load() {
        viewModel.fundraiserRepository.buildFlow().collect(ResourceIgnoreCollector.noOp3)
        viewModel.refreshFunds()
    }
}
