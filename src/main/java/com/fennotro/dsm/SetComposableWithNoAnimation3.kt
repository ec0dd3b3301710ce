/*
 * Supplies an enter transition that does nothing, so content shows immediately and no slide or
 * fade plays.
 */
package com.fennotro.dsm

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry

internal object SetComposableWithNoAnimation3 :
    (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    override fun invoke(initialBackStackEntry: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        // The result does not depend on initialBackStackEntry, which is accepted only to fit the
        // function type.
        return EnterTransition.None
    }
}
