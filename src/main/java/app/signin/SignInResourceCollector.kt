package app.signin

import com.fennotro.accessmanagement.ui.signinScreen.SignInViewModel
import com.fennotro.common.Resource
import com.fennotro.accessmanagement.ui.signinScreen.SignInState
import com.fennotro.analytics.newrelic.NewRelicUtil
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each sign-in result to a SignInState on the view model's navigation state, then closes the
 * monitoring interaction.
 */
class SignInResourceCollector(
    private val viewModel: SignInViewModel,
    private val interactionId: String,
) : FlowCollector<Resource<String?>> {

    override suspend fun emit(value: Resource<String?>) {
        // A Success with null data changes no state, so the navigation state stays as it was.
        if (value is Resource.Success) {
            if (value.data != null) {
                // The session token is kept for the MFA check and the calls that follow.
                viewModel.dataStoreManager.saveUserToken(value.data!!)
                viewModel.userStates.isUnauthorizedFlow.value = false
                viewModel.mutableNavigation.value = SignInState.Authenticated
            }
        } else if (value is Resource.Loading) {
            viewModel.mutableNavigation.value = SignInState.Loading
        } else if (value is Resource.Error) {
            // A message that is not a number gives null, which falls through to
            // SignInUnknownErrorState.
            val statusCode = value.message.toIntOrNull()
            val data = value.data
            // A data code of "1" or "0" takes precedence over the status code.
            if (data == "1") {
                viewModel.mutableNavigation.value = SignInState.Error.AlmostAtRateLimit
            } else if (data == "0") {
                viewModel.mutableNavigation.value = SignInState.Error.InvalidCaptchaOrThrottle
            } else {
                // The error message carries the HTTP status code
                val state: SignInState = when (statusCode) {
                    401 -> SignInState.Error.InvalidPasswordOrEmail
                    422 -> SignInState.Error.InvalidField
                    429 -> SignInState.Error.InvalidCaptchaOrThrottle
                    403 -> SignInState.Error.BannedIpOrEmail
                    404 -> SignInState.Error.EmailNotFound
                    else -> SignInState.Error.GenericSignInError
                }
                viewModel.mutableNavigation.value = state
            }
        }

        if (value !is Resource.Loading) {
            // Runs once a result arrives, not on Loading; a blank id is ignored.
            NewRelicUtil.endInteraction(interactionId)
        }
    }
}
