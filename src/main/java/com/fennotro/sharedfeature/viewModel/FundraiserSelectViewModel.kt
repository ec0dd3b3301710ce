/*
 * Loads the user's fundraisers with the stored token, splits them into three lists and lets the
 * user save one as the active fund. initialize and saveActiveFund each collect a use-case flow and
 * map its Resource emissions onto their own state flow, so the two requests report separately. The
 * lists are filled before Completed is published, and selectedFund must be set before
 * saveActiveFund is called.
 */
package com.fennotro.sharedfeature.viewModel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.datastore.DataStoreManager
import com.fennotro.data.model.ActiveFundUseCaseModel
import com.fennotro.data.model.FundraiserSelectUseCaseModel
import com.fennotro.domain.account.fundraiserSelect.ActiveFundSaveUseCase
import com.fennotro.domain.account.fundraiserSelect.FundraiserSelectUseCase
import com.fennotro.domain.fundExperience.campaign.GetDraftCampaignUseCase
import com.fennotro.domain.fundExperience.campaign.SaveDraftCampaignUseCase
import com.fennotro.sharedfeature.utils.fundraiserSelect.ActiveFundSaveState
import com.fennotro.sharedfeature.utils.fundraiserSelect.FundraiserSelectState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class FundraiserSelectViewModel(
    private val fundraiserSelectUseCase: FundraiserSelectUseCase,
    private val activeFundSaveUseCase: ActiveFundSaveUseCase,
    private val dataStoreManager: DataStoreManager,
    private val getDraftCampaignUseCase: GetDraftCampaignUseCase,
    private val saveDraftCampaignUseCase: SaveDraftCampaignUseCase,
) : ViewModel() {

    private val _fundraiserSelectState = MutableStateFlow<FundraiserSelectState>(FundraiserSelectState.Initial)
    val fundraiserSelectState: StateFlow<FundraiserSelectState> = _fundraiserSelectState

    private val _activeFundSaveState = MutableStateFlow<ActiveFundSaveState>(ActiveFundSaveState.Initial)
    val activeFundSaveState: StateFlow<ActiveFundSaveState> = _activeFundSaveState

    /**
     * These lists are plain properties, not observable, so read them once fundraiserSelectState is
     * Completed; a later load replaces them only on Success.
     */
    var draftCampaigns: List<FundraiserSelectUseCaseModel> = emptyList()
        private set
    var activeCampaigns: List<FundraiserSelectUseCaseModel> = emptyList()
        private set
    var deletedCampaigns: List<FundraiserSelectUseCaseModel> = emptyList()
        private set

    /** The fund the user tapped last; saveActiveFund stores it. */
    val selectedFund: MutableState<ActiveFundUseCaseModel> = mutableStateOf(ActiveFundUseCaseModel())

    /**
     * Loads the user's fundraisers with the stored session token and sorts them into drafts, active
     * ones (status 1, or 5 while in review) and deleted ones.
     */
    fun initialize() {
        viewModelScope.launch {
            // A missing token becomes an empty string, so the request is still made instead of
            // skipped.
            val token = dataStoreManager.getUserToken().orEmpty()
            fundraiserSelectUseCase(token, null).collect { resource ->
                _fundraiserSelectState.value = when (resource) {
                    is Resource.Loading -> FundraiserSelectState.Loading
                    is Resource.Success -> {
                        // Null data counts as no funds: all three lists become empty and the state
                        // still reaches Completed.
                        val funds = resource.data.orEmpty()
                        draftCampaigns = funds.filter { it.isDraft == true }
                        // isDraft != true treats null as not a draft; for example isDraft = null
                        // with status 5 counts as active.
                        activeCampaigns = funds.filter { it.isDraft != true && (it.status == 1 || it.status == 5) }
                        // This is the exact complement of the active filter among non-drafts, so
                        // each fund lands in one list only; a status of 3 or null ends up here.
                        deletedCampaigns = funds.filter { it.isDraft != true && it.status != 1 && it.status != 5 }
                        FundraiserSelectState.Completed
                    }
                    is Resource.Error -> FundraiserSelectState.Error(Errors.fromString(resource.message))
                }
            }
        }
    }

    fun saveActiveFund() {
        viewModelScope.launch {
            // Sends whatever selectedFund holds when this coroutine runs; each emission overwrites
            // activeFundSaveState.
            activeFundSaveUseCase(selectedFund.value).collect { resource ->
                _activeFundSaveState.value = when (resource) {
                    is Resource.Loading -> ActiveFundSaveState.Loading
                    is Resource.Success -> ActiveFundSaveState.Completed
                    is Resource.Error -> ActiveFundSaveState.Error(Errors.fromString(resource.message))
                }
            }
        }
    }
}
