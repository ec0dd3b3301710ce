/*
 * Invoked as a no-argument function, this writes the donations navigation root route into the
 * shared route state.
 */
package app.navigation

import androidx.compose.runtime.MutableState
import com.fennotro.common.navigation.destinations.DonationFeatureDestination

class DonationsRouteAction(
    private val routeState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        val route = DonationFeatureDestination.DonationsNavigationScreensRoot.route
        routeState.updateRoute(route)
    }
}
