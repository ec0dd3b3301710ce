package com.fennotro.sharedfeature.viewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import campaigns.CampaignRepository
import com.fennotro.data.model.ActiveFundUseCaseModel
import com.fennotro.data.model.FundraiserSelectUseCaseModel
import com.fennotro.data.model.FundraiserSelectUseCaseModel.Companion.toDraftCampaignEntity
import com.fennotro.data.model.FundraiserSelectUseCaseModel.Companion.toFundraiserSelectUseCaseModelWithDraft
import com.fennotro.data.optimizely.IsCreateWebFlowEnabledUseCase
import drafts.DraftRepository
import draftstore.DraftStore
import fundraiserstate.FundraiserSelectInitialState
import fundraiserstate.FundraisersInitialState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.fundraiser4.FundraiserSelectLoader
import repository.FundraiserRepository

class FundraiserSelectViewModel(
    private val draftRepository: DraftRepository,
    private val campaignRepository: CampaignRepository,
    private val fundraiserRepository: FundraiserRepository,
    private val draftStore: DraftStore,
    private val createWebFlowEnabledUseCase: IsCreateWebFlowEnabledUseCase,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    val _selectState = MutableStateFlow(FundraiserSelectInitialState)
    val readOnlySelectState: StateFlow<FundraiserSelectInitialState> = _selectState

    val _fundraisersState = MutableStateFlow(FundraisersInitialState)
    val readOnlyFundraisersState: StateFlow<FundraisersInitialState> = _fundraisersState

    val fundraisers = ArrayList<FundraiserSelectUseCaseModel>()
    val activeFundraisers = ArrayList<FundraiserSelectUseCaseModel>()
    val draftFundraisers = ArrayList<FundraiserSelectUseCaseModel>()

    var activeFundState by mutableStateOf(ActiveFundUseCaseModel())

    val _loadingState = MutableStateFlow(false)
    val readOnlyLoadingState: StateFlow<Boolean> = _loadingState

    fun refresh() {
        // Each call launches a new loader in viewModelScope on ioDispatcher, so repeated calls can
        // overlap; all are cancelled when the view model is cleared.
        viewModelScope.launch(ioDispatcher, block = FundraiserSelectLoader(this))
    }

    companion object {

        // With an active fundraiser that has a URL, swaps it for its matching draft;
        // with no fundraisers at all, adds the first draft. The result is stored as the active fund.
        suspend fun FundraiserSelectViewModel.syncDraft(drafts: List<FundraiserSelectUseCaseModel?>?) {
            // Only taken when the first fundraiser has a non-blank URL; whitespace-only counts as
            // blank.
            if (fundraisers.isNotEmpty()
                && fundraisers.firstOrNull()?.fundUrl?.trim().orEmpty().isNotEmpty()
            ) {
                val activeFundId = fundraisers.firstOrNull()?.fundId
                // Null drafts, or no draft with the active fund's id, leave fundraisers unchanged.
                if(drafts == null) return
                val draft = drafts.find {
                    it?.fundId == activeFundId
                } ?: return
                val activeFundUseCaseModel = draft.toFundraiserSelectUseCaseModelWithDraft()
                // The list is left holding only the draft-backed entry; any other fundraisers are
                // dropped.
                fundraisers.clear()
                fundraisers.add(activeFundUseCaseModel)
                val activeFund = activeFundUseCaseModel.toDraftCampaignEntity()
                // collect suspends until the flow completes, so syncDraft returns only after the
                // active fund is stored.
                draftStore.createActiveFundFlow(activeFund).collect { }
            } else if (fundraisers.isEmpty()) {
                if(drafts != null) {
                    // Picks the first entry with isDraft == true; nulls and false or null flags
                    // are skipped. For [null, {isDraft=false}, {isDraft=true}] the third entry is
                    // added.
                    drafts.find {
                        if (it != null) {
                            it.isDraft == true
                        } else {
                            false
                        }
                    }?.let {
                        val draftActiveFunds = it.toFundraiserSelectUseCaseModelWithDraft()
                        fundraisers.add(draftActiveFunds)

                        val activeFund = draftActiveFunds.toDraftCampaignEntity()
                        draftStore.createActiveFundFlow(activeFund).collect { }
                    }
                }
            }
        }
    }
}
