/*
 * Loads a fundraiser's smart goal data from the GraphQL repository and reports it to a flow
 * collector as Resource states. Loading is emitted first, then Success with a
 * SmartGoalsUseCaseModel. If any step throws, Error is emitted with the exception message instead.
 * The repository cast, the request and all mapping sit in one try block, so a cast failure becomes
 * Error just as a network failure does.
 */
package app.goals

import com.fennotro.common.Resource
import com.fennotro.data.model.GoalAmount
import com.fennotro.data.model.SmartGoalLog
import com.fennotro.data.model.SmartGoalsUseCaseModel
import com.fennotro.data.repository.FennoTroGraphQLRepository
import kotlinx.coroutines.flow.FlowCollector
import usecases.RepositoryHolder

class SmartGoalsFlow(
    private val repositoryHolder: RepositoryHolder,
    private val fundraiserId: String,
) : suspend (FlowCollector<Resource<SmartGoalsUseCaseModel>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<SmartGoalsUseCaseModel>>) {
        collector.emit(Resource.Loading())
        try {
            val smartGoals = (repositoryHolder.repository as FennoTroGraphQLRepository)
                .getFundraiserSmartGoals(fundraiserId)

            // Log entries are copied field by field. A null entry or date becomes the text "null"
            // through toString.
            val goalLog = smartGoals?.goalLog?.map {
                SmartGoalLog(
                    source = it?.source,
                    date = it?.date.toString(),
                    goalAmount = GoalAmount(
                        amount = it?.goalAmount?.amount as Int,
                        currencyCode = it?.goalAmount?.currencyCode?.rawValue
                    )
                )
            }

            // Every amount is cast to Int. A null response, a missing amount or a non-Int amount
            // therefore throws here, and the flow ends in Error.
            val goal = SmartGoalsUseCaseModel(
                goalLog = goalLog,
                fundId = smartGoals?.fundId ?: "",
                userDefinedGoalAmount = GoalAmount(
                    amount = smartGoals?.userDefinedGoalAmount?.amount as Int,
                    currencyCode = smartGoals?.userDefinedGoalAmount?.currencyCode?.rawValue
                ),
                smartGoalsEnabled = smartGoals?.smartGoalsEnabled,
                goalAmount = GoalAmount(
                    amount = smartGoals?.goalAmount?.amount as Int,
                    currencyCode = smartGoals?.goalAmount?.currencyCode?.rawValue
                )
            )
            collector.emit(Resource.Success(goal))
        } catch (ex: Exception) {
            // A null exception message is emitted as the text "null".
            collector.emit(Resource.Error(ex.message.toString()))
        }
    }
}
