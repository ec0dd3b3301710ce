/*
 * When called as a no-argument callback, opens the forgot-password screen by navigating to the
 * route of SharedFeatureDestination.ForgotPasswordScreen.
 */
package account.settings.ui

import androidx.navigation.NavHostController
import com.fennotro.common.navigation.destinations.SharedFeatureDestination

class ForgotPasswordNavLambda(
    private val navController: NavHostController,
    ) : Function0<Unit> {
    override fun invoke() {
        navController.navigate(SharedFeatureDestination.ForgotPasswordScreen.route)
    }
}
