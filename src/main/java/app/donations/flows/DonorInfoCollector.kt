/*
 * Tracks one donor-information request and posts each of its states (loading, error or success) to
 * the donations store. On success it builds a copy of the donor record marked as saved, passes
 * that copy to the view model, and swaps it into the store's donor items at the original record's
 * position.
 */
package app.donations.flows

import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.model.DonationsDonorInformation
import com.fennotro.donations.ui.viewModels.DonationsViewModel
import com.fennotro.network.model.GFMApiResponse
import app.donation.ui.ErrorState
import app.donation.ui.LoadingState
import app.donation.ui.SuccessState
import kotlinx.coroutines.flow.FlowCollector

class DonorInfoCollector(
    val viewModel: DonationsViewModel,
    val donorInformation: DonationsDonorInformation
) : FlowCollector<Resource<GFMApiResponse<Boolean?>?>> {
    /**
     * Called for each resource the request emits. Loading posts LoadingState. A Success whose data
     * is null posts an UnexpectedError state instead of changing any donor. Error passes its
     * message text to Errors.valueOf.
     */
    override suspend fun emit(value: Resource<GFMApiResponse<Boolean?>?>) {
        when (value) {
            is Resource.Loading -> viewModel.donationsStore.state.post(LoadingState)
            is Resource.Success -> {
                val result = value.data
                if (result == null) {
                    viewModel.donationsStore.state.post(ErrorState(Errors.UnexpectedError))
                } else {
                    // copy leaves donorInformation itself unchanged, so the indexOf lookup below
                    // still finds the stored original rather than the saved version.
                    val updatedDonation = donorInformation.copy(
                        isSaved = true
                    )
                    // Index is looked up before the view model is told about the change
                    val donationIndex = viewModel.donationsStore.donors.indexOf(donorInformation)
                    viewModel.saveDonation(updatedDonation)
                    if (result != null) {
                        // The saved copy replaces the entry at the original record's position
                        // before SuccessState is posted.
                        viewModel.donationsStore.donorItems[donationIndex] = updatedDonation
                    }
                    viewModel.donationsStore.state.post(SuccessState)
                }
            }
            is Resource.Error -> {
                viewModel.donationsStore.state.post(ErrorState(Errors.valueOf(value.message)))
            }
        }
    }
}
