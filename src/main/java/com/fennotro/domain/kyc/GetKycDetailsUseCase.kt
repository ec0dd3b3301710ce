package com.fennotro.domain.kyc

import com.fennotro.common.Resource
import com.fennotro.data.model.KycDataModel
import com.fennotro.data.repository.FennoTroPersonRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetKycDetailsUseCase @Inject constructor(
    private val fennoTroPersonRepository: FennoTroPersonRepository
) {

    suspend operator fun invoke(): Flow<Resource<KycDataModel?>> = flow {
        try {
            emit(Resource.Loading())
            val kycData = fennoTroPersonRepository.getKycDetails()
                .firstOrNull()
            emit(Resource.Success(kycData))
        } catch (e: Exception) {
            // A null exception message becomes the text "null" here.
            emit(Resource.Error(e.message.toString(), null))
        }

    }
}
