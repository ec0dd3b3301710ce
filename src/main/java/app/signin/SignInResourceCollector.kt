package app.signin

import com.fennotro.accessmanagement.ui.signinScreen.SignInViewModel
import com.fennotro.common.Resource
import com.newrelic.agent.android.NewRelic
import kotlinx.coroutines.flow.FlowCollector
import monitoring.isMonitoringStarted

/**
 * Maps each sign-in result to an AuthState on the view model's navigation state, then closes the
 * monitoring interaction.
 */
class SignInResourceCollector(
    private val viewModel: SignInViewModel,
    private val interactionId: String,
) : FlowCollector<Resource<String>> {

    override suspend fun emit(value: Resource<String>) {
        val viewModel = this.viewModel

        // A Success with null data changes no state, so the navigation state stays as it was.
        if (value is Resource.Success) {
            if (value.data != null) {
                val authManager = viewModel.authenticationManager
                authManager.emitShouldAuthenticateAgainEvent(false)
                viewModel.userStates.isUnauthorizedFlow().value = false
                viewModel.mutableNavigation.value = SignInSucceededState
            }
        } else if (value is Resource.Loading) {
            viewModel.mutableNavigation.value = SignInLoadingState
        } else if (value is Resource.Error) {
            // A message that is not a number gives null, which falls through to
            // SignInUnknownErrorState.
            val statusCode = value.message.toIntOrNull()
            val data = value.data
            // A data code of "1" or "0" takes precedence over the status code.
            if (data == "1") {
                viewModel.mutableNavigation.value = SignInRejectedState
            } else if (data == "0") {
                viewModel.mutableNavigation.value = SignInRequestState
            } else {
                // The error message carries the HTTP status code
                val state: AuthState = when (statusCode) {
                    401 -> SignInUnauthorizedState
                    422 -> SignInValidationState
                    429 -> SignInRequestState
                    403 -> SignInForbiddenState
                    404 -> SignInNotFoundState
                    else -> SignInUnknownErrorState
                }
                viewModel.mutableNavigation.value = state
            }
        }

        val interactionId = this.interactionId
        // Runs on every emission, Loading included, but only while monitoring is started and the
        // id is not blank.
        if (isMonitoringStarted && !interactionId.isBlank()) {
            NewRelic.endInteraction(interactionId)
        }
    }
}
