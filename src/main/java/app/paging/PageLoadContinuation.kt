/*
 * Wraps the flow in a PageEmitterFlow and collects it into a ButtonSpec built from the channel
 * holder.
 */
package app.paging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import loading.ChannelHolder
import ui.PageEmitterFlow

class PageLoadContinuation(
    private val flow: Flow<Any>,
    private val loadType: ChannelHolder
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val source = PageEmitterFlow(flow, 8)
        source.collectInto(ButtonSpec(loadType))
    }
}
