/*
 * Decides whether a fundraiser must be created and sends the resulting URL resource to the
 * producer. A model with a non-empty URL is sent back at once as Success. Otherwise a request
 * built from the model goes through CreateFundraiserFlow. FundraiserResultCollector fills the
 * shared holder, and the delegate lambda sends it.
 */
package app.fundraiser3

import app.usecase.CreateFundraiserRepository
import com.fennotro.common.Resource
import com.fennotro.network.model.CreateFundraiserRequest
import com.fennotro.network.model.FundModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

internal class SubmitFundraiserFlow(
    private val model: FundModel,
    private val repository: CreateFundraiserRepository,
    private val collector: ProducerScope<Resource<String?>>
) {
    suspend operator fun invoke() {
        // Starts as Success of the model's URL; the create path overwrites it before anything is
        // sent.
        val holder = Ref.ObjectRef<Resource<String?>>()
        holder.element = Resource.Success(model.url)

        // A fundraiser that already has a URL is not created again
        val draftUrl = model.url
        if (!draftUrl.isNullOrEmpty()) {
            collector.send(holder.element)
            return
        }

        val request = CreateFundraiserRequest.fromFundModel(model)
        // The lambda reads holder.element when it is called, not when it is built, so it sends the
        // value FundraiserResultCollector has just stored.
        val createResult = FundraiserResultCollector(FlowCollector<Unit> { collector.send(holder.element) }, holder, repository, model)

        CreateFundraiserFlow(repository, request).invoke(createResult)
    }
}
