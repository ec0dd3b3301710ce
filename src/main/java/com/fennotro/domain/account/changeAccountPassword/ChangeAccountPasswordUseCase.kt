/*
 * Changes the account password and reports the result as a cold flow that emits Loading first. It
 * then emits Success with the refreshed session token from the response headers, or Error with
 * WRONG_CURRENT_PASSWORD for a 422 response, UnexpectedError for other non-2xx responses and HTTP
 * exceptions, or ServerError for I/O failures.
 */
package com.fennotro.domain.account.changeAccountPassword

import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.repository.FennoTroPersonRepository
import com.fennotro.network.model.ChangeAccountPasswordModel

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.HttpException

/**
 * Sent as the Error message when the server answers 422, which separates a rejected current
 * password from other failures.
 */
const val WRONG_CURRENT_PASSWORD = "WRONG_CURRENT_PASSWORD"
class ChangeAccountPasswordUseCase @Inject constructor(
    private val fennoTroPersonRepository: FennoTroPersonRepository
) {
    @Suppress("BlockingMethodInNonBlockingContext")
    suspend operator fun invoke(
        token: String,
        mfaToken: String,
        changeAccountPasswordModel: ChangeAccountPasswordModel
    ): Flow<Resource<String>> = flow {
        emit(Resource.Loading())
        try {
            val changeAccountPasswordApiResponseModel = fennoTroPersonRepository.changeAccountPassword(changeAccountPasswordModel)

            // Check if changing password was unsuccessful
            if (!changeAccountPasswordApiResponseModel.isSuccessful) {
                // Check password is current or invalid password
                if (changeAccountPasswordApiResponseModel.code() == 422) {
                    emit(Resource.Error(message = WRONG_CURRENT_PASSWORD))
                } else {
                    emit(Resource.Error(message = Errors.UnexpectedError.name))
                }
                // Ends the flow so that no Success follows the Error.
                return@flow
            }

            // New fresh token for current session
            val token = changeAccountPasswordApiResponseModel.raw().header("X-Auth-Token")

            // OkHttp's header() returns null when X-Auth-Token is absent, so Success can carry
            // null data.
            emit(Resource.Success(data = token))

        } catch (e: HttpException) {
            emit(Resource.Error(message = Errors.UnexpectedError.name))
        } catch (e: IOException) {
            emit(Resource.Error(message = Errors.ServerError.name))
        }
    }
}
