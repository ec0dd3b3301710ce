/*
 * Handles a tap on the forgot-password button. It logs the click to the local logger and as an
 * analytics breadcrumb with interaction details, then navigates the supplied controller to the
 * shared forgot-password route.
 */
package app.signin

import androidx.navigation.NavHostController
import com.fennotro.analytics.LoggerKit
import com.fennotro.common.navigation.destinations.SharedFeatureDestination
import com.fennotro.analytics.newrelic.NewRelicUtil

internal class ForgotPasswordAction(
  private val navigator: NavHostController,
) : () -> Unit {
  override fun invoke() {
    LoggerKit.log("ForgotPasswordButtonClicked")
    NewRelicUtil.recordBreadCrumbAndCustomEvent(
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
