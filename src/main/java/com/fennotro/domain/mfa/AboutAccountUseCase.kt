/*
 * Wraps the repository's account lookup in a cold flow that emits Loading, then either Success
 * with the account data or Error carrying an Errors name. An HTTP error maps to UnexpectedError
 * and an I/O failure to ServerError.
 */
package com.fennotro.domain.mfa

import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.repository.FennoTroPersonRepository
import com.fennotro.network.model.AccountUserModelResponse

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.HttpException

class AboutAccountUseCase @Inject constructor(private val fennoTroPersonRepository: FennoTroPersonRepository){
    suspend operator fun invoke(token: String): Flow<Resource<AccountUserModelResponse>> {
        return flow {
            try {
                emit(Resource.Loading())

                // Any exception other than the two caught below reaches the collector.
                val userData = fennoTroPersonRepository.aboutAccount()

                emit(Resource.Success(userData))
            } catch (e: HttpException) {
                emit(Resource.Error(Errors.UnexpectedError.name))
            } catch (e: IOException) {
                emit(Resource.Error(Errors.ServerError.name))
            }
        }
    }
}
