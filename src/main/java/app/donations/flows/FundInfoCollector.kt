/*
 * Handles the active fund lookup for the donations screen. A missing or blank fund URL shows
 * NoActiveFundState. Otherwise the URL becomes the fund slug and the fund id is stored in
 * progress. Smart goals are tracked when the stored fund info is active, then the goal amount and
 * currency symbol are set and donation data is loaded. Errors map by message name to ErrorState.
 */
package app.donations.flows

import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.common.util.currencyutil.CurrencyUtil
import com.fennotro.data.model.OfflineDonationActiveFundInfo
import com.fennotro.donations.ui.viewModels.DonationsViewModel
import app.donation.ui.ErrorState
import app.donation.ui.NoActiveFundState
import app.donation.ui.ActiveFundState
import app.donation.ui.LoadingState
import kotlinx.coroutines.flow.FlowCollector

class FundInfoCollector(
    private val viewModel: DonationsViewModel
) : FlowCollector<Resource<*>> {

    override suspend fun emit(value: Resource<*>) {
        handleResource(value)
    }

    suspend fun handleResource(value: Resource<*>) {
        when (value) {
            is Resource.Loading -> {
                viewModel.donationsStore.uiState.value = LoadingState
            }
            is Resource.Success -> {
                val fundUrl = (value.data as OfflineDonationActiveFundInfo?)?.fundUrl
                if (fundUrl.isNullOrBlank()) {
                    viewModel.donationsStore.uiState.value = NoActiveFundState
                } else {
                    viewModel.fundSlug.value = fundUrl
                    // The fund id defaults to 0 when absent, and this same value is passed to
                    // trackFund as a string.
                    viewModel.progress.longValue = (value.data as OfflineDonationActiveFundInfo?)?.fundId ?: 0L
                    // This checks the fund info already in the store, not the payload just
                    // received. The smart goals stream is collected inline, so the rest of this
                    // branch waits until that stream completes.
                    if (viewModel.donationsStore.fundInfo.value?.isActive == true) {
                        viewModel.donationTracker
                            .trackFund(viewModel.progress.longValue.toString())
                            .collect(SmartGoalsCollector(viewModel))
                    }
                    viewModel.donationsStore.uiState.value = ActiveFundState
                    viewModel.goalAmount.value = (value.data as OfflineDonationActiveFundInfo?)?.goalAmount?.toInt() ?: 0
                    // campaignTitle receives the symbol for the fund's currency code. A null code
                    // is passed as the text "null".
                    viewModel.campaignTitle.value = CurrencyUtil.getSymbol(
                        (value.data as OfflineDonationActiveFundInfo?)?.currencyCode.toString()
                    )
                    // Donation data is loaded only on this branch, after fundSlug and goalAmount
                    // have been stored.
                    viewModel.loadDonationData()
                }
            }
            is Resource.Error -> {
                val errorState = Errors.valueOf(value.message)
                viewModel.donationsStore.uiState.value = ErrorState(errorState)
            }
            else -> {}
        }
    }
}
