/*
 * Builds the same upward 200 millisecond slide as SetComposableWithSlideVerticalAnimation1; only
 * the parameter name and the positional animation spec differ.
 */
package com.fennotro.dsm

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

internal object SetComposableWithSlideVerticalAnimation3 :
    (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    override fun invoke(
        initialBackStackEntry: AnimatedContentTransitionScope<NavBackStackEntry>
    ): EnterTransition {
        // The argument is the transition scope itself, so slideIntoContainer reads its container
        // size to set the starting offset below the bottom edge.
        return initialBackStackEntry.slideIntoContainer(
            AnimatedContentTransitionScope.SlideDirection.Up,
            tween(200)
        )
    }
}
