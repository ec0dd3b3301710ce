/*
 * Deletes the stored draft campaign through the repository and reports the outcome as a cold flow:
 * Loading, then Success or Error.
 */
package com.fennotro.domain.fundExperience.campaign

import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.repository.FennoTroPersonRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeleteDraftCampaignUseCase @Inject constructor(
    val fennoTroPersonRepository: FennoTroPersonRepository
){
    suspend operator fun invoke(): Flow<Resource<Unit>> = flow {
        try {
            emit(Resource.Loading())
            fennoTroPersonRepository.deleteDraftCampaign()
            emit(Resource.Success(Unit))
        }catch (e: IOException){
            // Only IOException is caught and mapped to the ServerError name; other exceptions
            // reach the collector.
            emit(Resource.Error(Errors.ServerError.name))
        }
    }

}
