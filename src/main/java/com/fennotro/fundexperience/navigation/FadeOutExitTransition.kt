/*
 * Supplies a fixed exit transition for navigation, returning the shared fadeOutTransition value
 * regardless of the transition scope.
 */
package com.fennotro.fundexperience.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import com.fennotro.dsm.fadeOutTransition

private object FadeOutExitTransition : (@JvmSuppressWildcards AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    /**
     * The scope is ignored, so every departing destination uses the same fade.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition = fadeOutTransition
}
