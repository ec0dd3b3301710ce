/*
 * Fetches one donation by id as a cold flow that emits Loading, then either Success with the
 * donation reference or a single Error.
 */
package com.fennotro.domain.donations

import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.repository.FennoTroApiRepository
import com.fennotro.network.model.DonationsReference
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetDonationByIdUseCase @Inject constructor(
    private val fennoTroApiRepository: FennoTroApiRepository
) {
    suspend operator fun invoke(
        token: String,
        mfaToken: String,
        donationId: Long,
    ): Flow<Resource<DonationsReference>> = flow {
        emit(Resource.Loading())
        // Every exception but cancellation, HTTP or I/O alike, becomes ServerError, so callers
        // cannot tell failure kinds apart.
        val donationInfo = try {
            fennoTroApiRepository.getDonationById(donationId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            emit(Resource.Error(message = Errors.ServerError.name))
            // Ends the flow right after the error so that no Success is emitted after it.
            return@flow
        }
        emit(Resource.Success(donationInfo))
    }
}
