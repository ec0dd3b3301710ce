/*
 * Collects the analytics createFlow into an AccountResourceCollector in mode 0, so its results
 * drive the loading, error and image-removed flags in uiState.
 */
package app.account.coroutines

import com.fennotro.account.ui.viewmodels.legacy.AccountViewModel

internal class LoadAccountLambda(
    private val viewModel: AccountViewModel,
) {
    suspend operator fun invoke() {
        val createFlow = viewModel.analytics.createFlow()
        val collector = AccountResourceCollector(viewModel, 0)
        createFlow.collect(collector)
    }
}
