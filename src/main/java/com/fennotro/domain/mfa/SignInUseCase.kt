/*
 * Signs a user in with email and password as a cold Flow that emits Loading and then one outcome.
 * A success carries the raw response's X-Auth-Token header, which may be null. A failing status
 * yields an Error whose message is the status code and whose second value is the rate-limit
 * remaining header. HttpException maps to UnexpectedError and IOException to ServerError.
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

class SignInUseCase @Inject constructor(
    private val fennoTroPersonRepository: FennoTroPersonRepository
) {
    suspend operator fun invoke(email: String, password: String): Flow<Resource<String?>> {
        return flow {
            try {
                emit(Resource.Loading())
                val response = fennoTroPersonRepository.signInAccount(
                    email,
                    password,
                )

                // For example, a 429 response becomes the error message "429".
                val responseCode = response.code().toString()

                if (response.isSuccessful) {
                    val getHeaders = response.raw().header("X-Auth-Token")

                    emit(Resource.Success(getHeaders))
                } else {
                    val remainingAttempts = response.headers()["x-ratelimit-remaining"]
                    emit(Resource.Error(responseCode, remainingAttempts))
                }

            } catch (e: HttpException) {
                emit(Resource.Error(Errors.UnexpectedError.name))
            } catch (e: IOException) {
                emit(Resource.Error(Errors.ServerError.name))
            }
        }
    }
}
