/*
 * Builds an exit transition that is the mirror of SetComposableWithSlideHorizontalAnimation2:
 * outgoing content slides rightward out of view over 300 milliseconds.
 */
package com.fennotro.dsm

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

// Exiting - Going backward
internal object SetComposableWithSlideHorizontalAnimation4 :
    (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    override fun invoke(transition: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        // Right ends with the content fully past the right edge; its duration matches
        // SetComposableWithSlideHorizontalAnimation3, so the two screens move in step.
        return transition.slideOutOfContainer(
            AnimatedContentTransitionScope.SlideDirection.Right,
            tween(300)
        )
    }
}
