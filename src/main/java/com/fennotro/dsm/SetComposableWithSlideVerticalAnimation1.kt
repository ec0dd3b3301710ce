/*
 * Builds an enter transition that raises incoming content from below over 200 milliseconds, which
 * is quicker than the 300 milliseconds used by the horizontal slides.
 */
package com.fennotro.dsm

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

internal object SetComposableWithSlideVerticalAnimation1 :
    (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    override fun invoke(transition: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        // With Up, content starts offset downward by the container height by default and rises
        // into place; tween(200) applies the default easing.
        return transition.slideIntoContainer(
            AnimatedContentTransitionScope.SlideDirection.Up,
            animationSpec = tween(200)
        )
    }
}
