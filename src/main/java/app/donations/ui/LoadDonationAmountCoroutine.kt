package app.donations.ui

import androidx.lifecycle.viewModelScope
import app.donation.ui.ErrorState
import app.donations.flows.saveDonorInfoAction
import com.fennotro.common.Errors
import com.fennotro.donations.ui.viewModels.DonationsViewModel
import kotlinx.coroutines.launch

/**
 * Selects the donation at [index], then launches the follow-up work for it, or emits an
 * unexpected-error event when no donation is selected.
 */
suspend fun loadDonationAmountCoroutine(
    index: Int,
    viewModel: DonationsViewModel,
) {
    // Throws if index is outside donationCount.
    viewModel.saveDonation(viewModel.donationCount[index])
    // The selection is read back from the store rather than taken from the list item.
    val donation = viewModel.donationsStore.selectedDonation.value

    if (donation == null) {
        val errorState = ErrorState(Errors.UnexpectedError)

        viewModel.donationsStore.events.l(
            errorState,
        )
    } else {
        // Launched and not awaited; the save runs after this function returns.
        viewModel.viewModelScope.launch {
            saveDonorInfoAction(viewModel, donation)
        }
    }
}
