/*
 * Lists the route strings of the donations screens as objects of one sealed class. Two of them
 * also hold argument names, deep link URI patterns and argument declarations, and each placeholder
 * is built from the same constant its argument uses.
 */
package com.fennotro.common.navigation.destinations

import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink

sealed class DonationFeatureDestination(val route: String) {

    object DonationsNavigationScreensRoot : DonationFeatureDestination("DonationsNavigationScreensRoot")

    object DonationsScreen : DonationFeatureDestination("DonationsScreen") {
        const val argumentFundUrl = "fundUrl"

        val deepLinks = listOf(
            navDeepLink {
                uriPattern = "exampleapp://campaign/{$argumentFundUrl}/donations"
            }
        )

        val arguments = listOf(
            navArgument(name = argumentFundUrl) {
                type = NavType.StringType
                // Nullable with a null default, so the screen can open by the bare route with no
                // fundUrl and must cope with its absence.
                nullable = true
                defaultValue = null
            }
        )
    }

    object SendThankYouScreen : DonationFeatureDestination("SendThankYouScreen") {
        const val argumentDonationId = "donationId"
        const val argumentFundUrl = "fundUrl"

        val deepLinks = listOf(
            navDeepLink {
                uriPattern = "exampleapp://donation/{$argumentDonationId}/{$argumentFundUrl}"
            }
        )

        val arguments = listOf(
            navArgument(name = argumentDonationId) {
                type = NavType.StringType
                nullable = true
                defaultValue = null
            },
            navArgument(name = argumentFundUrl) {
                type = NavType.StringType
                nullable = true
                defaultValue = null
            }
        )
    }

    object SendThankAllScreen : DonationFeatureDestination("SendThankAllScreen")

    object OfflineDonationsScreen : DonationFeatureDestination("OfflineDonationsScreen")
}
