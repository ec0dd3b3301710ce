/*
 * A suspend callback copies the donations store value into the thank-you view model as its fund
 * URL and the selected tier as its donation count, then starts loading.
 */
package app.donations.ui

import androidx.lifecycle.viewModelScope
import app.donations.flows.LoadThankYouAction
import com.fennotro.donations.ui.viewModels.DonationsViewModel
import com.fennotro.donations.ui.viewModels.ThankYouViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FundUrlSyncLambda(
    private val thankYouViewModel: ThankYouViewModel,
    private val donationsViewModel: DonationsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val fundUrl = donationsViewModel.donationsStore.value
        thankYouViewModel.fundUrl = fundUrl
        thankYouViewModel.donationCount = donationsViewModel.selectedTier.value.toInt()
        // The load is launched in the thank-you model's own scope only after both fields are set,
        // so it reads the new values.
        thankYouViewModel.viewModelScope.launch(block = LoadThankYouAction(thankYouViewModel, null))
    }
}
