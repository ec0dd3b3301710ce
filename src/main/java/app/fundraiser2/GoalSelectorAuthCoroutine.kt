/*
 * Sets the goal screen's state. When no user is logged in, isDeferredSusi becomes true, and the
 * flag then picks DeferredSusiState or SusiState. A true flag set earlier is never cleared here.
 */
package app.fundraiser2

import com.fennotro.fundexperience.ui.viewModels.GoalSelectorViewModel
import fund.creation.state.DeferredSusiState
import fund.creation.state.SusiState

@Suppress("NAME_SHADOWING")
internal suspend fun GoalSelectorAuthCoroutine(viewModel: GoalSelectorViewModel) {
    if (!viewModel.authService.isUserLogged()) viewModel.userStates.isDeferredSusi = true
    if (viewModel.userStates.isDeferredSusi) viewModel.uiState.value = DeferredSusiState
    else viewModel.uiState.value = SusiState
}
