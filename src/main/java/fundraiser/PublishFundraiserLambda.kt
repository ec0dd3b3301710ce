/*
 * Body of a channel flow that publishes a fundraiser. It starts the create-and-publish coroutine
 * in the producer scope and records it as the manager's fetchJob. It then keeps the channel open
 * until it closes, at which point ActionDispatcher runs.
 */
package fundraiser

import com.fennotro.common.Resource
import com.fennotro.network.model.FundModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import app.compose.support.T_2
import app.donations.ui.ActionDispatcher

class PublishFundraiserLambda(
    private val manager: FundraiserManager,
    private val fundModel: FundModel,
) : suspend (ProducerScope<Resource<Any?>>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Resource<Any?>>) {
        // A new holder is created for each publish, so separate calls never share a result.
        val resultRef = Ref.ObjectRef<Any?>()
        // Only one publish job runs at a time.
        manager.fetchJob?.cancel(null)
        scope.launch(
            T_2.c,
            block = CreateFundraiserLambda(fundModel, manager, resultRef, scope),
        ).also { manager.fetchJob = it }
        val onClose = ActionDispatcher(manager, 3)
        scope.awaitClose(onClose)
    }
}
