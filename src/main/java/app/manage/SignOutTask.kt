/*
 * Signs the user out through SignOutFlow, which is handed the view model's isBusy and auth state
 * repository, and drops every result into NoOpResourceCollector.
 */
package app.manage

import app.analytics2.AnalyticsLogger
import account.SignOutFlow
import app.wrappers.ResultWrapper
import com.fennotro.manage.ui.viewModels.ManageViewModel

/**
 * Task class to handle sign out
 */
class SignOutTask(private val viewModel: ManageViewModel) {
    suspend operator fun invoke() {
        // Logged before the flow runs, so it is recorded whatever the outcome.
        AnalyticsLogger.logEvent("SignOutOnError")
        ResultWrapper(
            SignOutFlow(
                viewModel.isBusy,
                viewModel.authStateRepository
            )
        ).collect(NoOpResourceCollector)
    }
}
