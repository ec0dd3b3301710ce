/*
 * Collects the session repository's fetchAccount flow into an MfaResourceCollector for the same
 * view model, suspending until the flow ends.
 */
package accessmanagement.mfa

import com.fennotro.accessmanagement.ui.mfaScreen.MFAViewModel
import kotlinx.coroutines.CoroutineScope

internal class FetchConfigContinuation(private val viewModel: MFAViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sessionRepository.fetchAccount().collect(MfaResourceCollector(viewModel))
    }
}
