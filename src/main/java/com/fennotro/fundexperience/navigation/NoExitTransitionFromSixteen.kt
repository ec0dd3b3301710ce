/*
 * Exit-transition function that returns null for every scope and supplies no exit animation.
 */
package com.fennotro.fundexperience.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

private object NoExitTransitionFromSixteen : (@JvmSuppressWildcards AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition? {
    /**
     * Declaring ExitTransition? is what allows a null result here.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition? = null
}
