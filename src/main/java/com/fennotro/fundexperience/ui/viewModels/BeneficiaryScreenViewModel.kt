/*
 * Keeps the beneficiary choice of the draft campaign. initialize reads the stored draft once and
 * restores the selection and charity, and the screen then changes the selection.
 * updateDraftCampaign or saveStateBeforeClosing writes the choice back, together with the country
 * code set earlier through updateCountryCode. beneficiaryState moves from Initial to
 * GetDraftCompleted after the read, to Loading while saving, and then to DraftUpdateCompleted or
 * Error; resetState returns it to GetDraftCompleted.
 */
package com.fennotro.fundexperience.ui.viewModels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.userStates.UserStatesManager
import com.fennotro.database.model.DraftCampaignEntity
import com.fennotro.domain.fundExperience.campaign.GetDraftCampaignUseCase
import com.fennotro.domain.fundExperience.campaign.UpdateDraftCampaignUseCase
import com.fennotro.domain.optimizely.FeatureFlag
import com.fennotro.domain.optimizely.GetFeatureFlagValueUseCase
import com.fennotro.fundexperience.ui.utils.BeneficiarySelection
import com.fennotro.fundexperience.ui.utils.BeneficiaryState
import com.fennotro.model.Charity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/** The create flow's beneficiary step: yourself, someone else or a nonprofit, stored in the draft. */
class BeneficiaryScreenViewModel(
    private val updateDraftCampaignUseCase: UpdateDraftCampaignUseCase,
    private val userStatesManager: UserStatesManager,
    private val getDraftCampaignUseCase: GetDraftCampaignUseCase,
    private val getFeatureFlagValueUseCase: GetFeatureFlagValueUseCase,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    private val mutableState = MutableStateFlow<BeneficiaryState>(BeneficiaryState.Initial)
    val beneficiaryState: StateFlow<BeneficiaryState> = mutableState

    /**
     * Compose state that the screen reads; it stays null until a type is chosen or restored from
     * the draft.
     */
    val selectedBeneficiaryType: MutableState<BeneficiarySelection?> = mutableStateOf(null)

    private val mutableSelectedCharity = MutableStateFlow<Charity?>(null)
    val selectedCharity: StateFlow<Charity?> = mutableSelectedCharity

    /** The nonprofit option is offered only while its feature flag is on. */
    val isCharityEnabled: Flow<Boolean> = flow { emit(getFeatureFlagValueUseCase(FeatureFlag.CreateCharityFlow)) }

    /**
     * draft() sends whatever this holds at the time of the call, which is null if
     * updateCountryCode has not run.
     */
    private var countryCode: String? = null

    fun updateCountryCode(code: String) {
        countryCode = code
    }

    fun isDeferredSusi() = userStatesManager.isDeferredSusi

    fun initialize() {
        viewModelScope.launch(ioDispatcher) {
            // Waits for the first emission that is not Loading and takes its data; a null draft
            // leaves both the selection and the charity null below.
            val draft = getDraftCampaignUseCase().first { it !is Resource.Loading }.data
            // Maps the stored type string back to the entry whose info carries the same value; an
            // unknown value gives null.
            selectedBeneficiaryType.value = draft?.beneficiaryType?.let { type ->
                BeneficiarySelection.entries.firstOrNull { it.info.beneficiaryType.value == type }
            }
            mutableSelectedCharity.value = draft?.charity
            // Moves to GetDraftCompleted only from Initial, so a state already set by a save is
            // not overwritten. While isDeferredSusi() is true the state stays Initial.
            if (mutableState.value == BeneficiaryState.Initial && !isDeferredSusi()) mutableState.value = BeneficiaryState.GetDraftCompleted
        }
    }

    fun updateSelectedBeneficiaryType(selection: BeneficiarySelection) {
        selectedBeneficiaryType.value = selection
    }

    /**
     * Also true when nothing is selected (null), because only the Charity entry counts as not
     * personal.
     */
    fun isPersonalSelected() = selectedBeneficiaryType.value != BeneficiarySelection.Charity

    /**
     * Suspends until the update flow completes, so the caller must run it in a coroutine. Loading
     * emissions are ignored because Loading is already set.
     */
    suspend fun updateDraftCampaign() {
        mutableState.value = BeneficiaryState.Loading
        updateDraftCampaignUseCase(draft()).collect {
            when (it) {
                is Resource.Success -> mutableState.value = BeneficiaryState.DraftUpdateCompleted
                is Resource.Error -> mutableState.value = BeneficiaryState.Error(Errors.fromString(it.message))
                is Resource.Loading -> Unit
            }
        }
    }

    fun resetState() {
        mutableState.value = BeneficiaryState.GetDraftCompleted
    }

    fun saveStateBeforeClosing() {
        // Saves only once a type is chosen. The save runs on ioDispatcher in viewModelScope, and
        // its results are dropped.
        if (selectedBeneficiaryType.value != null) viewModelScope.launch(ioDispatcher) { updateDraftCampaignUseCase(draft()).collect() }
    }

    /**
     * Builds a partial draft from the country code and the selection's id, type and project type;
     * with no selection the last three are null. The charity is not written.
     */
    private fun draft(): DraftCampaignEntity {
        val info = selectedBeneficiaryType.value?.info
        return DraftCampaignEntity(
            countryCode = countryCode,
            beneficiaryId = info?.beneficiaryId?.id,
            beneficiaryType = info?.beneficiaryType?.value,
            projectType = info?.projectType?.type,
        )
    }
}
