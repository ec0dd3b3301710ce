/*
 * Holds the route strings for the fundraiser-creation screens as singleton subclasses of one
 * sealed class, so callers read a screen's route from its object. Two of them also carry a fundUrl
 * argument name and deep link URI patterns built from that same constant.
 */
package com.fennotro.common.navigation.destinations

import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink

sealed class CreateFundraiserDestination(val route: String) {

    object CreateNavigationScreensRoot : CreateFundraiserDestination(
        route = "CreateFundraiserNavigationScreensRoot"
    )

    /* GoalSelectorScreen */

    object GoalSelectorScreen : CreateFundraiserDestination(
        route = "GoalSelectorScreen"
    )

    /* LocationSelectorScreen */

    object LocationSelectorScreen : CreateFundraiserDestination(
        route = "LocationSelectorScreen"
    ) {
        /**
         * Used both as the declared argument name and as the placeholder inside the deep link
         * pattern, so the matched path segment is delivered under this key.
         */
        const val argumentFundUrl = "fundUrl"

        /**
         * Declared without nullable or a default value, and the route string has no placeholder
         * for it, so in the code shown its value comes only from the deep link below.
         */
        val arguments = listOf(
            navArgument(name = argumentFundUrl) {
                type = NavType.StringType
            }
        )

        val deepLinks = listOf(
            navDeepLink {
                uriPattern = "exampleapp://campaign/{$argumentFundUrl}/launch-setup"
            }
        )
    }

    /* CreateFlowWebScreen */

    object CreateFlowWebScreen : CreateFundraiserDestination(
        route = "CreateFlowWebScreen"
    )

    /* KYCScreen */

    object KYCScreen : CreateFundraiserDestination(
        route = "FundraiserKYCScreen"
    )

    /* PhotoScreen */

    object PhotoScreen : CreateFundraiserDestination(
        route = "FundraiserPhotoScreen"
    )

    /* StoryScreen */

    object StoryScreen : CreateFundraiserDestination(
        route = "FundraiserCreateStoryScreen"
    )

    /* ConfirmNonProfitScreen */

    object ConfirmNonProfitScreen : CreateFundraiserDestination(
        route = "ConfirmNonProfitScreen"
    )

    /* SelectedNonProfitScreen */

    object SelectedNonProfitScreen : CreateFundraiserDestination(
        route = "SelectedNonProfitScreen"
    )

    /* SearchNonProfitScreen */

    object SearchNonProfitScreen : CreateFundraiserDestination(
        route = "SearchNonProfitScreen"
    )

    /* LaunchScreen */

    object LaunchScreen : CreateFundraiserDestination(
        route = "LaunchScreen"
    )

    /* LaunchedScreen */

    object LaunchedScreen : CreateFundraiserDestination(
        route = "LaunchedScreen"
    ) {
        const val argumentFundUrl = "fundUrl"

        val deepLinks = listOf(
            navDeepLink {
                uriPattern = "exampleapp://transition/{$argumentFundUrl}"
            }
        )
    }
}
