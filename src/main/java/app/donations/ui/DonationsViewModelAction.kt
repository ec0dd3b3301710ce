package app.donations.ui

import androidx.lifecycle.viewModelScope
import app.donation.state.DismissedState
import app.donations.flows.refreshFundCoroutine
import com.fennotro.donations.ui.viewModels.DonationsViewModel
import kotlinx.coroutines.launch

/**
 * Donations screen callback: kind 0 emits the dismissed event and hides the dialog and error,
 * any other kind shows the thanks state, fills an empty attribution from the latest donation
 * date and refreshes the fund.
 */
class DonationsViewModelAction(
    private val viewModel: DonationsViewModel,
    private val kind: Int,
) : Function0<Unit> {
    /**
     * Both branches are identical; invokeAction checks kind itself.
     */
    override operator fun invoke() {
        when (kind) {
            0 -> invokeAction()
            else -> invokeAction()
        }
    }
    fun invokeAction() {
        when (kind) {
            0 -> {
                // The dismissed event is sent before the dialog and error flags are cleared.
                viewModel.donationsStore.events.l(
                    DismissedState,
                )
                viewModel.visibilityState.value = false
                viewModel.hasError.value = false
            }
            else -> {
                viewModel.showThanks.value = true
                val attributionId = viewModel.attributionId
                // Only an empty attribution is filled. With no donations it stays empty.
                if (attributionId.value.isEmpty()) {
                    val latestDonation = viewModel.donationsStore.donations.firstOrNull()
                    attributionId.value = latestDonation?.donationDate?.toString() ?: ""
                }
                // The refresh is launched without waiting, so this call returns first.
                viewModel.viewModelScope.launch {
                    refreshFundCoroutine(viewModel)
                }
            }
        }
    }
}
