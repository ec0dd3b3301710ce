package transaction

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.withContext

/**
 * Runs a suspend block in a context that carries the caller's dispatcher and a transaction marker,
 * then resumes the waiting caller with the block's result.
 */
internal class TransactionBlockCoroutine(
    private val database: WorkDatabase,
    private val collector: CancellableContinuation<Any?>,
    private val block: suspend CoroutineScope.() -> Any?,
) {
    suspend fun run(scope: CoroutineScope) {
        // Throws if the scope has no interceptor, so run must be called from a dispatched
        // coroutine.
        val parentElement = scope.coroutineContext[ContinuationInterceptor]!!

        // Create a new TransactionElement bound to the current dispatcher.
        val transactionElement = TransactionElement(parentElement)

        // Bind the database's thread-local to the identity of this transaction element.
        val threadLocalElement = database.transactionThreadLocal.asContextElement(
            System.identityHashCode(transactionElement),
        )

        // Combine the contexts: dispatcher, transaction element, and thread local element.
        val context = parentElement + transactionElement + threadLocalElement

        // Execute the block with the combined context and hand its result to the waiting continuation.
        collector.resume(withContext(context, block))
    }
}
