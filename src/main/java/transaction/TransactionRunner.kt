/*
 * Runs a suspend block inside a database transaction and needs the caller's context to already
 * hold a TransactionElement. It counts that element as in use while the block runs, marks the
 * transaction successful only if the block returns normally, and always ends the transaction
 * before releasing the count.
 */
package transaction

import kotlinx.coroutines.CoroutineScope

internal class TransactionRunner<R>(
    private val database: WorkDatabase,
    private val block: suspend () -> R,
) {
    suspend fun run(scope: CoroutineScope): R {
        val element = scope.coroutineContext[TransactionElement.Key]!!

        // Count this use of the transaction element; the count is released in the outer finally block.
        element.referenceCount.incrementAndGet()

        try {
            database.beginTransaction()
            try {
                val result = block.invoke()
                database.setTransactionSuccessful()
                return result
            } finally {
                database.endTransaction()
            }
        } finally {
            // A count below zero means more releases than uses. This throw replaces any exception
            // from the block.
            if (element.referenceCount.decrementAndGet() < 0) {
                throw IllegalStateException("Transaction was never started or was already released.")
            }
        }
    }
}
