/*
 * Runs the transform block with this scope as receiver, passing it the given collector unchanged.
 */
package flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun <T> CoroutineScope.TransformCollector(
    transform: suspend CoroutineScope.(FlowCollector<T>) -> Unit,
    collector: FlowCollector<T>
) {
    transform(collector)
}
