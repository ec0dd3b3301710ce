/*
 * Reads enabled and goal from goalState when it runs, then launches GoalSelectorSubmitCoroutine
 * with those values.
 */
package app.fundraiser

import androidx.lifecycle.viewModelScope
import app.fundraiser2.GoalSelectorSubmitCoroutine
import com.fennotro.fundexperience.ui.viewModels.GoalSelectorViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GoalSelectorRefreshJob(
    private val viewModel: GoalSelectorViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val model = viewModel
        val cs = model.goalState.value
        val enabled = cs.enabled
        val goal = cs.goal
        // Launching in viewModelScope rather than the received scope ties the submit to the view
        // model's lifetime instead of the caller's.
        model.viewModelScope.launch(block = GoalSelectorSubmitCoroutine(model, enabled, goal, null))
    }
}
