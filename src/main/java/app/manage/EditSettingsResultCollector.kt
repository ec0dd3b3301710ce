/*
 * Maps the Resource results of a fund edit onto the settings view model's UI state: loading,
 * success or one of two error states.
 */
package app.manage

import app.edit.state.EditError
import app.manage.state.EditInvalidAttemptState
import app.manage.state.EditLoadingState
import app.manage.state.EditSuccessState
import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.manage.ui.viewModels.ManageEditSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector

class EditSettingsResultCollector(
    private val viewModel: ManageEditSettingsViewModel
) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        when (value) {
            is Resource.Loading -> {
                viewModel.uiState.setState(EditLoadingState)
            }

            is Resource.Success -> {
                // isSuccess is set before the success state, so anything reacting to
                // EditSuccessState already sees it true.
                viewModel.isSuccess.value = true
                viewModel.uiState.setState(EditSuccessState)
            }

            is Resource.Error -> {
                // Only the exact message "InvalidAttempt" gets its own state; any other message
                // goes through Errors.fromString.
                if (value.message == "InvalidAttempt") {
                    viewModel.uiState.setState(EditInvalidAttemptState)
                } else {
                    viewModel.uiState.setState(EditError(Errors.fromString(value.message)))
                }
            }

            else -> {}
        }
    }
}
