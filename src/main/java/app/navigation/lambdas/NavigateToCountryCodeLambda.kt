package app.navigation.lambdas

import androidx.navigation.NavHostController
import com.fennotro.common.navigation.destinations.SharedFeatureDestination

/**
 * Navigate to the country-code picker screen.
 *
 * [navController] — the [NavHostController] to navigate on.
 */
internal class NavigateToCountryCodeLambda(private val navController: NavHostController) : () -> Unit {
    /**
     * Each call pushes the route again, so repeated invocations can stack duplicate picker
     * entries.
     */
    operator override fun invoke() =
        navController.navigate(SharedFeatureDestination.CountryCodeScreen.route)
}
