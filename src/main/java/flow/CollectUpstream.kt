/*
 * Builds an UpstreamCollector from a fresh A_2, this scope, the source and the downstream
 * collector, then collects the source's upstream flow into it.
 */
package flow

import kotlin.jvm.internal.A_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun <T> CoroutineScope.CollectUpstream(
    source: ComposeCompositorBase<T>,
    flow: FlowCollector<T>
) {
    // Mutable reference shared with the collector across emissions
    val sharedRef = A_2()
    val collector = UpstreamCollector(sharedRef, this, source, flow)
    source.upstream.collect(collector)
}
