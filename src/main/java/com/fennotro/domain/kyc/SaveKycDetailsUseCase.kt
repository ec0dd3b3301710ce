package com.fennotro.domain.kyc

import com.fennotro.common.Resource
import com.fennotro.data.model.KycDataModel
import com.fennotro.data.repository.FennoTroPersonRepository
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SaveKycDetailsUseCase @Inject constructor(
    internal val fennoTroPersonRepository: FennoTroPersonRepository
) {

    suspend operator fun invoke(
        mailingAddress: String,
        postCode: String,
        city: String,
        province: String,
        dob: String,
        phoneNumber: String
    ): Flow<Resource<Unit>> = flow {
        emit(Resource.Loading())

        try {
            // The first five arguments are positional, so their order must match KycDataModel's
            // constructor; the phone number is passed by name.
            val kycDataModel = KycDataModel(
                mailingAddress,
                postCode,
                city,
                province,
                dob,
                phoneNumber = phoneNumber
            )
            // Replace any stored KYC details with the new ones
            fennoTroPersonRepository.deleteKycDetails()
            // Deletion has already happened, so if this save throws, no details remain stored and
            // Error is emitted.
            fennoTroPersonRepository.saveKycDetails(kycDataModel)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            emit(Resource.Error(e.message.toString(), null))
            return@flow
        }
        emit(Resource.Success(Unit))
    }
}
