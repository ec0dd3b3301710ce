/*
 * Reads the pending notification navigation state and flags the UI. It then fetches the active
 * fund for that state's fund id and passes the results, with the state, to a DispatchingCollector.
 */
package app.main

import com.fennotro.data.model.ActiveFundUseCaseModel
import com.fennotro.mobile.MainActivityViewModel
import app.flows.DispatchingCollector

/**
 * Resolves a fund destination from a notification before routing the user there.
 */
class NotificationNavigationCoroutine(
    private val viewModel: MainActivityViewModel
) {
    suspend operator fun invoke() {
        val navigationState = viewModel.publicState.value.notificationNavigationState
        viewModel.updateUiState(FlagOverrideLambda.notificationNavigationStarted)
        // If the state or its fundId is null, the elvis return exits after the UI update and
        // nothing is fetched.
        viewModel.remoteConfig.fetchActiveFund(
            ActiveFundUseCaseModel(
                fundId = navigationState?.fundId ?: return,
                fundUrl = navigationState.fundUrl
            )
        ).collect(
            DispatchingCollector(
                context = viewModel,
                navigationState = navigationState
            )
        )
    }
}
