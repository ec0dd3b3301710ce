/*
 * Navigates to the KYC route of the create-fundraiser destinations when invoked, serving as a
 * screen's forward callback.
 */
package app.createflow

import com.fennotro.common.navigation.destinations.CreateFundraiserDestination
import r3.Navigator

/**
 * Navigation callback that navigates to KYC screen.
 */
class NavigateToKycScreen(
    private val navigator: Navigator,
) : () -> Unit {
    override fun invoke() {
        val route = CreateFundraiserDestination.KYCScreen.route
        navigator.navigate(route)
    }
}
