/*
 * Sends a removal request for one donation and passes the resulting stream to
 * DeleteDonationCollector, which updates the store and triggers a refresh. Both branches identify
 * the donation by its id and scope the request to the current fund slug.
 */
package app.donations.flows

import com.fennotro.data.model.DonationsDonorInformation
import com.fennotro.donations.ui.viewModels.DonationsViewModel

internal suspend fun deleteDonationCoroutine(viewModel: DonationsViewModel, donation: DonationsDonorInformation) {
    // The repository's variant decides which request is sent
    when (viewModel.donorRepository.version) {
        // Version 1 deletes the record as an offline donation. Every other version value makes it
        // anonymous instead.
        1 -> {
            val thanking = viewModel.fundSlug.value
            val donationId = donation.donationId
            viewModel.donorRepository.deleteOfflineDonation(donationId, thanking)
                .collect(DeleteDonationCollector(viewModel, donation))
        }
        else -> {
            viewModel.donorRepository.makeDonationAnonymous(donation.donationId, viewModel.fundSlug.value)
                .collect(DeleteDonationCollector(viewModel, donation))
        }
    }
}
