/*
 * Handles an Int from the goal selector: tag 0 stores it in goalAmount and returns whether it is
 * above zero, and any other tag launches validation.
 */
package app.fundraiser

import app.fundraiser2.GoalSelectorValidateJob
import androidx.lifecycle.viewModelScope
import com.fennotro.fundexperience.ui.viewModels.GoalSelectorViewModel
import kotlinx.coroutines.launch

class GoalSelectorCallback(
        val viewModel: GoalSelectorViewModel,
        val tag: Int
    ) : (Any?) -> Any? {
            override operator fun invoke(value: Any?): Any? = (value as Int).let { v ->
            if (tag == 0) {
                viewModel.goalAmount.intValue = v
                v > 0
            } else {
                // Validation runs on ioDispatcher with the currency read at call time, and the
                // callback returns Unit at once.
                viewModel.viewModelScope.launch(viewModel.ioDispatcher, block = GoalSelectorValidateJob(viewModel, v, viewModel.currencyState.value.currency, null))
                Unit
            }
        }
    }
