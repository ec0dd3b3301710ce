/*
 * Sends the held controller to the offline donations screen's route on every invoke.
 */
package app.donations.ui

import androidx.navigation.NavController
import com.fennotro.common.navigation.destinations.DonationFeatureDestination

/**
 * Navigates to the offline donations screen.
 */
class OpenOfflineDonationsScreenAction(
    private val navController: NavController,
) : Function0<Unit> {
    override operator fun invoke() {
        // With no navigation options, repeated calls stack another copy of the screen.
        navController.navigate(DonationFeatureDestination.OfflineDonationsScreen.route)
    }
}
