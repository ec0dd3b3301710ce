/*
 * Coroutine body that loads the saved draft from the draft repository and hands each emitted value
 * to a StateCollector built with the view model and the argument 13.
 */
package app.fundraiser2

import accessmanagement.util.StateCollector
import com.fennotro.fundexperience.ui.viewModels.BeneficiaryScreenViewModel
import kotlinx.coroutines.CoroutineScope

internal class BeneficiaryScreenLoader(
    private val viewModel: BeneficiaryScreenViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        viewModel.draftRepository.loadDraft().collect(StateCollector(viewModel, 13))
    }
}
