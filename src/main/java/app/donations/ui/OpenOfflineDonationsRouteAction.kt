/*
 * Navigates the given controller to the offline donations screen's route each time it is invoked.
 */
package app.donations.ui

import androidx.navigation.NavController
import com.fennotro.common.navigation.destinations.DonationFeatureDestination

/**
 * Navigates to the offline donations screen.
 */
class OpenOfflineDonationsRouteAction(
    private val navController: NavController,
) : Function0<Unit> {
    override operator fun invoke() {
        // Navigating by route alone uses default options, so each call pushes the screen again.
        navController.navigate(DonationFeatureDestination.OfflineDonationsScreen.route)
    }
}
