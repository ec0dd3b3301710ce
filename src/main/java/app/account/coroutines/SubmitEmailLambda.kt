/*
 * Submits a new email address: an EditEmailSuspendLambda built from emailRepository and the email
 * is wrapped in ResultWrapper, and EditEmailCollector turns each result into a loadingSource
 * value.
 */
package app.account.coroutines

import app.emailflow.EditEmailSuspendLambda
import com.fennotro.account.ui.viewmodels.legacy.EditEmailViewModel
import com.fennotro.network.model.EmailAddressModel
import resultflow.ResultWrapper

internal class SubmitEmailLambda(
    private val viewModel: EditEmailViewModel,
    private val email: EmailAddressModel,
) {
    suspend operator fun invoke() {
        val repository = viewModel.emailRepository
        val flowFactory = EditEmailSuspendLambda(repository, email)
        val flow = ResultWrapper(flowFactory)
        val collector = EditEmailCollector(viewModel)
        flow.collect(collector)
    }
}
