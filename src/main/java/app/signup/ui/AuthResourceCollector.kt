/*
 * Maps each Resource from the sign-up flow onto the view model. Loading sets the loading UI state.
 * A Success with a token stores it through authenticationManager, copies submittedEmail into
 * confirmedEmail and returns the UI to Default. Errors call B_2.y0 with a label and set an error
 * state. Messages "422" and "404" are handled as a rejected email rather than a general failure.
 */
package app.signup.ui

import A2.B_2
import com.fennotro.accessmanagement.ui.signupScreen.SignUpScreenViewModel
import com.fennotro.common.Resource
import kotlinx.coroutines.flow.FlowCollector

class AuthResourceCollector(
    private val viewModel: SignUpScreenViewModel
) : FlowCollector<Resource<String?>> {

    override suspend fun emit(value: Resource<String?>) {
        when (value) {
            is Resource.Success -> {
                // A Success whose data is null is handled as an error, and the let below then does
                // nothing.
                if (value.data == null) {
                    B_2.y0("Server Error", true)
                    viewModel.uiState.l(ErrorState("UnexpectedError"))
                }
                value.data?.let {
                    viewModel.authenticationManager.updateAuthToken(it)
                    viewModel.confirmedEmail.value = viewModel.submittedEmail.value
                    viewModel.uiState.l(Default)
                }

            }

            is Resource.Loading -> {
                viewModel.uiState.l(Loading)
            }

            is Resource.Error -> {

                // The message is compared as plain text. For "422" or "404", isDeferredSusi
                // becomes true, which the email row in SignUpFieldsItem reads to pick its
                // supporting text.
                when (value.message) {
                    "422", "404" -> {
                        B_2.y0("Email Not Allowed", true)
                        viewModel.isDeferredSusi.value = true
                        viewModel.uiState.l(EmailNotAllowed)
                    }

                    else -> {
                        B_2.y0("Server Error", true)
                        viewModel.uiState.l(ErrorState(value.message ?: "UnexpectedError"))
                    }
                }
            }
        }
    }
}
