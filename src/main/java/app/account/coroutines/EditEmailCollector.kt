package app.account.coroutines

import app.emailstate.EmailChangeError
import app.emailstate.EmailChangeLoading
import app.emailstate.EmailChangeSuccess
import app.emailstate.EmailInUse
import com.fennotro.account.ui.viewmodels.legacy.EditEmailViewModel
import com.fennotro.common.Errors
import com.fennotro.common.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class EditEmailCollector(
    private val viewModel: EditEmailViewModel,
) : FlowCollector<Resource<Unit>> {
    override suspend fun emit(value: Resource<Unit>) {
        if (value is Resource.Loading) {
            viewModel.loadingSource.value = EmailChangeLoading
        } else if (value is Resource.Success) {
            val data = value.data
            // A success without data is reported as an unexpected error, not as success.
            if (data == null) {
                viewModel.loadingSource.value = EmailChangeError(Errors.UnexpectedError)
            } else {
                viewModel.loadingSource.value = EmailChangeSuccess
            }
        } else if (value is Resource.Error) {
            // The message "422" maps to EmailInUse. Any other message is looked up by name in
            // Errors; one that names none, such as another HTTP status, gives UnexpectedError.
            if (value.message == "422") {
                viewModel.loadingSource.value = EmailInUse
            } else {
                viewModel.loadingSource.value = EmailChangeError(Errors.fromString(value.message))
            }
        }
    }
}
