/*
 * Single-argument callback whose kind decides how the untyped value is cast and sent to the view
 * model. Kind 0 passes an analytics event to setSheet, and kind 1 records an error. Kind 2 records
 * only network errors and otherwise starts an update. Any other kind sets the status message from
 * a string. A value of the wrong type for its kind throws ClassCastException.
 */
package app.profile.edit

import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsEvent
import app.profile.EditProfileUpdateCoroutine
import com.fennotro.account.ui.viewmodels.profile.EditProfileScreenViewModel
import com.fennotro.common.Errors
import kotlinx.coroutines.launch

internal class ProfileCallback(
    private val viewModel: EditProfileScreenViewModel,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                viewModel.setSheet(value as AnalyticsEvent)
            }
            1 -> {
                val errors = value as Errors
                EditProfileScreenViewModel.setError(viewModel, errors)
            }
            2 -> {
                val errors = value as Errors
                // Example: Errors.NetworkError is stored as the error, while any other error
                // launches EditProfileUpdateCoroutine on the IO dispatcher instead.
                if (errors == Errors.NetworkError) {
                    EditProfileScreenViewModel.setError(viewModel, errors)
                } else {
                    viewModel.viewModelScope.launch(viewModel.ioDispatcher) { EditProfileUpdateCoroutine(viewModel) }
                }
            }
            else -> {
                val photoUrl = value as String
                EditProfileScreenViewModel.setStatusMessage(viewModel, photoUrl)
            }
        }
    }
}
