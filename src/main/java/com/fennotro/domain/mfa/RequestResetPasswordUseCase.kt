/*
 * Sends a password-reset request for the given email and reports the outcome as a cold flow. The
 * flow emits Loading, then Success with Unit or Error carrying an Errors name.
 */
package com.fennotro.domain.mfa

import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.repository.FennoTroPersonRepository

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.HttpException

class RequestResetPasswordUseCase @Inject constructor(private val fennoTroPersonRepository: FennoTroPersonRepository) {
    suspend operator fun invoke(email: String): Flow<Resource<Unit>> {
        return flow {
            try {
                emit(Resource.Loading())

                val response = fennoTroPersonRepository.sendRequestPassword(email)

                // An unsuccessful response returns normally rather than throwing, so it is mapped
                // here to the same UnexpectedError as a thrown HttpException.
                if(response.isSuccessful) {
                    emit(Resource.Success(Unit))
                } else {
                    emit(Resource.Error(Errors.UnexpectedError.name))
                }
            } catch (e: HttpException) {
                emit(Resource.Error(Errors.UnexpectedError.name))
            } catch (e: IOException) {
                // Network-level I/O failures are reported as ServerError.
                emit(Resource.Error(Errors.ServerError.name))
            }
        }
    }
}
