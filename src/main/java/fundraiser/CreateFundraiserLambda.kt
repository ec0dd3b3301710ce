/*
 * Runs as the body of the publish coroutine. It builds a source flow that yields the fundraiser
 * url: either straight from the model, or by creating the fundraiser and then launching it. It
 * passes that url through a description check and hands each result to a collector that sends
 * messages to the producer scope.
 */
package fundraiser

import com.fennotro.common.Resource
import com.fennotro.network.model.CreateFundraiserRequest
import com.fennotro.network.model.FundModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import app.compose.support.T_2

class CreateFundraiserLambda(
    private val model: FundModel,
    private val manager: FundraiserManager,
    private val resultRef: Ref.ObjectRef<Any?>,
    private val scope: ProducerScope<Resource<Any?>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val fundModel = model
        // An already created fundraiser only needs its url; otherwise it is created first.
        val source: Flow<Any?> = if (fundModel.url != null) {
            flowOf(fundModel.url)
        } else {
            val request = CreateFundraiserRequest.fromFundModel(fundModel)
            val createFlow = CreateFundraiserFlow(manager, request)
            i6.d_2.W(LaunchFundFlow(manager), flow(createFlow))
        }
        // resultRef is shared by CheckDescriptionFlow and PublishResultCollector, so the success
        // payload is whatever the check leaves in it. Collection happens inside invoke, so this
        // coroutine, which the caller stores as fetchJob, stays active until the whole chain
        // completes.
        i6.d_2.W(CheckDescriptionFlow(manager, fundModel, resultRef), source).flowOn(T_2.c)
            .collect(PublishResultCollector(scope, manager, resultRef))
    }
}
