/*
 * Loads what the offline donation screen needs as a cold flow that emits Loading and then one
 * Success or Error. The fund comes from the person repository's active fund when one exists,
 * otherwise from the API's offline donation screen data. The fund's URL is then used to fetch team
 * members, and both results are merged into one model. Nothing runs until the returned flow is
 * collected.
 */
package com.fennotro.domain.donations.offlineDonation

import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.model.OfflineDonationActiveFundInfo
import com.fennotro.data.model.OfflineDonationScreenInfoModel
import com.fennotro.data.repository.FennoTroApiRepository
import com.fennotro.data.repository.FennoTroPersonRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class GetOfflineDonationScreenInfoUseCase @Inject constructor(
    private val fennoTroApiRepository: FennoTroApiRepository,
    private val fennoTroPersonRepository: FennoTroPersonRepository
) {

    suspend operator fun invoke(
        token: String,
        mfaToken: String
    ): Flow<Resource<OfflineDonationScreenInfoModel>> = flow {
        // Only HttpException and IOException become Error results; any other exception from either
        // fund lookup propagates to the collector.
        try {
            emit(Resource.Loading())
            val activeFundInfo = fennoTroPersonRepository.getActiveFund()
            // If getActiveFund returns several entries, only the first is used; an empty list
            // falls back to the API call, so the API is only hit when no active fund is held.
            val offlineDonationActiveFundInfo = if (activeFundInfo.isNotEmpty()) {
                OfflineDonationActiveFundInfo(
                    activeFundInfo.firstOrNull()?.fundId,
                    activeFundInfo.firstOrNull()?.fundUrl,
                    activeFundInfo.firstOrNull()?.currency,
                    activeFundInfo.firstOrNull()?.goalAmount,
                    activeFundInfo.firstOrNull()?.countryCode
                )
            } else {
                val offlineDonationScreenData =
                    fennoTroApiRepository.getOfflineDonationScreenData()
                OfflineDonationActiveFundInfo(
                    fundId = offlineDonationScreenData.fundId,
                    fundUrl = offlineDonationScreenData.fundUrl,
                    currencyCode = offlineDonationScreenData.currencyCode,
                    goalAmount = offlineDonationScreenData.goalAmount,
                    countryCode = offlineDonationScreenData.countryCode,
                )
            }
            // Team members are optional. Any failure here yields an empty list, so the screen
            // still loads with the fund info; cancellation still stops the flow.
            val teamMemberList = try {
                // A null fundUrl is passed through orEmpty, so the request is still made rather
                // than skipped.
                fennoTroApiRepository.getTeamMembersByUrl(offlineDonationActiveFundInfo.fundUrl.orEmpty()).references.teamMembersList
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                emptyList()
            }
            // Only fundId, fundUrl and the currency code go into the model with the team list;
            // goalAmount and countryCode are read above but not passed on.
            emit(
                Resource.Success(
                    OfflineDonationScreenInfoModel(
                        offlineDonationActiveFundInfo.fundId,
                        offlineDonationActiveFundInfo.fundUrl,
                        offlineDonationActiveFundInfo.currencyCode,
                        teamMemberList
                    )
                )
            )
        } catch (e: HttpException) {
            // An HTTP error status from the fund lookups is reported as UnexpectedError, by its
            // enum name.
            emit(Resource.Error(Errors.UnexpectedError.name))
        } catch (e: IOException) {
            // I/O failures such as a dropped connection are reported as ServerError.
            emit(Resource.Error(Errors.ServerError.name))
        }
    }
}
