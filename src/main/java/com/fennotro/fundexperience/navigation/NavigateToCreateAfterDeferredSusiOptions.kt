package com.fennotro.fundexperience.navigation

import androidx.navigation.NavOptionsBuilder

// Pops back to the goal selector while keeping it on the back stack.
internal object NavigateToCreateAfterDeferredSusiOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        // Entries above GoalSelectorScreen are removed before the new destination is pushed.
        builder.popUpTo(
            route = GoalSelectorScreen.route,
        ) {
            inclusive = false
        }
    }
}
