package app.signin

import androidx.navigation.NavHostController
import app.analytics2.AnalyticsLogger
import com.fennotro.common.navigation.destinations.AccessManagementScreens
import monitoring.ContentRenderer

internal class SignUpAction(
  private val navigator: NavHostController,
) : () -> Unit {
  override fun invoke() {
    AnalyticsLogger.logEvent("SignUpButtonClicked")
    ContentRenderer.logContentEvent(
      "SignUpButtonClicked",
      "SignInScreenInteraction",
      mapOf("interactionType" to "buttonClick", "buttonName" to "Create an account"),
    )
    // The destination is the name of a new SignupScreen instance, after both click events are
    // logged.
    navigator.navigate(
      AccessManagementScreens.SignupScreen().name,
    )
  }
}
