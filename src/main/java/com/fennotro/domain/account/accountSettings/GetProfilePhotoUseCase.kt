/*
 * Fetches the profile photo as a cold flow that emits Loading and then one Success or Error. The
 * request runs only when the flow is collected, and it runs again on each collection.
 */
package com.fennotro.domain.account.accountSettings

import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.repository.FennoTroApiRepository
import com.fennotro.network.model.ProfilePhotoModel

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.HttpException

class GetProfilePhotoUseCase @Inject constructor(
    private val fennoTroApiRepository: FennoTroApiRepository
) {
    @Suppress("BlockingMethodInNonBlockingContext")
    suspend operator fun invoke(userToken: String, mfaToken: String): Flow<Resource<ProfilePhotoModel>> = flow {
        emit(Resource.Loading())
        try {
            val profilePhotoModel = fennoTroApiRepository.getProfilePhoto().body()
            // Retrofit's body() is null for non-2xx responses, so HTTP failures returned as a
            // response end up here as UnexpectedError rather than in the HttpException catch.
            if (profilePhotoModel != null) emit(Resource.Success(data = profilePhotoModel))
            else emit(Resource.Error(message = Errors.UnexpectedError.name))
        } catch (e: HttpException) {
            emit(Resource.Error(message = Errors.UnexpectedError.name))
        } catch (e: IOException) {
            // Connection and I/O failures are reported as ServerError, unlike HTTP failures.
            emit(Resource.Error(message = Errors.ServerError.name))
        }
    }
}
