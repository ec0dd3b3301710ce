/*
 * Requests a suggested goal amount for the current fund and collects the result, doing nothing
 * when the screen data or its fund URL is null.
 */
package app.manage

import com.fennotro.manage.ui.viewModels.ManageEditViewModel

internal class SmartGoalsUpdateAction(
    private val viewModel: ManageEditViewModel,
    private val goalAmount: Long?
) {
    suspend fun submit() {
        val fundraiserId = viewModel.editState.value.screenData?.fundUrl?.toString() ?: return
        // A null goal is sent as 0.
        val targetAmount = goalAmount ?: 0L
        app.goals.SuggestedGoalAmountFlow(
            userEnteredGoalAmount = targetAmount.toInt(),
            fundraiserId = fundraiserId
        ).collect(EditScreenResultCollector(viewModel, 3))
    }
}
