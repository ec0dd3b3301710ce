/*
 * Fetches the collection of active funds from the person repository and reduces it to one
 * OfflineDonationActiveFundInfo built from its first entry. The result is streamed as Loading,
 * then Success, or as Error with an Errors entry name on an HTTP or I/O failure.
 */
package com.fennotro.domain.common

import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.model.OfflineDonationActiveFundInfo
import com.fennotro.data.repository.FennoTroPersonRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class GetActiveFundInfoUseCase @Inject constructor(
    private val fennoTroPersonRepository: FennoTroPersonRepository
) {
    suspend operator fun invoke(): Flow<Resource<OfflineDonationActiveFundInfo>> =
        flow {
            try {
                emit(Resource.Loading())
                val firstActiveFundInfo = fennoTroPersonRepository.getActiveFund()
                // Only the first fund is read. For funds [A, B], all five fields come from A and B
                // is ignored. An empty collection makes every field null, and it still produces
                // Success.
                val offlineDonationActiveFundInfo = OfflineDonationActiveFundInfo(
                    fundId = firstActiveFundInfo.firstOrNull()?.fundId,
                    fundUrl = firstActiveFundInfo.firstOrNull()?.fundUrl,
                    currencyCode = firstActiveFundInfo.firstOrNull()?.currency,
                    goalAmount = firstActiveFundInfo.firstOrNull()?.goalAmount,
                    countryCode = firstActiveFundInfo.firstOrNull()?.countryCode
                )
                emit(Resource.Success(offlineDonationActiveFundInfo))
            } catch (e: HttpException) {
                emit(Resource.Error(Errors.UnexpectedError.name))
            } catch (e: IOException) {
                emit(Resource.Error(Errors.ServerError.name))
            }
        }
}
