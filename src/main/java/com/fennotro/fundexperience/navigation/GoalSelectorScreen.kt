/*
 * Create-story destination whose route is the popUpTo target used by
 * NavigateToCreateAfterDeferredSusiOptions.
 */
package com.fennotro.fundexperience.navigation

object GoalSelectorScreen : FundraiserCreateStoryDestination {
    override val route: String = "GoalSelectorScreen"
}
