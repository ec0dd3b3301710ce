/*
 * Loads a single donation by its id through GetDonationById wrapped in DataFlowProvider. Every
 * result is handed to a DonationsResourceCollector for the same view model.
 */
package app.donations.flows

import com.fennotro.donations.ui.viewModels.DonationsViewModel
import app.fetch.DataFlowProvider
import app.thanks.GetDonationById

class LoadDonationAction(
    val viewModel: DonationsViewModel,
    val donationId: Long
) {

    suspend operator fun invoke() {
        DataFlowProvider(
            GetDonationById(
                viewModel.analyticsTracker,
                donationId,
                null
            )
        ).collect(DonationsResourceCollector(viewModel))
    }
}
