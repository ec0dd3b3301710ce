/*
 * Turns the Resource stream of a single donation delete or anonymise request into donations store
 * UI state. Loading shows LoadingState. A success with data removes the held donation from the
 * local list. Every success, with or without data, then launches a donor refresh in the view model
 * scope. An error is mapped by message name to ErrorState.
 */
package app.donations.flows

import androidx.lifecycle.viewModelScope
import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.model.DonationsDonorInformation
import com.fennotro.donations.ui.viewModels.DonationsViewModel
import app.donation.ui.SuccessState
import app.donation.ui.ErrorState
import app.donation.ui.LoadingState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class DeleteDonationCollector(
    private val viewModel: DonationsViewModel,
    private val donation: DonationsDonorInformation
) : FlowCollector<Resource<*>> {

    override suspend fun emit(value: Resource<*>) {
        when (value) {
            is Resource.Loading -> {
                viewModel.donationsStore.uiState.value = LoadingState
            }

            is Resource.Success<*> -> {
                // A success with no payload still reports an unexpected error, and the donation
                // stays in the list.
                if (value.data == null) {
                    viewModel.donationsStore.uiState.value = ErrorState(Errors.UnexpectedError)
                } else {
                    viewModel.donationsStore.donations.remove(donation)
                    viewModel.donationsStore.uiState.value = SuccessState
                }
                // The refresh is launched in viewModelScope rather than awaited here, so this
                // collector returns at once.
                viewModel.viewModelScope.launch {
                    refreshDonationsCoroutine(viewModel)
                }
            }

            is Resource.Error -> {
                // The message text is looked up as an Errors constant by name.
                viewModel.donationsStore.uiState.value = ErrorState(Errors.valueOf(value.message))
            }
        }
    }
}
