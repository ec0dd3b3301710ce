/*
 * Invoked as a no-argument function, this writes the account navigation root route into the shared
 * route state.
 */
package app.navigation

import androidx.compose.runtime.MutableState
import com.fennotro.common.navigation.destinations.AccountNavigationScreen

class AccountRouteAction(
    private val routeState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        val route = AccountNavigationScreen.AccountScreenNavigationRoot.route
        routeState.updateRoute(route)
    }
}
