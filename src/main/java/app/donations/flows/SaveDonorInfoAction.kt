/*
 * Sends one request about a donor's donation, keyed by its donationId and the current fund slug.
 * DonorInfoCollector then updates the donations store from the response.
 */
package app.donations.flows

import com.fennotro.data.model.DonationsDonorInformation
import com.fennotro.donations.ui.viewModels.DonationsViewModel
import app.fetch.DataFlowProvider
import app.thanks.DeleteOfflineDonation
import app.thanks.MakeDonationAnonymous

class SaveDonorInfoAction(
    val viewModel: DonationsViewModel,
    val donorInformation: DonationsDonorInformation
) {

    suspend operator fun invoke() {
        // The tracker's version selects which request is sent
        val result = when (viewModel.donationTracker.version) {
            // Version 1 sends MakeDonationAnonymous. Every other version, including 0, sends
            // DeleteOfflineDonation.
            1 -> DataFlowProvider(
                MakeDonationAnonymous(
                    viewModel.donationTracker,
                    donorInformation.donationId,
                    viewModel.fundSlug.value,
                    null
                )
            )
            else -> DataFlowProvider(
                DeleteOfflineDonation(
                    viewModel.donationTracker,
                    donorInformation.donationId,
                    viewModel.fundSlug.value,
                    null
                )
            )
        }

        // The collector gets the unmodified donorInformation so that it can find that entry and
        // replace it after a successful response.
        result.collect(DonorInfoCollector(viewModel, donorInformation))

    }
}
