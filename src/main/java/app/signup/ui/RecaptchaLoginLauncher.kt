/*
 * Builds a RecaptchaTokenFetcher for RecaptchaAction.LOGIN and runs its fetch inside
 * withContext(T_2.c). launch suspends until fetch returns and discards the returned Result.
 */
package app.signup.ui

import com.fennotro.accessmanagement.ui.signupScreen.SignUpScreenViewModel
import com.google.android.recaptcha.RecaptchaAction
import kotlinx.coroutines.withContext
import app.compose.support.T_2

/**
 * Runs the login recaptcha flow, passing the viewModel's recaptcha manager to RecaptchaTokenFetcher.
 */
class RecaptchaLoginLauncher(private val viewModel: SignUpScreenViewModel) {
    suspend fun launch() {
        val recaptchaToken: RecaptchaTokenFetcher = RecaptchaTokenFetcher(
            viewModel.recaptchaManager, RecaptchaAction.LOGIN, viewModel
        )
        withContext(T_2.c) {
            recaptchaToken.fetch()
        }
    }
}
