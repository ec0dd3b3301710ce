/*
 * Passes the rules flag and the optional prediction to goalRepository.updateOrg. Each emitted
 * result goes to a GoalSelectorSubmitCollector for this view model.
 */
package app.fundraiser2

import com.fennotro.fundexperience.ui.viewModels.GoalSelectorViewModel

@Suppress("NAME_SHADOWING")
internal suspend fun GoalSelectorSubmitCoroutine(
    viewModel: GoalSelectorViewModel,
    allowedRules: Boolean,
    prediction: String?
) {
    viewModel.goalRepository.updateOrg(
        allowedRules = allowedRules,
        prediction = prediction
    ).collect(GoalSelectorSubmitCollector(viewModel))
}
