/*
 * Saves one offline donation for the given fund URL as a cold flow that emits Loading, then
 * Success with Unit or Error. Failures map to Errors enum names, and nothing is sent until the
 * flow is collected.
 */
package com.fennotro.domain.donations.offlineDonation

import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.repository.FennoTroApiRepository
import com.fennotro.network.model.OfflineDonationModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class SaveOfflineDonationUseCase @Inject constructor(
    private val fennoTroApiRepository: FennoTroApiRepository
) {
    suspend operator fun invoke(
        token: String, mfaToken: String, fundUrl: String, offlineDonationModel: OfflineDonationModel
    ): Flow<Resource<Unit>> = flow {
        try {
            emit(Resource.Loading())
            val response = fennoTroApiRepository.saveOfflineDonation(fundUrl, offlineDonationModel)
            // A response with a non-success status does not throw, so it is checked here and
            // reported like an HttpException.
            if (response.isSuccessful) {
                emit(Resource.Success(data = Unit))
            } else {
                emit(Resource.Error(message = Errors.UnexpectedError.name))
            }
        } catch (e: HttpException) {
            emit(Resource.Error(message = Errors.UnexpectedError.name))
        } catch (e: IOException) {
            // Network-level I/O failures map to ServerError, while HTTP status failures map to
            // UnexpectedError.
            emit(Resource.Error(message = Errors.ServerError.name))
        }
    }
}
