/*
 * Helper functions that drive the navigation controller with CreateFundraiserDestination routes or
 * a literal route. In one case they store a country code on the current entry before navigating.
 */
package app.createflow

import com.fennotro.common.navigation.destinations.CreateFundraiserDestination
import r3.F_2
import r3.l_2
import r3.r_2

fun popToLocationSelector(
    onNotFound: (Boolean, Boolean) -> Unit,
    navController: F_2
) {
    // onNotFound gets (true, false) only when the first z call with the location selector route
    // returns false. Otherwise the same call repeats until it returns false, and onNotFound is
    // never called.
    if (!navController.z(CreateFundraiserDestination.LocationSelectorScreen.route, true, false)) {
        onNotFound(true, false)
    } else {
        // Keep popping while more location selector entries remain on the stack.
        while (navController.z(CreateFundraiserDestination.LocationSelectorScreen.route, true, false)) {
        }
    }
}

fun popBackToCurrentGraphRoot(navController: F_2) {
    // Takes the last element of the list in j.a.value. An empty list yields null, and the function
    // then does nothing.
    val entry = (navController.j.a.value as List<l_2>).lastOrNull()
    if (entry != null) {
        val destination = entry.b
        if (destination != null) {
            // A null b on that last entry also skips this call.
            navController.y(destination.g, true, false)
        }
    }
}

fun navigateToBeneficiaryWithCountry(countryCode: String, navController: F_2) {
    val entry = navController.i()
    if (entry != null) {
        val savedStateHandle = entry.b()
        if (savedStateHandle != null) {
            // The value is passed before the key "countryCode". If there is no entry or b() is
            // null, nothing is stored, but the navigation below still runs.
            savedStateHandle.d(countryCode, "countryCode")
        }
    }
    navController.s("BeneficiaryScreen", null)
}

/**
 * useWebFlow picks the web-flow route over the navigation-screens root route. Both go through
 * r_2.v with a null second argument.
 */
fun navigateToCreateFlowStart(navController: F_2, useWebFlow: Boolean) {
    // Mask 6 leaves the remaining navigation arguments at their defaults.
    if (useWebFlow) {
        r_2.v(navController, CreateFundraiserDestination.CreateFlowWebScreen.route, null, 6)
    } else {
        r_2.v(navController, CreateFundraiserDestination.CreateNavigationScreensRoot.route, null, 6)
    }
}
