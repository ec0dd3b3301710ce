/*
 * Applies the smart-goals flow to the edit state. Loading and error only toggle the screen
 * spinner, and a success payload that is not a SmartGoalsUseCaseModel is ignored. A null enabled
 * flag refreshes the flag with false and stops there. Otherwise the returned goal amounts are
 * copied into the screen data, and the enabled value sets both smartGoalsEnabled and
 * showSmartGoals. When smart goals are off, an update action is launched with the user-defined
 * amount.
 */
package app.manage

import androidx.lifecycle.viewModelScope
import com.fennotro.common.Resource
import com.fennotro.data.model.SmartGoalsUseCaseModel
import com.fennotro.manage.ui.viewModels.ManageEditViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class SmartGoalsCollector2(
    private val viewModel: ManageEditViewModel
) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        when (value) {
            is Resource.Error -> viewModel.mutableEditState.update { it.copy(isScreenLoading = false) }
            is Resource.Loading -> viewModel.mutableEditState.update { it.copy(isScreenLoading = true) }
            is Resource.Success -> {
                // Returning here leaves the edit state as it was.
                val response = value.data as? SmartGoalsUseCaseModel ?: return
                if (response.smartGoalsEnabled == null) {
                    viewModel.refreshSmartGoalsFlag(false)
                    viewModel.mutableEditState.update { it.copy(isScreenLoading = false) }
                    return
                }
                // Comparing with true turns the nullable flag into a plain Boolean; the null case
                // was handled above.
                val enabled = response.smartGoalsEnabled == true
                if (!enabled) {
                    // launch returns at once, so the state update below does not wait for the
                    // update action.
                    viewModel.viewModelScope.launch {
                        SmartGoalsUpdateAction(viewModel, response.userDefinedGoalAmount?.amount?.toLong()).submit()
                    }
                }
                viewModel.mutableEditState.update { pageState ->
                    val updatedFund = pageState.screenData?.let {
                        // Both raised and goal amounts take the goal amount, or 0 if absent; with
                        // goalAmount null and no user amount, the fields become null, 0 and 0.
                        it.copy(
                            userDefinedAmount = response.userDefinedGoalAmount?.amount,
                            fundRaisedAmount = response.goalAmount?.amount ?: 0,
                            goalAmount = response.goalAmount?.amount ?: 0
                        )
                    }

                    pageState.copy(
                        isScreenLoading = false,
                        screenData = updatedFund,
                        smartGoalsEnabled = enabled,
                        showSmartGoals = enabled
                    )
                }
            }
        }
    }
}
