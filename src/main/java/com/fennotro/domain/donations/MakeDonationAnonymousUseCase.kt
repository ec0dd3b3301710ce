/*
 * Marks a donation as anonymous through the repository and reports progress as a cold flow:
 * Loading first, then either Success wrapping the API response or an Error carrying an Errors enum
 * name.
 */
package com.fennotro.domain.donations

import android.util.Log
import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.datastore.DataStoreManager
import com.fennotro.data.repository.FennoTroApiRepository
import com.fennotro.network.model.GFMApiResponse
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class MakeDonationAnonymousUseCase @Inject constructor(
    private val fennoTroApiRepository: FennoTroApiRepository,
    private val dataStoreManager: DataStoreManager
) {
    suspend operator fun invoke(
        fundUrl: String?,
        donationId: Long
    ): Flow<Resource<GFMApiResponse>> = flow {
        emit(Resource.Loading())
        val response = try {
            // A null fundUrl is sent as an empty string.
            fennoTroApiRepository.makeDonationAnonymous(donationId, fundUrl.orEmpty())
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of being reported as an
            // Error by the generic Exception branch below.
            throw e
        } catch (e: HttpException) {
            // HTTP error responses map to UnexpectedError, while I/O failures below map to
            // ServerError.
            emit(Resource.Error(Errors.UnexpectedError.name))
            // Ending the flow here keeps Success from being emitted after an Error.
            return@flow
        } catch (e: IOException) {
            emit(Resource.Error(Errors.ServerError.name))
            return@flow
        } catch (e: Exception) {
            Log.e(this@MakeDonationAnonymousUseCase.javaClass.name, "$e")
            emit(Resource.Error(Errors.UnexpectedError.name))
            return@flow
        }
        emit(Resource.Success(response))
    }
}
