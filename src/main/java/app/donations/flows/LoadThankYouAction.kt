/*
 * Loads thank-you content for the view model's fund slug and sends every result to a
 * ThankYouResultHandler in mode 0.
 */
package app.donations.flows

import com.fennotro.donations.ui.viewModels.ThankYouViewModel
import app.campaign.flows.DashboardAlertsFlow
import app.fetch.DataFlowProvider
import app.thanks.FetchThankYouTemplate

class LoadThankYouAction(
    val viewModel: ThankYouViewModel
) {

    suspend operator fun invoke() {
        // Repository kind 0 fetches the thank-you template; any other kind uses
        // DashboardAlertsFlow. Both get the same repository, slug and handler.
        when (viewModel.campaignRepository.kind) {
            0 -> DataFlowProvider(
                FetchThankYouTemplate(
                    viewModel.campaignRepository,
                    viewModel.fundSlug,
                    null
                )
            )
            else -> DataFlowProvider(
                DashboardAlertsFlow(
                    viewModel.campaignRepository,
                    viewModel.fundSlug,
                    null
                )
            )
        }.collect(ThankYouResultHandler(viewModel, 0))
    }
}
