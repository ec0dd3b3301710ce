/*
 * Supplies an exit transition that does nothing, so the outgoing content disappears at once
 * instead of animating out.
 */
package com.fennotro.dsm

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

internal object SetComposableWithNoAnimation2 :
    (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    override fun invoke(targetBackStackEntry: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        // The scope argument is ignored, so every navigation gets the same shared None value.
        return ExitTransition.None
    }
}
