package flow

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal suspend inline fun CoroutineScope.CombineCollector(
    flows: Array<Flow<Any?>>,
    sourceSnapshot: () -> Array<Any?>?,
    transform: suspend FlowCollector<Any?>.(Array<Any?>) -> Unit,
    collector: FlowCollector<Any?>
) {
    val size = flows.size
    // With no flows, nothing is launched and nothing is emitted.
    if (size == 0) return

    val notReadyCount: Int
    val channel: Channel<IndexedValue<Any?>>
    val values: Array<Any?>
    val remaining: AtomicInteger

    // Setup our shared state
    run {
        // Init our values with our special UNINITIALIZED token
        values = Array<Any?>(size) { UNINITIALIZED }

        // Init our channel and the shared count of running senders
        channel = Channel<IndexedValue<Any?>>(capacity = size)
        remaining = AtomicInteger(size) // Will decrement to track in each collect block
        notReadyCount = size             // Will decrement to track locally inside collect step
    }

    // Launch one channel sender per flow
    for (i in 0 until size) {
        // Flows are collected concurrently; a sender suspends once the channel holds size
        // undelivered values.
        launch {
            MergeWorker(
                flows = flows,
                index = i,
                remaining = remaining,
                collector = channel
            )
        }
    }

    // Emitter loop
    run {
        // Round in which each slot last received a value
        val firstTimes = ByteArray(size)
        var notReadyCount = notReadyCount
        // firstTimes starts at 0, so starting at 1 means no slot counts as seen in the first
        // round. After 256 rounds a stale stamp can match again; that only ends a drain early,
        // because the value is stored first.
        var firstTime: Byte = 1 // Current round; wraps around on byte overflow
        while (true) {
            // Suspends until a sender delivers a value or the channel is closed
            val channelResult = channel.receiveCatching()

            // Stop once the channel is closed
            val readOutcome = channelResult.getOrNull()
            // The loop ends only after the last worker closes the channel.
            if (readOutcome == null) {
                break
            }

            // Loop to drain anything available
            var result = readOutcome
            while (true) {
                val index = result.index
                val value = result.value

                // Store the latest value for its slot
                val oldValue = values[index]
                values[index] = value
                // Counts each slot once. With size 3, two values on slot 0 before slots 1 and 2
                // arrive move the count from 3 to 2 only.
                if (oldValue === UNINITIALIZED) notReadyCount--

                // A second value for the same slot in this round ends the drain
                if (firstTimes[index] != firstTime) {
                    firstTimes[index] = firstTime
                } else {
                    // Bail from the drain loop as we have
                    // received a value for this slot before
                    break
                }

                // Does not suspend; an empty or closed channel ends the drain, and receiveCatching
                // above detects closure.
                val nextReadOutcome = channel.tryReceive().getOrNull()
                if (nextReadOutcome == null) {
                    break
                }
                result = nextReadOutcome
            }


            // Once every slot holds a value, emit the combined values
            if (notReadyCount == 0) {
                // When this returns null, transform gets the live array, which later rounds
                // overwrite. A returned array needs at least size elements, or copyInto throws.
                val allocation = sourceSnapshot()
                if (allocation == null) {
                    transform.invoke(collector, values)
                } else {
                    values.copyInto(allocation)
                    transform.invoke(collector, allocation)
                }
            }
            // Advance to the next round
            firstTime = (firstTime + 1).toByte()
        }
    }
}
