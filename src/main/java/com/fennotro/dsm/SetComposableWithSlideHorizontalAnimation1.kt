/*
 * Builds an enter transition that slides incoming content horizontally over 300 milliseconds, in
 * the same direction and with the same duration as the exit in
 * SetComposableWithSlideHorizontalAnimation2.
 */
package com.fennotro.dsm

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

// Entering - Going forward
internal object SetComposableWithSlideHorizontalAnimation1 :
    (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    override fun invoke(transition: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        // With Left, content starts offset to the right (by the full container width by default)
        // and moves left into place; tween(300) uses the default easing.
        return transition.slideIntoContainer(
            AnimatedContentTransitionScope.SlideDirection.Left,
            animationSpec = tween(300)
        )
    }
}
