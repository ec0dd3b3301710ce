/*
 * Updates the stored draft campaign by merging a partial entry into it, reporting progress as a
 * flow of Resource states. Each collection emits Loading, reads the stored draft, builds the
 * merged entity, writes it through the repository's update call, then emits Success. An
 * IOException from the read or the write becomes an Error carrying the ServerError name. Other
 * exceptions reach the collector.
 */
package com.fennotro.domain.fundExperience.campaign

import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.repository.FennoTroPersonRepository
import com.fennotro.database.model.DraftCampaignEntity
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UpdateDraftCampaignUseCase @Inject constructor(
    val fennoTroPersonRepository: FennoTroPersonRepository
) {
    /**
     * The returned flow is cold, so nothing runs until it is collected, and collecting it twice
     * repeats both the read and the update.
     */
    suspend operator fun invoke(draftCampaignEntity: DraftCampaignEntity): Flow<Resource<Unit>> = flow {
        try {
            emit(Resource.Loading())
            // The merge reads the stored draft inside this try, so an IOException from
            // getDraftCampaign is caught here along with one from the update.
            fennoTroPersonRepository.updateDraftCampaign(updatedDraftCampaign(
                draftCampaignEntity
            ))
            emit(Resource.Success(Unit))
        } catch (e: IOException) {
            // Loading has already been emitted, so a failing collection sees Loading then Error,
            // and only the ServerError name is passed on, not the exception.
            emit(Resource.Error(Errors.ServerError.name))
        }
    }

    // Merges the new entry over the stored draft: non-null new values win, nulls keep the stored ones.
    private suspend fun updatedDraftCampaign(newDraftCampaignEntry: DraftCampaignEntity):DraftCampaignEntity{
        // Only the first stored draft is merged. With none stored, the new entry is sent to update
        // unchanged, userId included.
        val originalDraftCampaign = fennoTroPersonRepository.getDraftCampaign().firstOrNull() ?: return newDraftCampaignEntry
        // userId always comes from the stored draft and isLaunched always from the new entry.
        // Example: stored fundName "A" and goalAmount 500, new fundName null and goalAmount 800,
        // gives fundName "A" and goalAmount 800.
        return DraftCampaignEntity(
            userId = originalDraftCampaign.userId,
            countryCode = newDraftCampaignEntry.countryCode ?: originalDraftCampaign.countryCode,
            countryName = newDraftCampaignEntry.countryName ?: originalDraftCampaign.countryName,
            zipCode = newDraftCampaignEntry.zipCode ?: originalDraftCampaign.zipCode,
            categoryId = newDraftCampaignEntry.categoryId ?: originalDraftCampaign.categoryId,
            categoryName = newDraftCampaignEntry.categoryName ?: originalDraftCampaign.categoryName,
            beneficiaryId = newDraftCampaignEntry.beneficiaryId ?: originalDraftCampaign.beneficiaryId,
            beneficiaryType = newDraftCampaignEntry.beneficiaryType ?: originalDraftCampaign.beneficiaryType,
            nonProfitId = newDraftCampaignEntry.nonProfitId ?: originalDraftCampaign.nonProfitId,
            projectType = newDraftCampaignEntry.projectType ?: originalDraftCampaign.projectType,
            currency = newDraftCampaignEntry.currency ?: originalDraftCampaign.currency,
            goalAmount = newDraftCampaignEntry.goalAmount ?: originalDraftCampaign.goalAmount,
            url = newDraftCampaignEntry.url ?: originalDraftCampaign.url,
            fundName = newDraftCampaignEntry.fundName ?: originalDraftCampaign.fundName,
            fundDescription = newDraftCampaignEntry.fundDescription ?: originalDraftCampaign.fundDescription,
            mediaId = newDraftCampaignEntry.mediaId ?: originalDraftCampaign.mediaId,
            charityDescription = newDraftCampaignEntry.charityDescription ?: originalDraftCampaign.charityDescription,
            charityName = newDraftCampaignEntry.charityName ?: originalDraftCampaign.charityName,
            fundId = newDraftCampaignEntry.fundId ?: originalDraftCampaign.fundId,
            mediaType = newDraftCampaignEntry.mediaType ?: originalDraftCampaign.mediaType,
            isLaunched = newDraftCampaignEntry.isLaunched,
            campaignImageUrl = newDraftCampaignEntry.campaignImageUrl ?: originalDraftCampaign.campaignImageUrl,
            cdnPic = newDraftCampaignEntry.cdnPic ?: originalDraftCampaign.cdnPic,
            goalDeadline = newDraftCampaignEntry.goalDeadline ?: originalDraftCampaign.goalDeadline,
            timeoutStart = newDraftCampaignEntry.timeoutStart ?: originalDraftCampaign.timeoutStart,
            status = newDraftCampaignEntry.status ?: originalDraftCampaign.status,
            charityEin = newDraftCampaignEntry.charityEin ?: originalDraftCampaign.charityEin,
            charityLogoUrl = newDraftCampaignEntry.charityLogoUrl ?: originalDraftCampaign.charityLogoUrl,
            charityState = newDraftCampaignEntry.charityState ?: originalDraftCampaign.charityState,
            charityCity = newDraftCampaignEntry.charityCity ?: originalDraftCampaign.charityCity,
        )
    }
}
