/*
 * Holds one draft campaign's state in memory and runs the draft use cases, turning each Resource
 * emitted by their flows into a DraftCampaignState that observers read through draftCampaignState.
 * saveOrUpdateDraftCampaign first calls getDraftCampaign to refresh currentCampaign, then chooses
 * save or update by whether that value is null, and records the choice in saveDraft. All four
 * flows write the same state holder, so the state shows the latest emission from whichever call
 * ran last. updateOnlineDraftWithLocalDraft is a pure merge of two entities and touches no flow.
 */
package com.fennotro.domain.fundExperience.campaign.utils

import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.database.model.DraftCampaignEntity
import com.fennotro.domain.fundExperience.campaign.DeleteDraftCampaignUseCase
import com.fennotro.domain.fundExperience.campaign.GetDraftCampaignUseCase
import com.fennotro.domain.fundExperience.campaign.SaveDraftCampaignUseCase
import com.fennotro.domain.fundExperience.campaign.UpdateDraftCampaignUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class FundExperienceUtils @Inject constructor(
    private val getDraftCampaignUseCase: GetDraftCampaignUseCase,
    private val saveDraftCampaignUseCase: SaveDraftCampaignUseCase,
    private val updateDraftCampaignUseCase: UpdateDraftCampaignUseCase,
    private val deleteDraftCampaignUseCase: DeleteDraftCampaignUseCase
) {

    private val draftCampaignEntity = MutableStateFlow(DraftCampaignEntity())

    /**
     * Backing holder that only this class writes; it starts as Initial and then follows the
     * emissions of the most recent use case flow.
     */
    private val _draftCampaignState: MutableStateFlow<DraftCampaignState> =
        MutableStateFlow(DraftCampaignState.Initial)

    /**
     * Read-only view of _draftCampaignState for observers.
     */
    var draftCampaignState: StateFlow<DraftCampaignState> = _draftCampaignState

    /**
     * True when the last saveOrUpdateDraftCampaign took the save path, false when it took the
     * update path; it starts false.
     */
    var saveDraft: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Starts as a default entity, not null, so a fresh instance whose lookup never emits Success
     * takes the update path in saveOrUpdateDraftCampaign. For example, if the get flow emits only
     * Error, the value stays DraftCampaignEntity() and updateDraft runs.
     */
    val currentCampaign: MutableStateFlow<DraftCampaignEntity?> =
        MutableStateFlow(DraftCampaignEntity())

    suspend fun saveOrUpdateDraftCampaign(draftCampaignEntity: DraftCampaignEntity) {

        // This must run before the null check because it is what refreshes currentCampaign; on
        // Error the previous value is kept and the branch is chosen from it.
        getDraftCampaign()
        // Null here means the lookup succeeded with no stored draft, so the entity is inserted;
        // any other value leads to an update.
        if (currentCampaign.value == null) {
            saveDraft.value = true
            saveDraft(draftCampaignEntity)
        } else {
            saveDraft.value = false
            updateDraft(draftCampaignEntity)
        }
    }

    private suspend fun saveDraft(draftCampaignEntity: DraftCampaignEntity) {
        // collect suspends until the use case flow completes, so saveOrUpdateDraftCampaign returns
        // only after the final state is set; LoadingSave lets observers tell a save apart from an
        // update.
        saveDraftCampaignUseCase(draftCampaignEntity).collect { result ->
            when (result) {
                is Resource.Loading -> {
                    _draftCampaignState.value = DraftCampaignState.LoadingSave
                }

                is Resource.Success -> {
                    _draftCampaignState.value = DraftCampaignState.Completed
                }

                is Resource.Error -> {
                    // Errors.valueOf needs the message to be exactly the name of an Errors
                    // constant; otherwise it throws IllegalArgumentException, which leaves collect
                    // and reaches the caller while the state keeps its previous value.
                    _draftCampaignState.value =
                        DraftCampaignState.Error(
                            error = result.message.let { message ->
                                Errors.valueOf(
                                    message
                                )
                            }
                        )
                }
            }
        }
    }

    /**
     * Same mapping as saveDraft, except that loading is reported as LoadingUpdate.
     */
    private suspend fun updateDraft(draftCampaignEntity: DraftCampaignEntity) {
        updateDraftCampaignUseCase(draftCampaignEntity = draftCampaignEntity).collect { result ->
            when (result) {
                is Resource.Loading -> {
                    _draftCampaignState.value = DraftCampaignState.LoadingUpdate
                }

                is Resource.Success -> {
                    _draftCampaignState.value = DraftCampaignState.Completed
                }

                is Resource.Error -> {
                    _draftCampaignState.value =
                        DraftCampaignState.Error(
                            error = result.message.let { message ->
                                Errors.valueOf(
                                    message
                                )
                            }
                        )
                }
            }
        }
    }

    /**
     * Returns currentCampaign once the flow completes: on Success that is the emitted data, which
     * may be null; after Error or no Success it is whatever the field already held, possibly from
     * an earlier call.
     */
    suspend fun getDraftCampaign(): DraftCampaignEntity? {
        getDraftCampaignUseCase().collect { result ->
            when (result) {
                is Resource.Loading -> {
                    _draftCampaignState.value = DraftCampaignState.Loading
                }

                is Resource.Success -> {
                    // A Success carrying null data sets currentCampaign to null, and that is what
                    // sends saveOrUpdateDraftCampaign down the save path.
                    currentCampaign.value = result.data
                    _draftCampaignState.value = DraftCampaignState.Completed
                }

                is Resource.Error -> {
                    _draftCampaignState.value =
                        DraftCampaignState.Error(
                            error = result.message.let { message ->
                                Errors.valueOf(
                                    message
                                )
                            }
                        )
                }
            }
        }

        return currentCampaign.value
    }

    /**
     * Reports loading with the same generic Loading state as getDraftCampaign. It leaves
     * currentCampaign untouched, so the field still holds the old draft until the next
     * getDraftCampaign call.
     */
    suspend fun deleteDraftCampaign() {
        return deleteDraftCampaignUseCase().collect { result ->
            when (result) {
                is Resource.Loading -> {
                    _draftCampaignState.value = DraftCampaignState.Loading
                }

                is Resource.Success -> {
                    // DraftDeleted is set only here, which lets observers tell a deletion apart
                    // from the Completed state of the other calls.
                    _draftCampaignState.value = DraftCampaignState.DraftDeleted
                }

                is Resource.Error -> {
                    _draftCampaignState.value =
                        DraftCampaignState.Error(
                            error = result.message.let { message ->
                                Errors.valueOf(
                                    message
                                )
                            }
                        )
                }
            }
        }
    }

    // Fills empty fields of the online draft with the local draft's values when both belong to the same fund.
    fun updateOnlineDraftWithLocalDraft(
        onlineDraft: DraftCampaignEntity,
        localDraft: DraftCampaignEntity?
    ): DraftCampaignEntity {

        // A null local draft falls through to the final return, and the online draft comes back
        // unchanged.
        if (localDraft != null) {

            // A null online fundId counts as a match for any local draft and then takes the local
            // fundId; for example, online null and local 7 give 7. Two different non-null fundIds
            // skip the merge.
            if (onlineDraft.fundId == localDraft.fundId || onlineDraft.fundId == null) {

                // Online fields not listed keep their values. Strings are filled from the local
                // draft when null or empty, other nullable fields only when null, userId when not
                // above zero, and isLaunched when false, so the result is true if either draft is
                // launched. Example: online userId 0 and local 42 give 42, and online countryCode
                // "" with local "US" gives "US". A non-null online goalAmount, even zero, is kept.
                return onlineDraft.copy(

                    userId = if (onlineDraft.userId > 0) onlineDraft.userId else localDraft.userId,

                    countryCode = onlineDraft.countryCode.takeIf { !it.isNullOrEmpty() }
                        ?: localDraft.countryCode,

                    countryName = onlineDraft.countryName.takeIf { !it.isNullOrEmpty() }
                        ?: localDraft.countryName,

                    zipCode = onlineDraft.zipCode.takeIf { !it.isNullOrEmpty() }
                        ?: localDraft.zipCode,

                    categoryId = onlineDraft.categoryId ?: localDraft.categoryId,

                    categoryName = onlineDraft.categoryName.takeIf { !it.isNullOrEmpty() }
                        ?: localDraft.categoryName,

                    beneficiaryId = onlineDraft.beneficiaryId ?: localDraft.beneficiaryId,

                    beneficiaryType = onlineDraft.beneficiaryType ?: localDraft.beneficiaryType,

                    fundId = onlineDraft.fundId ?: localDraft.fundId,

                    mediaType = onlineDraft.mediaType ?: localDraft.mediaType,

                    mediaId = onlineDraft.mediaId.takeIf { !it.isNullOrEmpty() }
                        ?: localDraft.mediaId,

                    projectType = onlineDraft.projectType ?: localDraft.projectType,

                    currency = onlineDraft.currency.takeIf { !it.isNullOrEmpty() }
                        ?: localDraft.currency,

                    goalAmount = onlineDraft.goalAmount ?: localDraft.goalAmount,

                    url = onlineDraft.url.takeIf { !it.isNullOrEmpty() }
                        ?: localDraft.url,

                    isLaunched = if (onlineDraft.isLaunched) onlineDraft.isLaunched else localDraft.isLaunched,

                    campaignImageUrl = onlineDraft.campaignImageUrl.takeIf { !it.isNullOrEmpty() }
                        ?: localDraft.campaignImageUrl,

                    cdnPic = onlineDraft.cdnPic.takeIf { !it.isNullOrEmpty() }
                        ?: localDraft.cdnPic,

                    goalDeadline = onlineDraft.goalDeadline.takeIf { !it.isNullOrEmpty() }
                        ?: localDraft.goalDeadline,

                    fundName = onlineDraft.fundName.takeIf { !it.isNullOrEmpty() }
                        ?: localDraft.fundName,

                    fundDescription = onlineDraft.fundDescription.takeIf { !it.isNullOrEmpty() }
                        ?: localDraft.fundDescription,

                    timeoutStart = onlineDraft.timeoutStart.takeIf { !it.isNullOrEmpty() }
                        ?: localDraft.timeoutStart,

                    status = onlineDraft.status ?: localDraft.status,

                    charityDescription = onlineDraft.charityDescription.takeIf { !it.isNullOrEmpty() }
                        ?: localDraft.charityDescription,

                    charityName = onlineDraft.charityName.takeIf { !it.isNullOrEmpty() }
                        ?: localDraft.charityName,

                    nonProfitId = onlineDraft.nonProfitId ?: localDraft.nonProfitId,

                    charityLogoUrl = onlineDraft.charityLogoUrl.takeIf { !it.isNullOrEmpty() }
                        ?: localDraft.charityLogoUrl,

                    charityEin = onlineDraft.charityEin.takeIf { !it.isNullOrEmpty() }
                        ?: localDraft.charityEin,

                    charityState = onlineDraft.charityState.takeIf { !it.isNullOrEmpty() }
                        ?: localDraft.charityState,

                    charityCity = onlineDraft.charityCity.takeIf { !it.isNullOrEmpty() }
                        ?: localDraft.charityCity

                )
            }

        }

        // Reached when localDraft is null or the two drafts hold different non-null fundIds.
        return onlineDraft
    }
}
