package app.signin

import app.analytics2.AnalyticsLogger
import androidx.lifecycle.viewModelScope
import com.fennotro.accessmanagement.ui.signinScreen.SignInViewModel
import com.fennotro.network.recaptcha.RecaptchaManager
import com.google.android.recaptcha.RecaptchaAction
import com.newrelic.agent.android.NewRelic
import kotlinx.coroutines.launch
import monitoring.ContentRenderer

internal class RecaptchaVerifyCoroutine(
  private val recaptchaManager: RecaptchaManager,
  private val recaptchaAction: RecaptchaAction,
  private val viewModel: SignInViewModel,
) : suspend (Any) -> Unit {
  override suspend fun invoke(it: Any) {
    // With a null client the whole chain is skipped, so nothing is logged and sign-in never
    // starts.
    recaptchaManager.client?.execute(recaptchaAction)
      ?.onSuccess {
        // The token is stored before the sign-in request is launched below.
        recaptchaManager.setRecaptchaToken(it)
        AnalyticsLogger.logEvent("SignInRecaptchaSuccess")
        ContentRenderer.logContentEvent(
          "SignInRecaptchaSuccess",
          "SignInProcess",
          mapOf("stage" to "recaptcha-success"),
        )
        AnalyticsLogger.logEvent("SignInRequestStarted")
        ContentRenderer.logContentEvent(
          "SignInRequestStarted",
          "SignInProcess",
          mapOf("stage" to "signing-in"),
        )
        // An empty interaction id is passed when monitoring is disabled or startInteraction
        // returns null.
        val interactionId = if (ContentRenderer.isEnabled) {
          NewRelic.startInteraction("Signing In") ?: ""
        } else ""
        // The request runs in viewModelScope, not in the IO context this check was called from.
        viewModel.viewModelScope.launch {
          SignInRequestCoroutine(viewModel, interactionId).invoke()
        }
      }
      ?.onFailure {
        AnalyticsLogger.logEvent("SignInRecaptchaFailed")
        ContentRenderer.logContentEvent(
          "SignInRecaptchaFailed",
          "SignInProcess",
          mapOf("stage" to "recaptcha-failed", "reason" to it::class.java.simpleName),
        )
        if (ContentRenderer.isEnabled) {
          NewRelic.recordHandledException(it)
        }
      }
  }
}
