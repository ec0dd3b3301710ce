/*
 * Asks the GraphQL repository for a suggested initial smart goal amount for a fundraiser, passing
 * label as the last request argument. The outcome goes to a flow collector as Loading followed by
 * Success or Error.
 */
package app.goals

import com.fennotro.common.Resource
import com.fennotro.data.repository.FennoTroGraphQLRepository
import com.fennotro.network.graphql.type.SuggestedGoalRequestSource
import com.fennotro.network.graphql.type.SuggestedGoalType
import app.util2.TaggedHolder
import kotlinx.coroutines.flow.FlowCollector

class SuggestedGoalAmountFlow(
    private val label: Int,
    private val repositoryHolder: TaggedHolder,
    private val fundraiserId: String,
) : suspend (FlowCollector<Resource<Int>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<Int>>) {
        // Initial loading state
        collector.emit(Resource.Loading())

        // A label of zero ends with Error before any request is made.
        if (label == 0) {
            collector.emit(Resource.Error("Organizer defined goal amount must be greater than 0"))
            return
        }

        try {
            // A null response, a null goalAmount or a non-Int goalAmount fails this cast and lands
            // in the catch below.
            val suggestedGoalAmount = (repositoryHolder.payload as FennoTroGraphQLRepository)
                .getFundraiserSuggestedGoalAmount(
                    fundraiserId,
                    SuggestedGoalRequestSource.MANAGE,
                    SuggestedGoalType.INITIAL_SMART_GOAL,
                    label
                )?.goalAmount as Int

            // A zero result becomes Error, while any other value, for example 1500, is emitted as
            // Success(1500).
            if (suggestedGoalAmount != 0) {
                collector.emit(Resource.Success(suggestedGoalAmount))
            } else {
                collector.emit(Resource.Error("Suggested goal amount must be greater than 0"))
            }
        } catch (ex: Exception) {
            collector.emit(Resource.Error(ex.message.toString()))
        }
    }
}
