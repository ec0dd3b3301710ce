/*
 * Handles the create-account button. It logs the click locally and as an analytics breadcrumb,
 * then navigates to the route named by a fresh signup screen object's name.
 */
package app.signin

import androidx.navigation.NavHostController
import com.fennotro.analytics.LoggerKit
import com.fennotro.common.navigation.destinations.AccessManagementScreens
import com.fennotro.analytics.newrelic.NewRelicUtil

internal class SignUpAction(
  private val navigator: NavHostController,
) : () -> Unit {
  override fun invoke() {
    LoggerKit.log("SignUpButtonClicked")
    NewRelicUtil.recordBreadCrumbAndCustomEvent(
      "SignUpButtonClicked",
      "SignInScreenInteraction",
      mapOf("interactionType" to "buttonClick", "buttonName" to "Create an account"),
    )
    navigator.navigate(
      AccessManagementScreens.SignupScreen().name,
    )
  }
}
