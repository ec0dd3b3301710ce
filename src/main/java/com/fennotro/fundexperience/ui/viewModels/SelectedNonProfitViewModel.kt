/*
 * Backs the selected-nonprofit screen. initialize keeps collecting the draft and mirrors its
 * charity into uiState. saveDraftCampaign writes a charity into the draft and raises savedDraft
 * when the write succeeds. removeSelectedNonProfit clears it. The screen reads savedDraft and
 * onSelectedCharityRemoved as one-way signals. onContinueClick lowers savedDraft, but nothing in
 * this class lowers onSelectedCharityRemoved.
 */
package com.fennotro.fundexperience.ui.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fennotro.common.Resource
import com.fennotro.database.model.DraftCampaignEntity
import com.fennotro.domain.fundExperience.campaign.GetDraftCampaignUseCase
import com.fennotro.domain.fundExperience.campaign.RemoveCharityDataFromDraftUseCase
import com.fennotro.domain.fundExperience.campaign.UpdateDraftCampaignUseCase
import com.fennotro.fundexperience.ui.utils.SelectedCharityUiState
import com.fennotro.model.Charity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The create flow's selected-nonprofit step: shows the draft's nonprofit, stores it, or removes it from the draft. */
class SelectedNonProfitViewModel(
    private val updateDraftCampaignUseCase: UpdateDraftCampaignUseCase,
    private val removeCharityDataFromDraftUseCase: RemoveCharityDataFromDraftUseCase,
    private val getDraftCampaignUseCase: GetDraftCampaignUseCase,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {
    /**
     * Starts in the default SelectedCharityUiState. The loading, saving and removing flags and the
     * shown charity are all updated through copy, so each update keeps the other fields.
     */
    private val mutableUiState = MutableStateFlow(SelectedCharityUiState())
    val uiState: StateFlow<SelectedCharityUiState> = mutableUiState

    /**
     * Becomes true after a successful removal and stays true, since no method here sets it back.
     */
    private val mutableOnSelectedCharityRemoved = MutableStateFlow(false)
    val onSelectedCharityRemoved: StateFlow<Boolean> = mutableOnSelectedCharityRemoved

    fun initialize() {
        viewModelScope.launch(ioDispatcher) {
            // The collect is not stopped after the first value, so later draft changes also reach
            // selectedCharity. A settled result without data shows no charity.
            getDraftCampaignUseCase().collect { result ->
                if (result !is Resource.Loading) {
                    mutableUiState.update { it.copy(isLoading = false, selectedCharity = result.data?.charity) }
                }
            }
        }
    }

    /**
     * A null charity builds an entity whose charity fields are all null.
     */
    fun saveDraftCampaign(charity: Charity?) {
        viewModelScope.launch(ioDispatcher) {
            val draft = DraftCampaignEntity(
                nonProfitId = charity?.npoId?.toLongOrNull(),
                charityName = charity?.name,
                charityEin = charity?.ein,
                charityLogoUrl = charity?.logoUrl,
                charityDescription = charity?.description,
                charityCity = charity?.address?.city,
                charityState = charity?.address?.state,
            )
            // Error only clears the loading flag. savedDraft stays false and no error is recorded
            // in the state.
            updateDraftCampaignUseCase(draft).collect { result ->
                when (result) {
                    is Resource.Loading -> mutableUiState.update { it.copy(isLoading = true) }
                    is Resource.Success -> mutableUiState.update { it.copy(isLoading = false, savedDraft = true) }
                    is Resource.Error -> mutableUiState.update { it.copy(isLoading = false) }
                }
            }
        }
    }

    fun onContinueClick() {
        // After this, savedDraft is true only between a successful save and the next continue
        // click.
        mutableUiState.update { it.copy(savedDraft = false) }
    }

    fun removeSelectedNonProfit() {
        viewModelScope.launch(ioDispatcher) {
            removeCharityDataFromDraftUseCase().collect { result ->
                when (result) {
                    is Resource.Loading -> mutableUiState.update { it.copy(isRemovingSelectedCharity = true) }
                    is Resource.Success -> {
                        // The charity is cleared here directly, without waiting for the draft
                        // collection in initialize to deliver the change.
                        mutableUiState.update { it.copy(isRemovingSelectedCharity = false, selectedCharity = null) }
                        mutableOnSelectedCharityRemoved.value = true
                    }
                    is Resource.Error -> mutableUiState.update { it.copy(isRemovingSelectedCharity = false) }
                }
            }
        }
    }
}
