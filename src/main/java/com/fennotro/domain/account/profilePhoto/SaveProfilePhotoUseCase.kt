/*
 * Saves a profile photo through the API repository and reports the outcome as a cold flow of
 * Resource states: first Loading, then either Success with the response or Error with an Errors
 * entry name. Nothing is sent until the flow is collected.
 */
package com.fennotro.domain.account.profilePhoto

import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.repository.FennoTroApiRepository
import com.fennotro.network.model.SaveProfilePhotoModel
import com.fennotro.network.model.SaveProfilePhotoResponse
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class SaveProfilePhotoUseCase @Inject constructor(
    private val fennoTroApiRepository: FennoTroApiRepository
) {

    suspend operator fun invoke(
        saveProfilePhotoModel: SaveProfilePhotoModel,
        userToken: String,
        mfaToken: String
    ): Flow<Resource<SaveProfilePhotoResponse>> =
        flow {
            try {
                emit(Resource.Loading())
                val response =
                    fennoTroApiRepository.saveProfilePhoto(saveProfilePhotoModel)
                emit(Resource.Success(response))

            } catch (e: HttpException) {
                // HTTP error responses become UnexpectedError and I/O failures below become
                // ServerError; any other exception propagates to the collector.
                emit(Resource.Error(Errors.UnexpectedError.name))
            } catch (e: IOException) {
                emit(Resource.Error(Errors.ServerError.name))
            }
        }
}
