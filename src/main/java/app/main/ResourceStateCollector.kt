/*
 * Turns each Resource emission into a UI state update. Errors and successes also trigger an extra
 * side effect before that update.
 */
package app.main

import com.fennotro.common.Resource
import com.fennotro.mobile.MainActivityViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps resource-wrapper states to the UI state used by the main activity.
 */
class ResourceStateCollector(
    private val viewModel: MainActivityViewModel
) : FlowCollector<Resource> {
    override suspend fun emit(value: Resource) {
        handleResource(value)
    }

    suspend fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Error -> {
                // An error sets the unauthorized flow to true before the UI state changes.
                viewModel.userStatesManager.isUnauthorizedFlow().setValue(true)
                viewModel.updateUiState(FlagOverrideLambda.resourceError)
            }
            is Resource.Loading -> {
                viewModel.updateUiState(FlagOverrideLambda.resourceLoading)
            }
            is Resource.Success -> {
                // Success emits false as the should-authenticate-again event first. Loading only
                // updates the UI state.
                viewModel.authenticationManager.emitShouldAuthenticateAgainEvent(false)
                viewModel.updateUiState(FlagOverrideLambda.resourceSuccess)
            }
        }
    }
}
