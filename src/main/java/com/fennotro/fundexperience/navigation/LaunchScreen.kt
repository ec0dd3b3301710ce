/*
 * Create-story destination object keyed by a fixed route string equal to its name.
 */
package com.fennotro.fundexperience.navigation

object LaunchScreen : FundraiserCreateStoryDestination {
    override val route: String = "LaunchScreen"
}
