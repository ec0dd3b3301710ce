/*
 * Runs a password change: a ChangePasswordCollector built from the view model's passwordRepository
 * and the request is wrapped in a ResultWrapper flow and collected into PasswordChangeCollector,
 * which writes each result to passwordState. invoke suspends until that flow completes.
 */
package app.account.coroutines

import app.account.password.ChangePasswordCollector
import com.fennotro.account.ui.viewmodels.legacy.ChangeAccountPasswordViewModel
import com.fennotro.network.model.ChangeAccountPasswordModel
import resultflow.ResultWrapper

internal class ChangePasswordLambda(
    private val viewModel: ChangeAccountPasswordViewModel,
    private val request: ChangeAccountPasswordModel,
) {
    suspend operator fun invoke() {
        val repository = viewModel.passwordRepository
        val coroutineFactory = ChangePasswordCollector(repository, request)
        val flow = ResultWrapper(coroutineFactory)
        val collector = PasswordChangeCollector(viewModel)
        flow.collect(collector)
    }
}
