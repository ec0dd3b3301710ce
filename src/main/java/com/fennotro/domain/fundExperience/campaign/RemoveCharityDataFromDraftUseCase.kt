/*
 * Clears the charity fields of the stored draft campaign and writes the copy back, reporting
 * progress as a flow of Loading then Success, or Error with the ServerError name on IOException. A
 * private helper reads and copies the draft before the update call.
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

class RemoveCharityDataFromDraftUseCase @Inject constructor(
    val fennoTroPersonRepository: FennoTroPersonRepository
) {
    suspend operator fun invoke(): Flow<Resource<Unit>> = flow {
        try {
            emit(Resource.Loading())
            val updatedDraftCampaign = getDraftWithCharityRemoved()
            // With no stored draft, nothing is updated, yet Success is still emitted.
            updatedDraftCampaign?.let {
                fennoTroPersonRepository.updateDraftCampaign(it)
            }
            emit(Resource.Success(Unit))
        } catch (e: IOException) {
            emit(Resource.Error(Errors.ServerError.name))
        }
    }

    // Copies the stored draft with its trailing charity fields cleared
    private suspend fun getDraftWithCharityRemoved(): DraftCampaignEntity? {
        // Only the first stored draft is changed; any later ones are left untouched.
        val draftCampaign = fennoTroPersonRepository.getDraftCampaign().firstOrNull()
        return draftCampaign?.copy(
            nonProfitId = null,
            charityName = null,
            charityEin = null,
            charityLogoUrl = null,
            charityCity = null,
            charityState = null,
            charityDescription = null
        )
    }
}
