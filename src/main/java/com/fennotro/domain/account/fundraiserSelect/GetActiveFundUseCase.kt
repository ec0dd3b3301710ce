package com.fennotro.domain.account.fundraiserSelect

import com.fennotro.data.model.ActiveFundUseCaseModel
import com.fennotro.data.repository.FennoTroPersonRepository
import javax.inject.Inject

class GetActiveFundUseCase @Inject constructor(
    private val fennoTroPersonRepository: FennoTroPersonRepository,
) {
    /** The fund saved as active on this device, if any. */
    suspend operator fun invoke(): ActiveFundUseCaseModel? = fennoTroPersonRepository.getActiveFund().firstOrNull()
}
