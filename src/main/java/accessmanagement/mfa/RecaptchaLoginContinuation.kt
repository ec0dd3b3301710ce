/*
 * Runs the LOGIN reCAPTCHA action on the IO dispatcher through ExecuteRecaptchaContinuation, which
 * stores the token and calls onSuccess when it succeeds.
 */
package accessmanagement.mfa

import com.fennotro.accessmanagement.ui.mfaScreen.MFAViewModel
import com.google.android.recaptcha.RecaptchaAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.countrycode.ui.CoroutineLauncher

internal class RecaptchaLoginContinuation(private val viewModel: MFAViewModel, val onSuccess: () -> Unit) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // This block returns nothing, so results surface only through onSuccess and the step the
        // inner continuation sets.
        CoroutineLauncher.runWithContext(
            Dispatchers.IO,
            ExecuteRecaptchaContinuation(
                viewModel.recaptchaManager,
                RecaptchaAction.LOGIN,
                onSuccess,
                viewModel
            )
        )
    }
}
