/*
 * Singleton root destination whose route string equals its object name.
 */
package com.fennotro.fundexperience.navigation

object FundraiserCreateNavigationScreensRoot : FundraiserCreateStoryDestination {
    override val route = "FundraiserCreateNavigationScreensRoot"
}
