/*
 * Maps each password-change Resource onto the view model's passwordState. Loading shows progress.
 * A non-null Success passes its data as a string to authenticationManager.updateAuthToken before
 * resetting the state to DefaultPlaceholder. Failures become WrongCurrentPassword or an
 * ErrorState.
 */
package app.account.coroutines

import app.error.DefaultPlaceholder
import app.error.ErrorState
import app.error.PasswordChangeLoading
import app.error.WrongCurrentPassword
import com.fennotro.account.ui.viewmodels.legacy.ChangeAccountPasswordViewModel
import com.fennotro.common.Errors
import com.fennotro.common.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class PasswordChangeCollector(
    private val viewModel: ChangeAccountPasswordViewModel,
) : FlowCollector<Resource> {
    override suspend fun emit(value: Resource) = handlePasswordResult(value)

    private suspend fun handlePasswordResult(resource: Resource) {
        if (resource is Resource.Loading) {
            viewModel.passwordState.value = PasswordChangeLoading
        } else if (resource is Resource.Success) {
            val data = resource.data
            if (data == null) {
                viewModel.passwordState.value = ErrorState(Errors.UnexpectedError)
            } else {
                val authToken = data.toString()
                // The token is stored before passwordState changes, so observers that react to
                // DefaultPlaceholder already see the new token.
                viewModel.authenticationManager.updateAuthToken(authToken)
                viewModel.passwordState.value = DefaultPlaceholder
            }
        } else if (resource is Resource.Error) {
            // The message is compared as an exact string; only WRONG_CURRENT_PASSWORD gets its own
            // state, and every other message is looked up by name in Errors.
            if (resource.message == "WRONG_CURRENT_PASSWORD") {
                viewModel.passwordState.value = WrongCurrentPassword
            } else {
                viewModel.passwordState.value = ErrorState(Errors.valueOf(resource.message))
            }
        }
    }
}
