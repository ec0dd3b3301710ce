/*
 * Drives the nonprofit picker. initialize reads the draft's country once into countryCode, then
 * keeps collecting suggestions for that country into suggestedCharitiesUiState. onSearchCharity
 * and showSuggestedCharities switch between the two lists. They share searchJob, so only the
 * latest query feeds charitySearchState. Searches started before initialize has read the draft
 * pass a null country. setSelectedCharity writes only the charity fields into the draft.
 */
package com.fennotro.fundexperience.ui.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.fennotro.common.Resource
import com.fennotro.data.datastore.DataStoreManager
import com.fennotro.database.model.DraftCampaignEntity
import com.fennotro.domain.fundExperience.campaign.GetDraftCampaignUseCase
import com.fennotro.domain.fundExperience.campaign.UpdateDraftCampaignUseCase
import com.fennotro.domain.nonProfits.GetNonProfitsUseCase
import com.fennotro.domain.nonProfits.GetSuggestedNonProfitsUseCase
import com.fennotro.fundexperience.ui.utils.SuggestedCharitiesState
import com.fennotro.model.Charity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The nonprofit search step: the nonprofits suggested for the draft's country until a search is
 * typed, then the paged search results; a picked nonprofit is stored in the draft.
 */
class NonProfitSearchViewModel(
    private val dataStoreManager: DataStoreManager,
    private val getDraftCampaignUseCase: GetDraftCampaignUseCase,
    private val updateDraftCampaignUseCase: UpdateDraftCampaignUseCase,
    private val getCharitiesUseCase: GetNonProfitsUseCase,
    private val getSuggestedNonProfitsUseCase: GetSuggestedNonProfitsUseCase,
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Starts empty and is emptied again whenever the suggestions come back, so results from an old
     * query do not stay behind the suggestions.
     */
    private val mutableCharitySearchState = MutableStateFlow<PagingData<Charity>>(PagingData.empty())
    val charitySearchState: StateFlow<PagingData<Charity>> = mutableCharitySearchState

    private val mutableSuggestedCharitiesUiState = MutableStateFlow(SuggestedCharitiesState())
    val suggestedCharitiesUiState: StateFlow<SuggestedCharitiesState> = mutableSuggestedCharitiesUiState

    /**
     * Null until initialize has read the draft. It is shared by the suggestion request and every
     * later search.
     */
    private var countryCode: String? = null
    /**
     * Holds the running search. Both search methods cancel it first, so at most one query's
     * results are being collected at a time.
     */
    private var searchJob: Job? = null

    fun initialize() {
        viewModelScope.launch(ioDispatcher) {
            countryCode = getDraftCampaignUseCase().first { it !is Resource.Loading }.data?.countryCode
            // collect keeps listening after the first result, so each later emission still updates
            // the state. The tokens are passed as stored, which may be null.
            getSuggestedNonProfitsUseCase(dataStoreManager.getUserToken(), dataStoreManager.getMfaToken(), countryCode).collect { result ->
                mutableSuggestedCharitiesUiState.update {
                    // Loading keeps the charities already shown, Success with null data shows an
                    // empty list, and Error keeps the current list while setting the error flag.
                    when (result) {
                        is Resource.Loading -> it.copy(isLoading = true)
                        is Resource.Success -> it.copy(isLoading = false, charities = result.data.orEmpty())
                        is Resource.Error -> it.copy(isLoading = false, error = true)
                    }
                }
            }
        }
    }

    /** A blank query shows the suggestions again; any other query replaces them with its results. */
    fun onSearchCharity(query: String) {
        // isBlank also catches whitespace-only input, so "  " shows the suggestions instead of
        // searching.
        if (query.isBlank()) return showSuggestedCharities()
        // Cancelling before the new launch stops an older, slower query from writing its pages
        // over the new results.
        searchJob?.cancel()
        mutableSuggestedCharitiesUiState.update { it.copy(shouldShowSuggestedCharities = false) }
        searchJob = viewModelScope.launch(ioDispatcher) {
            // cachedIn keeps the loaded pages in viewModelScope so the same PagingData can be
            // collected again. collectLatest drops work on a previous PagingData as soon as a
            // newer one arrives.
            getCharitiesUseCase(query, countryCode).cachedIn(viewModelScope).collectLatest {
                mutableCharitySearchState.value = it
            }
        }
    }

    fun showSuggestedCharities() {
        searchJob?.cancel()
        mutableCharitySearchState.value = PagingData.empty()
        mutableSuggestedCharitiesUiState.update { it.copy(shouldShowSuggestedCharities = true) }
    }

    /** Stores the nonprofit in the draft, then calls [onDone] on the main thread. */
    fun setSelectedCharity(charity: Charity, onDone: () -> Unit) {
        viewModelScope.launch(ioDispatcher) {
            // Only the charity fields are set here. An npoId that is not a number, such as "abc",
            // becomes a null nonProfitId, while "123" becomes 123.
            val draft = DraftCampaignEntity(
                nonProfitId = charity.npoId?.toLongOrNull(),
                charityName = charity.name,
                charityEin = charity.ein,
                charityLogoUrl = charity.logoUrl,
                charityDescription = charity.description,
                charityCity = charity.address?.city,
                charityState = charity.address?.state,
            )
            // onDone runs only on Success, and it is switched to the main dispatcher because the
            // collect runs on ioDispatcher. On Loading or Error the callback is never called.
            updateDraftCampaignUseCase(draft).collect {
                if (it is Resource.Success) withContext(mainDispatcher) { onDone() }
            }
        }
    }
}
