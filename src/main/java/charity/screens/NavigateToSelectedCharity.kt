/*
 * Click action that logs a charity-selected analytics event, then navigates to the selected
 * non-profit screen route of the create-fundraiser destinations.
 */
package charity.screens

import app.analytics2.AnalyticsLogger
import androidx.navigation.NavController
import com.fennotro.common.navigation.destinations.CreateFundraiserDestination

private class NavigateToSelectedCharity(
    private val navController: NavController
) : () -> Unit {

    override operator fun invoke() {
        AnalyticsLogger.logEvent("CharitiesSearchCharitySelected")
        val route = CreateFundraiserDestination.SelectedNonProfitScreen.route
        navController.navigate(route)
    }
}
