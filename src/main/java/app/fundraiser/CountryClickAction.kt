/*
 * A zero-argument function object that logs an analytics event and then navigates the supplied
 * NavHostController to the route of the shared country code screen.
 */
package app.fundraiser

import app.analytics2.AnalyticsLogger
import androidx.navigation.NavHostController
import com.fennotro.common.navigation.destinations.SharedFeatureDestination

class CountryClickAction(
    private val navController: NavHostController
): () -> Unit {
    override fun invoke() {
        AnalyticsLogger.logEvent("CreateAFundraiserLocationScreenCountryClicked")
        val route = SharedFeatureDestination.CountryCodeScreen.route
        //Opens the country code screen
        navController.navigate(route)
    }
}
