/*
 * Navigation helpers: one empties the back stack by popping entries one at a time, and the other
 * runs an action when it enters composition.
 */
package com.fennotro.common.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavHostController

fun NavHostController.clearAllEntriesFromBackStack() {
    // Each pass pops the current top destination inclusively, and the loop ends once no entry is
    // left.
    while (currentBackStackEntry != null) {
        currentBackStackEntry?.destination?.id?.let {
            popBackStack(it, true)
        }
    }
}

@Composable
fun navigateOnce(action: () -> Unit) {
    // The constant Unit key keeps the action from running again on recomposition.
    LaunchedEffect(Unit) { action() }
}
