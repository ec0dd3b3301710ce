/*
 * Route helpers on NavHostController: each picks or assembles a route string and navigates to it.
 */
package app.navigation.fund

import com.fennotro.common.navigation.destinations.SharedFeatureDestination
import r3.NavHostController

fun NavHostController.navigateToCategorySelector(isDonation: Boolean) {
    if (isDonation) {
        // Donations take a literal route with a skipAnimate segment instead of the shared
        // CategorySelectorScreen route.
        navigate("CategorySelectorScreen/skipAnimate", null)
    } else {
        navigate(SharedFeatureDestination.CategorySelectorScreen.route)
    }
}

fun NavHostController.navigateToOneStepInstagram(
    fundUrl: String,
    assetFilePath: String,
    shareNetworkName: String
) {
    // Each value becomes one raw path segment, so a value holding '/' must already be encoded.
    navigate(
        "${SharedFeatureDestination.OneStepInstagramEducation.route}/$fundUrl/$assetFilePath/$shareNetworkName"
    )
}

fun NavHostController.navigateToThreeStepInstagram(fundUrl: String) {
    navigate("${SharedFeatureDestination.ThreeStepInstagramEducation.route}/$fundUrl")
}
