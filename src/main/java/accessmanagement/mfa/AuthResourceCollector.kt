/*
 * Collects Resource emissions from the challenge-request flow into the view model's uiState
 * callbacks, reading uiState afresh on each emission. Loading and Success map to the loading and
 * success callbacks. An Error calls the error callback, and for unauthorized errors it also shows
 * an expired-credentials message and resets the step to SubmittingState.
 */
package accessmanagement.mfa

import com.fennotro.accessmanagement.ui.mfaScreen.MFAViewModel
import com.fennotro.common.Errors
import com.fennotro.common.Resource
import kotlinx.coroutines.flow.FlowCollector

public class AuthResourceCollector(private val viewModel: MFAViewModel) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        when (value) {
            is Resource.Success<*> -> {
                // A Success whose data is null is dropped without any callback.
                if (value.data?.toString() != null) {
                    viewModel.uiState.value.success.invoke()
                }
            }
            is Resource.Loading -> {
                viewModel.uiState.value.loading.invoke()
            }
            is Resource.Error<*> -> {
                // The error callback runs for every Error, with or without data, and the message goes
                // through Errors.valueOf.
                viewModel.uiState.value.error.invoke(Errors.valueOf(value.message))
                // Only the exact message UnauthorizedError triggers this handling; flowType SignUp
                // gets the sign-up error and every other flowType gets the login error.
                if (value.message == "UnauthorizedError") {
                    if (viewModel.flowType == "SignUp"){
                        viewModel.preferences.showSignUpError(
                            errorText = "Credentials Expired",
                            true
                        )
                    }else{
                        viewModel.preferences.showLoginError(
                            errorText = "Credentials Expired",
                            true
                        )
                    }
                    viewModel.mutableStep.value = SubmittingState
                }

            }
            else -> Unit
        }
    }
}
