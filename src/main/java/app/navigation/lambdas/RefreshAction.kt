/*
 * Wraps a NavHostController in a no-argument callback, calling w once per invocation.
 */
package app.navigation.lambdas

import androidx.navigation.NavHostController

/**
 * Calls [NavHostController.w] on [navController].
 */
internal class RefreshAction(private val navController: NavHostController) : () -> Unit {
    operator override fun invoke() {
        navController.w()
    }
}
