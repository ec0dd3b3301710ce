/*
 * Reloads the account for the user id stored in dataStoreManager. LoadAccountSuspend runs inside a
 * plain flow builder rather than ResultWrapper, and its Resources go to AccountResourceCollector
 * in mode 1, which fills uiState.account.
 */
package app.account.coroutines

import account.LoadAccountSuspend
import com.fennotro.account.ui.viewmodels.legacy.AccountViewModel
import kotlinx.coroutines.flow.flow

internal class SyncAccountLambda(
    private val viewModel: AccountViewModel,
) {
    suspend operator fun invoke() {
        val accountRepository = viewModel.accountRepository
        val accountId = viewModel.dataStoreManager.getUserId()
        val flow = flow(LoadAccountSuspend(accountId, accountRepository, viewModel.isRefreshing))
        val collector = AccountResourceCollector(viewModel, 1)
        flow.collect(collector)
    }
}
