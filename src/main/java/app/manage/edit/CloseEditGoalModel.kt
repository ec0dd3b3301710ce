/*
 * Logs a close event, copies goalState's goal into stateHolder, passes -1 to selectOption, then
 * suspends on the awaiter.
 */
package app.manage.edit

import app.analytics2.AnalyticsLogger
import app.edit.state.EditGoalUiState
import app.popup.Awaiter
import app.state.BoolStateSource
import app.state.MutableState2
import com.fennotro.manage.ui.viewModels.ManageEditViewModel

suspend fun closeEditGoalModel(stateHolder: MutableState2<EditGoalUiState>, viewModel: ManageEditViewModel, collector: Awaiter, goalState: BoolStateSource<EditGoalUiState>) {
    AnalyticsLogger.logEvent("Close edit fundraiser goal model", true)
    val temp = goalState.value
    stateHolder.value = temp.goal
    viewModel.selectOption(-1)
    // Awaited last, so the goal and option are already set before this call suspends.
    collector.await()
}
