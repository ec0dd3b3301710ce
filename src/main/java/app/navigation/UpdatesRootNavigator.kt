package app.navigation

import W.n0_2
import com.fennotro.common.navigation.destinations.UpdateFeatureDestination

/**
 * Navigates to the updates navigation screens root.
 *
 * [navController] — the [n0_2] passed to [navigateToRoute].
 */
class UpdatesRootNavigator(private val navController: n0_2) : () -> Unit {
    operator override fun invoke() {
        // Every call targets the same root route, with the controller passed straight to
        // navigateToRoute.
        navigateToRoute(navController, UpdateFeatureDestination.UpdatesNavigationScreensRoot.route)
    }
}
