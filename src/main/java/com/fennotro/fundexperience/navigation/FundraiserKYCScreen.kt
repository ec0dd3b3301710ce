/*
 * Singleton FundraiserKYCScreen destination whose route string equals its object name.
 */
package com.fennotro.fundexperience.navigation

object FundraiserKYCScreen : FundraiserCreateStoryDestination {
    override val route = "FundraiserKYCScreen"
}
