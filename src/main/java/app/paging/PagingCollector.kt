/*
 * Wraps the channel in a ChannelCollector bound to the given scope and runs the emitter against it
 * until it returns.
 */
package app.paging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

class PagingCollector(
    private val channel: Channel<Any>,
    private val emitter: suspend (ChannelCollector) -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val sink = ChannelCollector(scope, channel)
        this.emitter(sink)
    }
}
