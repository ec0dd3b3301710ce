/*
 * Singleton story destination whose route string equals its object name.
 */
package com.fennotro.fundexperience.navigation

object FundraiserCreateStoryScreen : FundraiserCreateStoryDestination {
    override val route = "FundraiserCreateStoryScreen"
}
