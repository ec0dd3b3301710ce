package app.paging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope

class SafeCollectTask(
    private val channel: Channel<Any>,
    private val emitter: suspend (ChannelCollector) -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            coroutineScope {
                PagingCollector(
                    channel = channel,
                    emitter = emitter
                )(this)
            }
            // Reached only after coroutineScope returns, so every child has finished. Failures
            // from children land in the catch.
            channel.close()
        } catch (e: Throwable) {
            // A failure closes the channel with its cause so the reading side sees it.
            channel.close(e)
        }
    }
}
