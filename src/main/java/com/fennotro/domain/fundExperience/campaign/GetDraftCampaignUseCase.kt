/*
 * Reads the draft campaigns from the repository and exposes at most one of them as a flow. The
 * flow emits Loading, then Success, or Error with the ServerError name when an IOException is
 * thrown.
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

class GetDraftCampaignUseCase @Inject constructor(
    val fennoTroPersonRepository: FennoTroPersonRepository
){
        operator fun invoke(): Flow<Resource<DraftCampaignEntity?>> = flow {
            try {
                emit(Resource.Loading())
                val draftCampaign = fennoTroPersonRepository.getDraftCampaign()
                // An empty list yields Success(null) rather than an error; if several drafts
                // exist, only the first is returned.
                val resultDraft = if (draftCampaign.isEmpty())
                    null else draftCampaign.first()
                emit(Resource.Success(resultDraft))

            }catch (e: IOException){
                emit(Resource.Error(Errors.ServerError.name))
            }
        }

}
