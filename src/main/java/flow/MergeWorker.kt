/*
 * Collects the flow at one index into the shared channel through a FlowEmitter, one worker per
 * flow as launched by CombineCollector, and counts down the shared remaining counter when done.
 */
package flow

import app.paging.FlowEmitter
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

internal suspend inline fun MergeWorker(
    flows: Array<Flow<Any?>>,
    index: Int,
    remaining: AtomicInteger,
    collector: Channel<IndexedValue<Any?>>
) {
    // The finally block lowers the count even when collection throws or is cancelled, so the
    // receiving loop in CombineCollector still sees the channel close.
    try {
        val emitter = FlowEmitter(index, 2, collector)
        flows[index].collect(emitter)
    } finally {
        // The last worker to finish closes the channel
        val isFinished = remaining.decrementAndGet() == 0
        if (isFinished) {
            collector.close(cause = null)
        }
    }
}
