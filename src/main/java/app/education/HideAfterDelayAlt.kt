package app.education

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

// Waits three seconds, then hides the element and notifies the caller.
internal class HideAfterDelayAlt(
    private val isVisible: MutableState<Boolean>,
    private val onHidden: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(3.seconds)
        // The element is hidden before onHidden runs, so the callback sees the updated state.
        // Cancellation during the delay skips both.
        isVisible.value = false
        onHidden()
    }
}
