package app.manage

import com.fennotro.manage.ui.viewModels.ManageViewModel
import kotlinx.coroutines.flow.collectLatest

class TokenSessionLoader(
    private val viewModel: ManageViewModel
) {
    /**
     * collectLatest suspends for as long as the flow emits, and a new resource cancels a check
     * that is still running.
     */
    suspend fun load() {
        // 1. Get the token from state
        val token = viewModel.searchQuery.value

        // 2. Skip when the token is missing or blank
        if (token.isNullOrBlank()) {
            // Without a token, the active fund info is never collected.
            return
        }

        // 3. Collect the active fund info flow
        viewModel.sessionRepository.getActiveFundInfo().collectLatest { resource ->
            FundChangeChecker(viewModel).check(resource)
        }
    }
}
