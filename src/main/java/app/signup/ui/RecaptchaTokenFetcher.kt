/*
 * Gets the manager's recaptcha client and executes one action with it. On success it stores the
 * token in the manager and launches SubmitSignUpRequest in viewModelScope, so fetch can return
 * before the request finishes. On failure it calls B_2.y0 and sets an ErrorState.
 */
package app.signup.ui

import A2.B_2
import androidx.lifecycle.viewModelScope
import com.fennotro.accessmanagement.ui.signupScreen.SignUpScreenViewModel
import com.fennotro.network.recaptcha.RecaptchaManager
import com.google.android.recaptcha.RecaptchaAction
import kotlinx.coroutines.launch

/**
 * Handles getting a Recaptcha token from the client and using it to make an API call for signup.
 */
class RecaptchaTokenFetcher(
    private val recaptchaManager: RecaptchaManager,
    private val action: RecaptchaAction,
    private val viewModel: SignUpScreenViewModel,
) {
    suspend fun fetch(): Result<String?>? {
        // With no client, fetch returns null and leaves the UI state unchanged.
        val client = recaptchaManager.getClient() ?: return null
        return client.execute(action).onSuccess { token ->
            recaptchaManager.setRecaptchaToken(token)
            viewModel.viewModelScope.launch { SubmitSignUpRequest(viewModel)() }
        }.onFailure { exception ->
            B_2.y0("Recaptcha Error", true)
            // A null exception message becomes an empty error text.
            viewModel.uiState.l(ErrorState(exception.message.orEmpty()))
        }
    }
}
