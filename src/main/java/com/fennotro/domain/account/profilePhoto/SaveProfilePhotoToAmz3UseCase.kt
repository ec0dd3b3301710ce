/*
 * Posts an already built multipart body to the given path and reports the outcome as a Flow of
 * Resource, emitting Loading before the call.
 */
package com.fennotro.domain.account.profilePhoto

import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.repository.FennoTroProfilePhotoRepository

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import okhttp3.MultipartBody

import retrofit2.HttpException

class SaveProfilePhotoToAmz3UseCase @Inject constructor(
    private val fennoTroProfilePhotoRepository: FennoTroProfilePhotoRepository
) {
    suspend operator fun invoke(
        path: String,
        requestBody: MultipartBody,
        userToken: String,
        mfaToken: String): Flow<Resource<String>> = flow {


        try {
            emit(Resource.Loading())

            val result = fennoTroProfilePhotoRepository.saveProfilePhoto(path, requestBody)
            if(result.isSuccessful){
                emit(Resource.Success(data = "Success"))
            }else{
                // A non-2xx response still emits Success, with the UnexpectedError name as its
                // data, so collectors must check the text.
                emit(Resource.Success(data = Errors.UnexpectedError.name))
            }

        } catch (e: HttpException) {
            // Exceptions from the call map to UnexpectedError for HTTP and to ServerError for I/O.
            emit(Resource.Error(message = Errors.UnexpectedError.name))
        } catch (e: IOException) {
            emit(Resource.Error(Errors.ServerError.name))
        }

    }
}
