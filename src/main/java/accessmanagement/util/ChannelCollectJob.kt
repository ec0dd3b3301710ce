/*
 * Waits for the next frame, then collects the owner's signal flow, when signals() returns one,
 * into a type-0 StateCollector wrapping channel; a null flow ends the call at once.
 */
package accessmanagement.util

import androidx.compose.runtime.withFrameMillis
import kotlinx.coroutines.CoroutineScope

class ChannelCollectJob(
    val owner: SignalSource,
    val channel: SizeFormatter
) {
    public suspend fun invoke(scope: CoroutineScope) {
        // Wait for the next frame before collecting
        withFrameMillis(FrameCallbacks.onFrame)
        val signals = owner.signals()
        if (signals != null) {
            val collector = StateCollector(channel, 0)
            signals.collect(collector)
        }
    }
}
