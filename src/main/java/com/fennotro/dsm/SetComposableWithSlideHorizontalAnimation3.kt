/*
 * Builds an enter transition that is the horizontal mirror of
 * SetComposableWithSlideHorizontalAnimation1: incoming content slides rightward into place over
 * 300 milliseconds.
 */
package com.fennotro.dsm

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

// Entering - Going backward
internal object SetComposableWithSlideHorizontalAnimation3 :
    (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    override fun invoke(transition: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        // With Right, content starts offset to the left by the container width by default and
        // travels right until it rests at its normal position.
        return transition.slideIntoContainer(
            AnimatedContentTransitionScope.SlideDirection.Right,
            tween(300)
        )
    }
}
