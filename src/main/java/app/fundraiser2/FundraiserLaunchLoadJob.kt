/*
 * load() suspends while the launch repository's fetch flow runs, with launching and error
 * reporting done by FundraiserLaunchCollector.
 */
package app.fundraiser2

import com.fennotro.fundexperience.ui.viewModels.FundraiserLaunchViewModel

class FundraiserLaunchLoadJob(
    private val viewModel: FundraiserLaunchViewModel
) {
    suspend fun load() {
        viewModel.launchRepository.fetch().collect(FundraiserLaunchCollector(viewModel))
    }
}
