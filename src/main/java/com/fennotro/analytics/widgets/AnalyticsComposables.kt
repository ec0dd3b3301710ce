/*
 * Connects Navigation to LoggerKit: while this composable is in composition, each destination
 * change on the given NavController is logged as a screen event named after its route.
 */
package com.fennotro.analytics.widgets

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.fennotro.analytics.LoggerKit

object AnalyticsComposables {
    @Composable
    fun SetUpLoggingOnNavigation(navController: NavController) {
        // Keyed on navController, so a new controller disposes the old listener first.
        DisposableEffect(navController) {
            val listener = object : NavController.OnDestinationChangedListener {
                override fun onDestinationChanged(
                    controller: NavController,
                    destination: NavDestination,
                    bundle: Bundle?,
                ) {
                    // Routeless destinations log as "unknown" instead of being dropped by the
                    // blank check.
                    LoggerKit.logScreenEvent(event = destination.route ?: "unknown")
                }
            }
            navController.addOnDestinationChangedListener(listener)
            onDispose {
                navController.removeOnDestinationChangedListener(listener)
            }
        }
    }
}
