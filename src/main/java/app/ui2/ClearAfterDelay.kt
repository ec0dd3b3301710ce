package app.ui2

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.ui.compose4.ScreenComponents
import kotlin.Unit
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope

// Effect block that clears a text state after a short pause.
class ClearAfterDelay(
    private val state: MutableState<String>,
    private val store: NavHostController
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Wait 2 seconds, clear the state, then hand the current destination's route to the controller.
        val duration = 2.toDuration(DurationUnit.SECONDS)
        ScreenComponents.delayDuration(duration)
        // The state is cleared before the route lookup, so it ends up empty even when no route is
        // found.
        state.value = ""
        val entry = store.i()
        val backStack = entry?.b
        val route = backStack?.h
        // If the entry, its back stack or the route is null, the controller call is skipped
        // without error.
        if (route != null) {
            store.b(route)
        }
    }
}
