/*
 * Runs the emitter in a child coroutine that sends into a channel, and forwards each received
 * value to the flow collector until that channel is closed.
 */
package app.paging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class FlowCollectLoop(
    private val flow: FlowCollector<Any>,
    private val emitter: suspend (ChannelCollector) -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // With rendezvous capacity, each send waits until this loop takes the value.
        val channel = Channel<Any>(Channel.RENDEZVOUS)
        val collectJob = scope.launch {
            SafeCollectTask(
                channel = channel,
                emitter = emitter
            )(this)
        }
        for (value in channel) {
            flow.emit(value)
        }
        collectJob.cancel()
    }
}
