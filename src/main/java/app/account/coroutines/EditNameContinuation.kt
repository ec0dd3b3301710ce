package app.account.coroutines

import com.fennotro.account.ui.viewmodels.legacy.EditNameViewModel
import com.fennotro.network.model.AccountNameModel

/**
 * Collects the name update flow into the edit name view model's collector.
 */
internal suspend fun runEditNameContinuation(
    viewModel: EditNameViewModel,
    accountName: AccountNameModel,
) {
    val emitName = viewModel.nameRepository.validationNameFull(accountName)
    // Suspends until the validation flow completes, passing each result to the collector.
    emitName.collect(EditNameResultCollector(viewModel))
}
