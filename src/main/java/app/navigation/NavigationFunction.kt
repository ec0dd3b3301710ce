/*
 * Maps a fixed index to one navigation step on the given controller, run each time the object is
 * invoked.
 */
package app.navigation

import androidx.navigation.NavHostController
import com.fennotro.common.navigation.destinations.AccessManagementScreens
import com.fennotro.common.navigation.destinations.DonationFeatureDestination
import com.fennotro.common.navigation.destinations.SharedFeatureDestination
import com.fennotro.common.navigation.destinations.UpdateFeatureDestination

class NavigationFunction(private val navController: NavHostController, private val index: Int) :
    () -> Unit {
    override fun invoke() {
        navigate();
    }

    private fun navigate() {
        // Index 4 has no branch, so it, negatives and values above 7 all reach the fundraiser
        // select screen.
        when (index) {
            // Indices 0, 5 and 6 all navigate to the same literal transfers route.
            0 -> navController.navigate("TransfersNavigationRoot", null)
            1 -> navController.navigate(AccessManagementScreens.SignupScreen().name)
            2 -> navController.navigate(DonationFeatureDestination.DonationsNavigationScreensRoot.route)
            3 -> {
                try {
                    // Index 3 navigates nowhere and only clears the category selector's saved back
                    // stack. An IllegalStateException from that call is caught so it does not
                    // escape invoke.
                    navController.clearBackStack(SharedFeatureDestination.CategorySelectorScreen.route)
                } catch (e: IllegalStateException) {
                    // ignored
                }
            }
            5 -> navController.navigate("TransfersNavigationRoot", null)
            6 -> navController.navigate("TransfersNavigationRoot", null)
            7 -> navController.navigate(UpdateFeatureDestination.UpdatesNavigationScreensRoot.route)
            else -> navController.navigate(SharedFeatureDestination.FundraiserSelectScreen.route)
        }
    }
}
