package app.ui2

import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

// Waits two seconds, runs the dismiss callback and then navigates to the current route again
fun DelayedDismissSuspend(onDismiss: () -> Unit, navController: NavHostController): suspend CoroutineScope.() -> Unit = {
    delay(2.seconds)
    onDismiss()
    val currentRoute = navController.currentBackStackEntry?.destination?.route
    currentRoute?.let { navController.navigate(it) }
}
