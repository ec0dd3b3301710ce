/*
 * Supplies an exit transition that does nothing, so leaving content vanishes without any motion.
 */
package com.fennotro.dsm

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

internal object SetComposableWithNoAnimation4 :
    (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    override fun invoke(initialBackStackEntry: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        // The result does not depend on initialBackStackEntry, so this object behaves exactly like
        // SetComposableWithNoAnimation2.
        return ExitTransition.None
    }
}
