/*
 * Maps a button index to an action. Index 3 logs the click and the start of sign-in, then launches
 * the reCAPTCHA stage in the view model's scope; every other index only resets navigation.
 */
package app.signin

import com.fennotro.analytics.LoggerKit
import androidx.lifecycle.viewModelScope
import com.fennotro.accessmanagement.ui.signinScreen.SignInViewModel
import kotlinx.coroutines.launch
import com.fennotro.analytics.newrelic.NewRelicUtil

internal class SignInButtonAction(
  private val viewModel: SignInViewModel,
  private val index: Int,
) : () -> Unit {
  override fun invoke() {
    when (index) {
      3 -> {
        LoggerKit.log("SignInButtonClicked")
        NewRelicUtil.recordBreadCrumbAndCustomEvent(
          "SignInButtonClicked",
          "SignInScreenInteraction",
          mapOf("interactionType" to "buttonClick", "buttonName" to "Sign in"),
        )

        LoggerKit.log("SignInStarted")
        NewRelicUtil.recordBreadCrumbAndCustomEvent(
          "SignInStarted",
          "SignInProcess",
          mapOf("stage" to "started"),
        )

        // Launching returns at once, so the click handler never waits for the reCAPTCHA check or
        // sign-in.
        viewModel.viewModelScope.launch {
          RecaptchaStartCoroutine(viewModel).invoke()
        }
      }

      else -> {
        viewModel.resetNavigation()
      }
    }
  }
}
