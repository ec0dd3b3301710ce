/*
 * Receives the create result and writes the outcome into a holder shared with
 * SubmitFundraiserFlow. On success it passes the new fund's id, launch state and URL, plus the
 * model's goal amount, to UpdateFundraiserFlow, and ResourceUrlCollector stores what that flow
 * emits. Loading and Error are copied into the holder directly. The delegate is then signalled, so
 * the holder is always set before that call.
 */
package app.fundraiser3

import app.usecase.CreateFundraiserRepository
import com.fennotro.common.Resource
import com.fennotro.network.model.FundModel
import com.fennotro.network.model.FundModelResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class FundraiserResultCollector(
    private val delegate: FlowCollector<Unit>,
    private val holder: Ref.ObjectRef<Resource<String?>>,
    private val repository: CreateFundraiserRepository,
    private val model: FundModel
) : FlowCollector<Resource<FundModelResponse>> {
    override suspend fun emit(value: Resource<FundModelResponse>) {
        when (value) {
            is Resource.Success -> {
                val data = value.data
                val id = data?.fundId
                val isCreated = data?.isLaunched ?: false
                val draftUrl = data?.url
                // A null goal amount stays null rather than becoming zero.
                val amount = model.goalAmount?.toInt()

                UpdateFundraiserFlow(repository, isCreated, amount, id, draftUrl)
                    .invoke(ResourceUrlCollector(holder, value))
            }

            is Resource.Loading -> holder.element = Resource.Loading()
            is Resource.Error -> holder.element = Resource.Error(value.message)
        }

        // Runs after every branch, so the delegate sends whatever the holder contains at this
        // point.
        delegate.emit(Unit)
    }
}
