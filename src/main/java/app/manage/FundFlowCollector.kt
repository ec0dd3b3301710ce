/*
 * Collects the campaign repository's fund resources and updates the manage screen's UI state.
 * Loading and error resources only set flags; a success picks an active or in-review fund and
 * saves it, then either searches for and loads that fund or shows the empty-fund state when it has
 * no URL.
 */
package app.manage

import com.fennotro.common.Resource
import com.fennotro.manage.ui.viewModels.ManageViewModel
import com.fennotro.network.model.FundsResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

private suspend fun collectFundFlow(
    coroutineScope: CoroutineScope,
    viewModel: ManageViewModel,
    fallbackFundId: Long?
) {
    viewModel.campaignRepository.resourceFlow().collect { resource ->
        when (resource) {
            is Resource.Loading<List<FundsResponse>> -> {
                viewModel.uiState.update { it.copy(isLoading = true) }
                return@collect
            }

            is Resource.Success<List<FundsResponse>> -> Unit
            is Resource.Error<List<FundsResponse>> -> {
                // An UnauthorizedError message shows the empty-fund state rather than the error
                // state.
                if (resource.message == "UnauthorizedError") {
                    viewModel.uiState.update { it.copy(showEmptyFund = true, isLoading = false) }
                } else {
                    viewModel.uiState.update { it.copy(isError = true, isLoading = false) }
                }
                return@collect
            }

            else -> return@collect
        }

        // Draft sync runs alongside fund selection and loading, and is awaited before this
        // emission finishes.
        val syncJob = coroutineScope.async { viewModel.syncDraftCampaign(resource.data) }
        // Prefers the fallback id when that fund qualifies, otherwise the first qualifying fund,
        // and null if none qualifies or data is null.
        val selectedFund = resource.data?.firstOrNull {
            it.fundId == fallbackFundId && FundsResponse.isActiveOrInReview(it)
        } ?: resource.data?.firstOrNull { FundsResponse.isActiveOrInReview(it) }
        viewModel.saveActiveFund(selectedFund)

        val selectedUrl = selectedFund?.url
        val selectedFundId = selectedFund?.fundId
        if (selectedUrl.isNullOrBlank()) {
            viewModel.uiState.update { it.copy(showEmptyFund = true, isLoading = false) }
        } else {
            viewModel.search(selectedUrl)
            viewModel.loadFund(selectedFundId.toString(), selectedUrl, selectedFund)
        }

        syncJob.await()
    }
}
