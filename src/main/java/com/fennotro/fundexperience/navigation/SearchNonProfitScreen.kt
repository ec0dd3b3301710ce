/*
 * Singleton create-story destination identified by a route string identical to its name.
 */
package com.fennotro.fundexperience.navigation

object SearchNonProfitScreen : FundraiserCreateStoryDestination {
    override val route: String = "SearchNonProfitScreen"
}
