/*
 * Collects the currency repository's draft flow into a GoalSelectorLoadCollector bound to this
 * view model.
 */
package app.fundraiser2

import com.fennotro.fundexperience.ui.viewModels.GoalSelectorViewModel

@Suppress("NAME_SHADOWING")
internal suspend fun GoalSelectorLoadCoroutine(viewModel: GoalSelectorViewModel) {
    viewModel.currencyRepository.getDraft().collect(GoalSelectorLoadCollector(viewModel))
}
