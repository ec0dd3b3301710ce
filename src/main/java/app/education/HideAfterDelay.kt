package app.education

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

// Waits three seconds, then hides the element and notifies the caller.
internal class HideAfterDelay(
    private val isVisible: MutableState<Boolean>,
    private val onHidden: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If the coroutine is cancelled during the wait, the element stays visible and onHidden is
        // never called.
        delay(3.seconds)
        isVisible.value = false
        onHidden()
    }
}
