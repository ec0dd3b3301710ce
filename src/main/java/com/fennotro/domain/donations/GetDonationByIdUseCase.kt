package com.fennotro.domain.donations

import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.repository.FennoTroApiRepository
import com.fennotro.network.model.DonationsReference
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetDonationByIdUseCase @Inject constructor(
    private val fennoTroApiRepository: FennoTroApiRepository
) {
    /**
     * Tokens come from the caller rather than the data store.
     */
    suspend operator fun invoke(
        token: String,
        mfaToken: String,
        donationId: Long,
    ): Flow<Resource<DonationsReference>> = flow {
        // Every exception, HTTP or I/O alike, becomes ServerError, so callers cannot tell failure
        // kinds apart.
        try {
            emit(Resource.Loading())

            val donationInfo = fennoTroApiRepository.getDonationById(donationId)

            emit(Resource.Success(donationInfo))

        } catch (e: Exception) {
            emit(Resource.Error(message = Errors.ServerError.name))
        }
    }
}
