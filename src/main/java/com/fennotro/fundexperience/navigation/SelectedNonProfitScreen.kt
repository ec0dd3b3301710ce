/*
 * Create-story destination object whose fixed route string is its own object name.
 */
package com.fennotro.fundexperience.navigation

object SelectedNonProfitScreen : FundraiserCreateStoryDestination {
    override val route: String = "SelectedNonProfitScreen"
}
