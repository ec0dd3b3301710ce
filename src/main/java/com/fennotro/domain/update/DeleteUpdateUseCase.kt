/*
 * Deletes an update through the repository as a cold Flow that emits Loading, then one Success or
 * Error carrying an Errors constant name. The request runs only when the flow is collected.
 */
package com.fennotro.domain.update

import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.repository.FennoTroApiRepository

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.HttpException

class DeleteUpdateUseCase @Inject constructor(
    private val fennoTroApiRepository: FennoTroApiRepository
) {
    suspend operator fun invoke(
        token: String,
        fundUrl: String,
        updateId: String
    ): Flow<Resource<Unit>> = flow {
        try {
            emit(Resource.Loading())

            val response = fennoTroApiRepository.deleteUpdate(fundUrl, updateId)

            if (response.isSuccessful) {
                emit(Resource.Success(Unit))
            } else {
                // A non-2xx response maps to UnexpectedError, the same as an HttpException.
                emit(Resource.Error(Errors.UnexpectedError.name))
            }
        } catch (e: HttpException) {
            emit(Resource.Error(Errors.UnexpectedError.name))
        } catch (e: IOException) {
            // Network and I/O failures map to ServerError instead.
            emit(Resource.Error(Errors.ServerError.name))
        }
    }
}
