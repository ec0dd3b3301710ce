package app.ui2

import app.ui.compose4.ScreenComponents
import kotlin.Unit
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope

// Effect block that waits for the given duration and then runs the action.
class DelayedAction(
    private val delay: Duration,
    private val action: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    /**
     * The action runs only after delayDuration returns. If that call throws, the action never
     * runs.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        ScreenComponents.delayDuration(delay)
        action()
    }
}
