/*
 * Tags every emitted value with a fixed index and routes it by kind: to a ComposeContextHelper, to
 * another collector as an IndexedPageValue, or into a channel as an IndexedValue.
 */
package app.paging

import helper.ComposeContextHelper
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

/** Passes each value on together with [index]; [kind] tells what [delegate] is. */
class FlowEmitter(
    private val index: Int,
    private val kind: Int,
    private val delegate: Any,
) : FlowCollector<Any> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any) {
        when (kind) {
            0 -> {
                (delegate as ComposeContextHelper).handle(index, value)
                // Yields after each hand-off so other coroutines can run between values.
                yield()
            }
            1 -> {
                val page = value as Page
                (delegate as FlowCollector<Any>).emit(IndexedPageValue(index, page))
            }
            else -> {
                (delegate as Channel<Any>).send(IndexedValue(index, value))
                yield()
            }
        }
    }
}
