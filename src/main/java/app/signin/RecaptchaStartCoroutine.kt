package app.signin

import app.analytics2.AnalyticsLogger
import com.fennotro.accessmanagement.ui.signinScreen.SignInViewModel
import com.google.android.recaptcha.RecaptchaAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import monitoring.ContentRenderer

internal class RecaptchaStartCoroutine(
  private val viewModel: SignInViewModel,
) : suspend () -> Unit {
  override suspend fun invoke() {
    // The start events are logged on the caller's context before switching to IO.
    AnalyticsLogger.logEvent("SignInRecaptchaStarted")
    ContentRenderer.logContentEvent(
      "SignInRecaptchaStarted",
      "SignInProcess",
      mapOf("stage" to "recaptcha-started"),
    )
    // The reCAPTCHA check runs off the main thread.
    withContext(Dispatchers.IO) {
      // The action is always LOGIN for this screen's check.
      RecaptchaVerifyCoroutine(
        recaptchaManager = viewModel.recaptchaManager,
        recaptchaAction = RecaptchaAction.LOGIN,
        viewModel = viewModel,
      ).invoke(Unit)
    }
  }
}
