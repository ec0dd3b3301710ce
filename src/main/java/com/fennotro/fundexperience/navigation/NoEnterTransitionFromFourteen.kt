/*
 * Enter-transition function that returns null for any scope, so it provides no enter animation of
 * its own.
 */
package com.fennotro.fundexperience.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry

private object NoEnterTransitionFromFourteen : (@JvmSuppressWildcards AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition? {
    /**
     * The nullable return type lets this stand wherever an EnterTransition? lambda is accepted.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition? = null
}
