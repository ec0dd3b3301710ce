/*
 * Navigates to the launch route of the create-fundraiser destinations when invoked, serving as a
 * screen's forward callback.
 */
package app.createflow

import com.fennotro.common.navigation.destinations.CreateFundraiserDestination
import r3.Navigator

/**
 * Navigation callback for launch screen.
 */
class NavigateToLaunchScreen(
    private val navigator: Navigator,
) : () -> Unit {
    override fun invoke() {
        val route = CreateFundraiserDestination.LaunchScreen.route
        navigator.navigate(route)
    }
}
