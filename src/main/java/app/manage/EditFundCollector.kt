/*
 * Turns each state of the fund-edit submission flow into changes to the view model's edit state.
 * Errors clear the submitting flag and set either an invalid-input flag or a generic toast, and
 * loading sets the submitting flag. On success, if a photo upload is marked in progress, it first
 * rejects zero goal amounts, then pushes the smart-goal values and waits for that result. It then
 * submits the fund name and flags navigation to the manage screen.
 */
package app.manage

import com.fennotro.common.Resource
import com.fennotro.manage.ui.viewModels.ManageEditViewModel
import com.fennotro.network.model.EditFundModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

@Suppress("CyclomaticComplexMethod", "LongMethod")
internal class EditFundCollector(
    private val viewModel: ManageEditViewModel,
    private val fundModel: EditFundModel,
    private val fundUrl: String?
) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        when (value) {
            is Resource.Error -> {
                viewModel.mutableEditState.update {
                    // Only the exact message "InvalidAttempt" counts as bad input; any other
                    // message, null included, shows the generic toast.
                    when (value.message) {
                        "InvalidAttempt" -> it.copy(inValidFundInput = true, isSubmitting = false)
                        else -> it.copy(genericErrorToastMessage = true, isSubmitting = false)
                    }
                }
            }

            is Resource.Loading -> viewModel.mutableEditState.update {
                it.copy(isSubmitting = true)
            }

            is Resource.Success -> {
                // The smart-goal branch runs only while photoState.isUploading is true; otherwise
                // success goes straight to name submission and navigation.
                if (viewModel.mutableEditState.value.photoState.isUploading) {
                    // A goal of zero is rejected before the smart goals are updated
                    if (fundModel.changes.smartGoalsAmount != null &&
                        fundModel.changes.smartGoalsAmount == 0
                    ) {
                        viewModel.mutableEditState.update {
                            it.copy(isScreenLoading = false, genericErrorToastMessage = true, isSubmitting = false)
                        }
                        // Returning here skips submitFundName and navigation, so the screen stays
                        // on the edit page with the toast.
                        return
                    }
                    if (fundModel.changes.goalAmount != null &&
                        fundModel.changes.goalAmount == 0L
                    ) {
                        viewModel.mutableEditState.update {
                            it.copy(isScreenLoading = false, genericErrorToastMessage = true, isSubmitting = false)
                        }
                        return
                    }
                    val enabled = viewModel.mutableEditState.value.smartGoalsEnabled
                    val s1 = fundModel.changes.smartGoalsAmount
                    // Long.toInt keeps only the low 32 bits, so a goal above Int.MAX_VALUE arrives
                    // as a different number.
                    val s2 = fundModel.changes.goalAmount?.toInt()

                    // collect suspends until the smart-goals flow completes, so the name
                    // submission and navigation below run only after it.
                    viewModel.appDataRepository.updateSmartGoals(
                        smartGoalsAmount = s1,
                        userDefinedGoalAmount = s2,
                        fundraiserId = viewModel.editState.value.screenData?.fundId.toString(),
                        enabled = enabled
                    ).collect(EditScreenResultCollector(viewModel, 5))
                }
                viewModel.submitFundName(fundUrl)
                viewModel.mutableEditState.update {
                    it.copy(
                        navigateToManageActive = true,
                        isSubmitting = false
                    )
                }
            }
        }
    }
}
