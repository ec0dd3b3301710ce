package app.donations.ui

import androidx.lifecycle.viewModelScope
import app.donations.flows.loadDonationAction
import app.donations.flows.loadThankYouAction
import com.fennotro.data.model.DonationsDonorInformation
import com.fennotro.donations.ui.viewModels.DonationsViewModel
import com.fennotro.donations.ui.viewModels.ThankYouViewModel
import kotlinx.coroutines.launch

/**
 * Seeds the thank-you screen with the fund URL and donation id, reloads the donation when a
 * source tag and an id are present, and then loads the thank-you content.
 */
suspend fun loadDonationCoroutine(
    donationId: Long?,
    donationsViewModel: DonationsViewModel,
    thankYouViewModel: ThankYouViewModel,
    sourceTag: String?,
) {
    // An explicit id takes precedence; otherwise the draft's id is used, and both may be null.
    val resolvedDonationId = donationId ?: donationsViewModel.draftState.value?.donationId
    // Throws if the slug value is null or not a String.
    thankYouViewModel.fundSlug = donationsViewModel.fundSlug.value as String
    // A missing id is stored as 0.
    thankYouViewModel.donationId = resolvedDonationId ?: 0L
    if (sourceTag != null && resolvedDonationId != null) {
        // The selection is cleared before the reload, and only when both a tag and an id exist.
        donationsViewModel.saveDonation(DonationsDonorInformation.emptyDonationsDonorInformation())
        donationsViewModel.viewModelScope.launch {
            loadDonationAction(donationsViewModel, resolvedDonationId)
        }
    }
    // Runs in every case and is not ordered with the donation reload.
    thankYouViewModel.viewModelScope.launch {
        loadThankYouAction(thankYouViewModel)
    }
}
