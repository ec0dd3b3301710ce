/*
 * Deletes an offline donation through the API repository and reports progress as a cold flow of
 * Resource states: Loading first, then either Success with the API response or an Error named
 * after an Errors entry.
 */
package com.fennotro.domain.donations

import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.datastore.DataStoreManager
import com.fennotro.data.repository.FennoTroApiRepository
import com.fennotro.network.model.GFMApiResponse
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class DeleteOfflineDonationUseCase @Inject constructor(
    private val fennoTroApiRepository: FennoTroApiRepository,
    private val dataStoreManager: DataStoreManager
) {
    suspend operator fun invoke(
        fundUrl: String,
        donationId: Long
    ): Flow<Resource<GFMApiResponse>> = flow {
        emit(Resource.Loading())
        try {
            // Runs only when the flow is collected, because flow {} is cold, so calling invoke
            // alone sends no request.
            val deleteDonation = fennoTroApiRepository.deleteOfflineDonation(donationId = donationId, fundUrl = fundUrl)
            emit(Resource.Success(deleteDonation))
        } catch (e: HttpException) {
            // HTTP error responses map to UnexpectedError and I/O failures map to ServerError,
            // while any other exception reaches the collector.
            emit(Resource.Error(message = Errors.UnexpectedError.name))
        } catch (e: IOException) {
            emit(Resource.Error(message = Errors.ServerError.name))
        }
    }
}
