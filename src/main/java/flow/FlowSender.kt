/*
 * Collects the flow directly into the given DownstreamCollector, suspending until collection ends.
 */
package flow

import kotlinx.coroutines.flow.Flow

internal suspend inline fun <T> FlowSender(
    flow: Flow<T>,
    collector: DownstreamCollector<T>
) {
    flow.collect(collector)
}
