/*
 * Runs the reCAPTCHA check for one action and branches on the Result it returns. On success the
 * token is stored on the shared manager, where later requests can read it, and a sign-in request
 * is launched with a new interaction id. On failure only the events and the exception are
 * recorded.
 */
package app.signin

import com.fennotro.analytics.LoggerKit
import androidx.lifecycle.viewModelScope
import com.fennotro.accessmanagement.ui.signinScreen.SignInViewModel
import com.fennotro.network.recaptcha.RecaptchaManager
import com.google.android.recaptcha.RecaptchaAction
import kotlinx.coroutines.launch
import com.fennotro.analytics.newrelic.NewRelicUtil

internal class RecaptchaVerifyCoroutine(
  private val recaptchaManager: RecaptchaManager,
  private val recaptchaAction: RecaptchaAction,
  private val viewModel: SignInViewModel,
) : suspend (Any) -> Unit {
  override suspend fun invoke(arg: Any) {
    // If the manager has no client, the whole chain is skipped and nothing is logged or launched.
    recaptchaManager.client?.execute(recaptchaAction)
      ?.onSuccess {
        recaptchaManager.recaptchaToken = it
        LoggerKit.log("SignInRecaptchaSuccess")
        NewRelicUtil.recordBreadCrumbAndCustomEvent(
          "SignInRecaptchaSuccess",
          "SignInProcess",
          mapOf("stage" to "recaptcha-success"),
        )
        LoggerKit.log("SignInRequestStarted")
        NewRelicUtil.recordBreadCrumbAndCustomEvent(
          "SignInRequestStarted",
          "SignInProcess",
          mapOf("stage" to "signing-in"),
        )
        val interactionId = NewRelicUtil.startInteraction("Signing In")
        // The request is launched in the view model's scope rather than awaited, so it is not tied
        // to the caller's IO context.
        viewModel.viewModelScope.launch {
          SignInRequestCoroutine(viewModel, interactionId).invoke()
        }
      }
      ?.onFailure {
        LoggerKit.log("SignInRecaptchaFailed")
        NewRelicUtil.recordBreadCrumbAndCustomEvent(
          "SignInRecaptchaFailed",
          "SignInProcess",
          mapOf("stage" to "recaptcha-failed", "reason" to it::class.java.simpleName),
        )
        NewRelicUtil.recordHandledException(it)
      }
  }
}
