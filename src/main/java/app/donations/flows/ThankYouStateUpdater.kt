package app.donations.flows

import com.fennotro.donations.ui.viewModels.ThankYouViewModel
import kotlinx.coroutines.flow.update

/**
 * Implements () -> Unit so it can be passed wherever a plain callback is expected.
 */
class ThankYouStateUpdater(
    val viewModel: ThankYouViewModel,
    val mode: Int
) : () -> Unit {
    override fun invoke() {
        // update retries the lambda if the state changes concurrently.
        viewModel.mutableUiState.update { state ->
            // Mode 0 clears the label; every other mode shows the submit state
            when (mode) {
                0 -> state.copy(label = "", isLoading = false)
                else -> state.copy(isShowingSubmit = true, isLoading = false)
            }
        }
    }
}
