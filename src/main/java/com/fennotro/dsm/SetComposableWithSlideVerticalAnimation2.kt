/*
 * Builds an exit transition that drops outgoing content downward out of its container over 200
 * milliseconds, the reverse motion of SetComposableWithSlideVerticalAnimation1.
 */
package com.fennotro.dsm

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

internal object SetComposableWithSlideVerticalAnimation2 :
    (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    override fun invoke(transition: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        // Down ends with the content fully below the bottom edge; the container clips it as it
        // leaves.
        return transition.slideOutOfContainer(
            AnimatedContentTransitionScope.SlideDirection.Down,
            animationSpec = tween(200)
        )
    }
}
