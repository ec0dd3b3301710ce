/*
 * Hands collector and block to CollectHelper.collect. If that call ever returns,
 * UnmatchedBranchException(0, 0) is thrown, so this block never finishes normally.
 */
package accessmanagement.util

import exceptions.UnmatchedBranchException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import lambdas.CollectHelper

class CollectingContinuation(val collector: FlowCollector<Any?>, val block: suspend FlowCollector<Any?>.() -> Unit) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        CollectHelper.collect(collector, block)
        // Collecting is not expected to complete normally
        throw UnmatchedBranchException(0, 0)
    }
}
