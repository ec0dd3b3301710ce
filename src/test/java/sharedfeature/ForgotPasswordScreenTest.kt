package sharedfeature

import androidx.compose.material3.Text
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.fennotro.common.navigation.destinations.SharedFeatureDestination
import com.fennotro.domain.mfa.RequestResetPasswordUseCase
import com.fennotro.network.recaptcha.RecaptchaManager
import com.fennotro.sharedfeature.ui.forgotPassword.ForgotPasswordScreen
import com.fennotro.sharedfeature.ui.forgotPassword.ForgotPasswordViewModel
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The forgot-password entry asks the server to send reset instructions; an empty or unknown address is answered on the screen. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordScreenTest {
    @get:Rule val rule = createComposeRule()
    private val data = SharedDataWiring()

    @After fun stop() = data.close()

    private fun open() {
        rule.setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = SharedFeatureDestination.ForgotPasswordScreen.route) {
                composable("signin") { Text("sign in") }
                composable(SharedFeatureDestination.ForgotPasswordScreen.route) {
                    ForgotPasswordScreen(nav, ForgotPasswordViewModel(RequestResetPasswordUseCase(data.person), RecaptchaManager()))
                }
            }
        }
    }

    @Test
    fun emptyThenUnknownAddressIsRefused() {
        open()
        rule.onNodeWithText("Request password reset").assertIsNotEnabled()
        rule.onNode(hasSetTextAction()).performTextInput("nobody@example.com")
        rule.onNodeWithText("Request password reset").assertIsEnabled().performClick()
        rule.waitUntil(5_000) { rule.onAllNodes(androidx.compose.ui.test.hasText("No account associated with email")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun knownAddressGetsInstructions() {
        open()
        rule.onNode(hasSetTextAction()).performTextInput("alex@example.com")
        rule.onNodeWithText("Request password reset").performClick()
        rule.waitUntil(5_000) { rule.onAllNodes(androidx.compose.ui.test.hasText("Reset instructions sent")).fetchSemanticsNodes().isNotEmpty() }
    }
}
