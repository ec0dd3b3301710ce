/*
 * Signs out: a SignOutFlow built from the view model's isRefreshing and sessionManager is wrapped
 * in ResultWrapper and collected with AccountResourceCollector in mode 3, which lands in that
 * collector's sign-out branch.
 */
package app.account.coroutines

import account.SignOutFlow
import com.fennotro.account.ui.viewmodels.legacy.AccountViewModel
import resultflow.ResultWrapper

internal class SaveFlagLambda(
    private val viewModel: AccountViewModel,
) {
    suspend operator fun invoke() {
        val sessionManager = viewModel.sessionManager
        val isRefreshing = viewModel.isRefreshing
        val flowFactory = SignOutFlow(isRefreshing, sessionManager)
        val flow = ResultWrapper(flowFactory)
        val collector = AccountResourceCollector(viewModel, 3)
        flow.collect(collector)
    }
}
