/*
 * Collects the repository's draft flow with collectLatest and passes each result to
 * ConfirmNonProfitLegalTextCoroutine, which replaces the screen state.
 */
package app.fundraiser2

import com.fennotro.fundexperience.ui.viewModels.ConfirmNonProfitViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun ConfirmNonProfitLoadCoroutine(viewModel: ConfirmNonProfitViewModel) {
    viewModel.repository.getDraft().collectLatest { result ->
        ConfirmNonProfitLegalTextCoroutine(result, viewModel)
    }
}
