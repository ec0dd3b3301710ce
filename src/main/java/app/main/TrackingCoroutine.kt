package app.main

import account.SignOutFlow
import com.fennotro.mobile.MainActivityViewModel
import results.ResultWrapper

/**
 * Updates the UI state, then collects the account flow built from the ready flag into the view model.
 */
class TrackingCoroutine(
    private val viewModel: MainActivityViewModel
) {
    suspend operator fun invoke() {
        // The state is marked before collection, so it changes even if the flow emits nothing.
        viewModel.updateUiState(FlagOverrideLambda.accountFlowStarted)
        ResultWrapper(
            SignOutFlow(
                signOutResponseHandler = viewModel.isReady,
                session = viewModel.appEventSource
            )
        ).collect(ViewModelFlowCollector(viewModel, 2))
    }
}
