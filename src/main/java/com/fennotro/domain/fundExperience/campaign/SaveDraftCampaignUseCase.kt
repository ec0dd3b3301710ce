package com.fennotro.domain.fundExperience.campaign

import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.repository.FennoTroPersonRepository
import com.fennotro.database.model.DraftCampaignEntity
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SaveDraftCampaignUseCase @Inject constructor(
    val fennoTroPersonRepository: FennoTroPersonRepository
) {
    suspend operator fun invoke(draftCampaignEntity: DraftCampaignEntity): Flow<Resource<Unit>> = flow {
        var storedDrafts = emptyList<DraftCampaignEntity>()
        try {
            emit(Resource.Loading())
            // Clears the stored draft before saving, so the new entity replaces it rather than
            // sitting beside it. If the save then throws an IOException, the old draft is put back.
            storedDrafts = fennoTroPersonRepository.getDraftCampaign()
            fennoTroPersonRepository.deleteDraftCampaign()
            fennoTroPersonRepository.saveDraftCampaign(draftCampaignEntity)
            emit(Resource.Success(Unit))
        } catch (e: IOException) {
            storedDrafts.forEach { fennoTroPersonRepository.saveDraftCampaign(it) }
            emit(Resource.Error(Errors.ServerError.name))
        }
    }
}
