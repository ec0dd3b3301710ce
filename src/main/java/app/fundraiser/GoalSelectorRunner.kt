/*
 * Launches the reset coroutine and then the draft coroutine in the view model's scope, then calls
 * onDone.
 */
package app.fundraiser

import app.fundraiser2.GoalSelectorDraftCoroutine
import app.fundraiser2.GoalSelectorResetLambda
import androidx.lifecycle.viewModelScope
import com.fennotro.fundexperience.ui.viewModels.GoalSelectorViewModel
import kotlinx.coroutines.launch

class GoalSelectorRunner(
        private val viewModel: GoalSelectorViewModel,
        private val onDone: () -> Unit,
        private val tag: Int
    ) : () -> Unit {
            override operator fun invoke() {
                viewModel.viewModelScope.let { scope ->
                    scope.launch(block = GoalSelectorResetLambda(viewModel, null))
                    scope.launch(block = GoalSelectorDraftCoroutine(viewModel, null))
                }
                // onDone runs as soon as both launches return; it does not wait for either
                // coroutine to finish.
                onDone()
            }
        }
