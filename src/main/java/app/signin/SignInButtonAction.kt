package app.signin

import app.analytics2.AnalyticsLogger
import androidx.lifecycle.viewModelScope
import com.fennotro.accessmanagement.ui.signinScreen.SignInViewModel
import kotlinx.coroutines.launch
import monitoring.ContentRenderer

internal class SignInButtonAction(
  private val viewModel: SignInViewModel,
  private val index: Int,
) : () -> Unit {
  override fun invoke() {
    // Index 3 is the sign-in button, and any other index only resets navigation.
    when (index) {
      3 -> {
        AnalyticsLogger.logEvent("SignInButtonClicked")
        ContentRenderer.logContentEvent(
          "SignInButtonClicked",
          "SignInScreenInteraction",
          mapOf("interactionType" to "buttonClick", "buttonName" to "Sign in"),
        )

        AnalyticsLogger.logEvent("SignInStarted")
        ContentRenderer.logContentEvent(
          "SignInStarted",
          "SignInProcess",
          mapOf("stage" to "started"),
        )

        // Launched so that invoke returns at once, while the reCAPTCHA check and sign-in continue
        // in viewModelScope.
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
