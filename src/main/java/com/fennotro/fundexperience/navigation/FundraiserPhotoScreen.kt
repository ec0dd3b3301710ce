/*
 * Singleton create-story destination whose route string matches its object name exactly.
 */
package com.fennotro.fundexperience.navigation

object FundraiserPhotoScreen : FundraiserCreateStoryDestination {
    override val route: String = "FundraiserPhotoScreen"
}
