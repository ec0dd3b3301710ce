/*
 * Builds the same downward 200 millisecond slide as SetComposableWithSlideVerticalAnimation2; only
 * the parameter name and the positional animation spec differ.
 */
package com.fennotro.dsm

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

internal object SetComposableWithSlideVerticalAnimation4 :
    (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    override fun invoke(
        initialBackStackEntry: AnimatedContentTransitionScope<NavBackStackEntry>
    ): ExitTransition {
        // The scope supplies the container height, so the content travels its full height downward
        // before it is removed.
        return initialBackStackEntry.slideOutOfContainer(
            AnimatedContentTransitionScope.SlideDirection.Down,
            tween(200)
        )
    }
}
