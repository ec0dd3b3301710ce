/*
 * Sends an edit for one fund to the API and reports the result as a Flow of Resource values:
 * Loading first, then one Success or Error. A 422 response maps to EditFundErrors.InvalidAttempt,
 * other unsuccessful responses and HttpException map to UnexpectedError, and IOException maps to
 * ServerError.
 */
package com.fennotro.domain.manage

import com.fennotro.common.EditFundErrors
import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.repository.FennoTroApiRepository
import com.fennotro.network.model.EditFundModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

/**
 * HTTP status that the edit call reports as an invalid attempt instead of a generic failure.
 */
const val INVALID_ATTEMPT = 422

class EditFundUseCase @Inject constructor(
    private val fennoTroApiRepository: FennoTroApiRepository
) {
    suspend operator fun invoke(
        token: String,
        fundUrl: String,
        editFundModel: EditFundModel
    ): Flow<Resource<Unit>> = flow {
        try {
            emit(Resource.Loading())
            val response = fennoTroApiRepository.editFund(fundUrl, editFundModel)
            if (response.isSuccessful) {
                emit(Resource.Success(Unit))
            } else if (response.code() == INVALID_ATTEMPT) {
                emit(Resource.Error(EditFundErrors.InvalidAttempt.name))
            } else {
                emit(Resource.Error(Errors.UnexpectedError.name))
            }
        } catch (httpException: HttpException) {
            emit(Resource.Error(Errors.UnexpectedError.name))
        } catch (ioException: IOException) {
            emit(
                Resource.Error(Errors.ServerError.name)
            )
        }
    }
}
