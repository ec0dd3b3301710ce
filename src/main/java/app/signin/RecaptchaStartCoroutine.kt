/*
 * Starts the reCAPTCHA stage of sign-in. It records a started event, then switches to the IO
 * dispatcher and runs a login-action verification built from the view model's reCAPTCHA manager.
 * The call suspends until that verification returns, while the sign-in request that follows is
 * launched separately.
 */
package app.signin

import com.fennotro.analytics.LoggerKit
import com.fennotro.accessmanagement.ui.signinScreen.SignInViewModel
import com.google.android.recaptcha.RecaptchaAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.fennotro.analytics.newrelic.NewRelicUtil

internal class RecaptchaStartCoroutine(
  private val viewModel: SignInViewModel,
) : suspend () -> Unit {
  override suspend fun invoke() {
    LoggerKit.log("SignInRecaptchaStarted")
    NewRelicUtil.recordBreadCrumbAndCustomEvent(
      "SignInRecaptchaStarted",
      "SignInProcess",
      mapOf("stage" to "recaptcha-started"),
    )
    // The reCAPTCHA check runs off the main thread.
    withContext(Dispatchers.IO) {
      RecaptchaVerifyCoroutine(
        recaptchaManager = viewModel.recaptchaManager,
        recaptchaAction = RecaptchaAction.LOGIN,
        viewModel = viewModel,
      ).invoke(Unit)
    }
  }
}
