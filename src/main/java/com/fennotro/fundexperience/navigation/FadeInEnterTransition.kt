/*
 * Supplies a fixed enter transition for navigation, returning the shared fadeInTransition value
 * regardless of the transition scope.
 */
package com.fennotro.fundexperience.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry
import com.fennotro.dsm.fadeInTransition

private object FadeInEnterTransition : (@JvmSuppressWildcards AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    /**
     * The scope is ignored, so every destination change gets the same fade.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition = fadeInTransition
}
