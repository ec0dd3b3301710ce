/*
 * Holds the route strings, typed argument lists and deep links for the shared screens. Each object
 * carries a base route. Objects that take values also build a routeWithArguments template, whose
 * {name} placeholders use the same names as the entries in their arguments list. The navigation
 * library uses those matching names to pull each path segment out and parse it into the declared
 * type, so a template and its list must change together.
 */
package com.fennotro.common.navigation.destinations

import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink

sealed class SharedFeatureDestination(val route: String) {

    object CategorySelectorScreen : SharedFeatureDestination("CategorySelectorScreen") {

        /**
         * This is a fixed literal rather than one built from route, so renaming route does not
         * update it.
         */
        const val routeWithNoAnimation = "CategorySelectorScreen/skipAnimate"
    }

    object InAppWebViewScreen : SharedFeatureDestination(route = "InAppWebViewScreen") {

        /**
         * Each constant here is both a placeholder name in the template and an argument name, so
         * the two cannot drift apart.
         */
        const val argumentUrl = "url"
        const val argumentIsDesktopMode = "isDesktopMode"

        /**
         * This expands to InAppWebViewScreen/{url}/{isDesktopMode}. Both values are required path
         * segments, and a raw url containing '/' would split into extra segments unless it is
         * encoded first.
         */
        val routeWithArguments = "$route/{$argumentUrl}/{$argumentIsDesktopMode}"
        val arguments = listOf(
            navArgument(argumentUrl) {
                type = NavType.StringType
            },
            navArgument(argumentIsDesktopMode) {
                // The segment is parsed as a boolean, so a caller passes the text true or false.
                type = NavType.BoolType
            }
        )
    }

    object CountryCodeScreen : SharedFeatureDestination(route = "CountryCodeScreen")

    object FundraiserNotFoundScreen : SharedFeatureDestination(route = "FundraiserNotFoundScreen")

    object FundraiserSelectScreen : SharedFeatureDestination(route = "FundraiserSelectScreen")

    object ForgotPasswordScreen : SharedFeatureDestination(route = "ForgotPasswordScreen")

    object ThreeStepInstagramEducation : SharedFeatureDestination(route = "ThreeStepInstagramEducation") {

        const val argumentFundUrl = "fundUrl"

        @Suppress("detekt:ClassOrdering")
        val routeWithArguments = "$route/{$argumentFundUrl}"
        @Suppress("detekt:ClassOrdering")
        val arguments = listOf(
            navArgument(argumentFundUrl) {
                type = NavType.StringType
            }
        )
    }

    object OneStepInstagramEducation : SharedFeatureDestination(route = "OneStepInstagramEducation") {

        const val argumentFundUrl = "fundUrl"
        const val argumentAssetFilePath = "assetFilePath"
        const val argumentShareNetworkName = "shareNetworkName"

        @Suppress("detekt:ClassOrdering")
        val routeWithArguments = "$route/{$argumentFundUrl}/{$argumentAssetFilePath}/{$argumentShareNetworkName}"
        @Suppress("detekt:ClassOrdering")
        val arguments = listOf(
            navArgument(argumentFundUrl) {
                type = NavType.StringType
            },
            navArgument(argumentAssetFilePath) {
                type = NavType.StringType
            },
            navArgument(argumentShareNetworkName) {
                type = NavType.StringType
            }
        )
    }

    object ShareScreen : SharedFeatureDestination(route = "ShareScreen") {

        const val argumentFundUrl = "fundUrl"

        @Suppress("detekt:ClassOrdering")
        val routeWithArguments = "$route/{$argumentFundUrl}"
        @Suppress("detekt:ClassOrdering")
        val arguments = listOf(
            navArgument(argumentFundUrl) {
                type = NavType.StringType
            }
        )
        @Suppress("detekt:ClassOrdering")
        val deepLinks = listOf(
            navDeepLink {
                // The {fundUrl} taken from the incoming URI fills the same argument name as
                // routeWithArguments, so the screen reads it the same way whether it is opened by
                // a deep link or by the route.
                uriPattern = "exampleapp://campaign/{$argumentFundUrl}/share"
            }
        )
    }

    object CommonNavigationScreensRoot : SharedFeatureDestination(route = "CommonNavigationScreensRoot")
}
