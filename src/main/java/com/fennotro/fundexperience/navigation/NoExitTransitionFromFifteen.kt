/*
 * Exit-transition function that returns null for any scope, so it provides no exit animation of
 * its own.
 */
package com.fennotro.fundexperience.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

private object NoExitTransitionFromFifteen : (@JvmSuppressWildcards AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition? {
    /**
     * The nullable return type lets this stand wherever an ExitTransition? lambda is accepted.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition? = null
}
