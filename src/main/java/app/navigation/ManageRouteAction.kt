/*
 * Invoked as a no-argument function, this writes the manage navigation root route into the shared
 * state.
 */
package app.navigation

import androidx.compose.runtime.MutableState
import com.fennotro.common.navigation.destinations.ManageFeatureDestination

class ManageRouteAction(
    private val routeState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        val route = ManageFeatureDestination.ManageNavigationRoot.route
        routeState.updateRoute(route)
    }
}
