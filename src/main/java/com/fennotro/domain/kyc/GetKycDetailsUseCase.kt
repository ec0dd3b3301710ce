/*
 * Turns one read of stored KYC details into a cold flow: Loading, then Success with the first
 * stored item or null, or Error with the exception message.
 */
package com.fennotro.domain.kyc

import com.fennotro.common.Resource
import com.fennotro.data.model.KycDataModel
import com.fennotro.data.repository.FennoTroPersonRepository
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetKycDetailsUseCase @Inject constructor(
    private val fennoTroPersonRepository: FennoTroPersonRepository
) {

    suspend operator fun invoke(): Flow<Resource<KycDataModel?>> = flow {
        emit(Resource.Loading())
        val kycData = try {
            fennoTroPersonRepository.getKycDetails()
                .firstOrNull()
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not reported as an Error.
            throw e
        } catch (e: Exception) {
            emit(Resource.Error(e.message.toString(), null))
            // Stops here so that Success is not emitted after Error.
            return@flow
        }
        emit(Resource.Success(kycData))

    }
}
