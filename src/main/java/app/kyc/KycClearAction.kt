/*
 * Resets the view model's current step to 0, then starts KycRefreshLambda as a coroutine in the
 * view model's own scope.
 */
package app.kyc

import androidx.lifecycle.viewModelScope
import app.fundraiser2.KycRefreshLambda
import com.fennotro.fundexperience.ui.viewModels.FundraiserKYCViewModel
import kotlinx.coroutines.launch

class KycClearAction(
    private val viewModel: FundraiserKYCViewModel,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        viewModel.currentStep.value = 0
        // The launch returns at once, so the refresh runs after the step has already been reset.
        viewModel.viewModelScope.launch(block = KycRefreshLambda(viewModel))
    }
}
