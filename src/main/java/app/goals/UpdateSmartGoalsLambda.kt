/*
 * Emits Loading first, then exactly one Error or Success. A null amount is sent to the repository
 * unchanged. Success carries the result's smartGoalsEnabled, which is null when the mutation
 * result is null.
 */
package app.goals

import app.session2.MutableUiStateHolder
import com.fennotro.common.Resource
import com.fennotro.data.repository.FennoTroGraphQLRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

    // Emits loading, rejects zero goal amounts, then updates the fundraiser's smart goals
    suspend fun FlowCollector<Resource<Boolean?>>.updateSmartGoals(
        smartGoalAmount: Int?,
        userDefinedGoalAmount: Int?,
        network: MutableUiStateHolder,
        fundraiserId: String,
        isEnabled: Boolean
    ) {
        emit(Resource.Loading())
        try {
            // The safe call yields null for a null amount, and null never equals 0, so only an
            // explicit 0 stops here.
            if (smartGoalAmount?.compareTo(0) == 0) {
                emit(Resource.Error("Smart goal amount must be greater than 0", null))
                return@updateSmartGoals
            }
            if (userDefinedGoalAmount?.compareTo(0) == 0) {
                emit(Resource.Error("User defined goal amount must be greater than 0", null))
                return@updateSmartGoals
            }
            // If the holder's value is not this repository type, the cast throws and the catch
            // below turns that into an Error.
            val repo = network.value as FennoTroGraphQLRepository
            val mutationResult = repo.updateFundraiserSmartGoals(
                fundraiserId,
                isEnabled,
                smartGoalAmount,
                userDefinedGoalAmount
            )
            emit(Resource.Success(mutationResult?.smartGoalsEnabled))
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops instead of emitting an Error for it.
            if (e is CancellationException) throw e
            // A null message becomes the text "null" through toString.
            emit(Resource.Error(e.message.toString(), null))
        }
    }
