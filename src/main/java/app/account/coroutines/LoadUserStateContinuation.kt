package app.account.coroutines

import com.fennotro.account.ui.viewmodels.legacy.AccountViewModel
import kotlinx.coroutines.flow.collect

/**
 * Runs the profile source flow to completion, ignoring its values.
 */
internal suspend fun runLoadUserStateContinuation(viewModel: AccountViewModel) {

    // The terminal collect() suspends until the flow finishes and drops every value.
    viewModel.profileSource.markNotificationsAsReadFlow().collect()
}
