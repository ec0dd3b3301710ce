/*
 * Supplies an enter transition that does nothing, so the content it is attached to appears at once
 * instead of animating in.
 */
package com.fennotro.dsm

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry

internal object SetComposableWithNoAnimation1 :
    (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    override fun invoke(targetBackStackEntry: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        // The scope is never read, so the result is the same whatever entries are navigating.
        return EnterTransition.None
    }
}
