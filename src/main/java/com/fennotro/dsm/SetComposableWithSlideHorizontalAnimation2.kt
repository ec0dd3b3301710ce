/*
 * Builds an exit transition that moves outgoing content leftward out of its container in 300
 * milliseconds, mirroring the timing of SetComposableWithSlideHorizontalAnimation1.
 */
package com.fennotro.dsm

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

// Exiting - Going forward
internal object SetComposableWithSlideHorizontalAnimation2 :
    (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    override fun invoke(transition: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        // Left here ends with the content fully past the left edge; keep 300 equal to the enter
        // side so both halves finish together.
        return transition.slideOutOfContainer(
            AnimatedContentTransitionScope.SlideDirection.Left,
            tween(300)
        )
    }
}
