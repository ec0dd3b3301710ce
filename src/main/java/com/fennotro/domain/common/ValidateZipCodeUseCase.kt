/*
 * Checks a zip code for a country through the gateway repository and reports the outcome as a cold
 * Flow: Loading, then Success with the ZipCodeResponse, or Error carrying an Errors name.
 * IOException maps to ServerError and any other exception to UnexpectedError.
 */
package com.fennotro.domain.common

import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.repository.FennoTroGatewayServiceV1Repository
import com.fennotro.network.model.ZipCodeResponse
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ValidateZipCodeUseCase @Inject constructor(
    private val fennoTroGatewayServiceV1Repository: FennoTroGatewayServiceV1Repository
) {
    suspend operator fun invoke(
        token: String,
        mfaToken: String,
        zipCode: String,
        country: String,
        limit: Int? = null
    ): Flow<Resource<ZipCodeResponse>> = flow {
        try {
            emit(Resource.Loading())
            // The optional limit is passed through unchanged, so it stays null when the caller
            // omits it.
            val response = fennoTroGatewayServiceV1Repository.validateZipCode(zipCode, country, limit)
            emit(Resource.Success(response))
        } catch (e: IOException) {
            emit(Resource.Error(Errors.ServerError.name))
        } catch (e: CancellationException) {
            throw e
        } catch (e: java.lang.Exception) {
            emit(Resource.Error(Errors.UnexpectedError.name))
        }
    }
}
