/*
 * Singleton destination whose route string equals its object name.
 */
package com.fennotro.fundexperience.navigation

object ConfirmNonProfitScreen : FundraiserCreateStoryDestination {
    override val route = "ConfirmNonProfitScreen"
}
