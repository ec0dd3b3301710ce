package app.signin

import androidx.navigation.NavHostController
import app.analytics2.AnalyticsLogger
import com.fennotro.common.navigation.destinations.SharedFeatureDestination
import monitoring.ContentRenderer

internal class ForgotPasswordAction(
  private val navigator: NavHostController,
) : () -> Unit {
  override fun invoke() {
    // The click is logged to both analytics and content events before navigating to the
    // forgot-password route.
    AnalyticsLogger.logEvent("ForgotPasswordButtonClicked")
    ContentRenderer.logContentEvent(
      "ForgotPasswordButtonClicked",
      "SignInScreenInteraction",
      mapOf(
        "interactionType" to "buttonClick",
        "buttonName" to "Forgot your password?",
      ),
    )
    navigator.navigate(SharedFeatureDestination.ForgotPasswordScreen.route)
  }
}
