/*
 * Runs a reCAPTCHA action through the manager's client and returns the resulting Result, or null
 * when the manager has no client. A successful token is stored on the manager before onSuccess
 * runs. A failure sets the step to ErrorState(ServerError), and the failed Result is still
 * returned.
 */
package accessmanagement.mfa

import com.fennotro.accessmanagement.ui.mfaScreen.MFAViewModel
import com.fennotro.common.Errors
import com.fennotro.network.recaptcha.RecaptchaManager
import com.google.android.recaptcha.RecaptchaAction
import kotlinx.coroutines.CoroutineScope

internal class ExecuteRecaptchaContinuation(val recaptchaManager: RecaptchaManager, val action: RecaptchaAction, val onSuccess: () -> Unit, val viewModel: MFAViewModel) :
    suspend (CoroutineScope) -> Result<String>? {

    override suspend fun invoke(scope: CoroutineScope): Result<String>? {
        val recaptchaClient = recaptchaManager.client ?: return null
        val token = recaptchaClient.execute(action)

        if (token.isSuccess) {
            recaptchaManager.recaptchaToken = token.getOrThrow()
            onSuccess()

        }

        if(token.exceptionOrNull() != null){
            viewModel.mutableStep.value = ErrorState(Errors.ServerError)
        }
        return token
    }
}
