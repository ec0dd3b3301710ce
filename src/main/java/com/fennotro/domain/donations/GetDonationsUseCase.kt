/*
 * Builds the donations screen data as a cold Flow that emits Loading, then exactly one Success or
 * Error. It calls the repository twice in sequence, donations first and then the fund, so a
 * failure in either call yields only an error and no partial data. HTTP status codes become the
 * string codes below or an Errors name.
 */
package com.fennotro.domain.donations

import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.repository.FennoTroApiRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

/**
 * These strings travel as Resource.Error messages beside Errors enum names, so consumers must
 * match both kinds.
 */
const val NO_ACTIVE_FUND = "NO_ACTIVE_FUND"
const val EMPTY_STATE = "EMPTY_STATE"

class GetDonationsUseCase @Inject constructor(
    private val fennoTroApiRepository: FennoTroApiRepository
) {
    suspend operator fun invoke(
        token: String, mfaToken: String, fundUrl: String, start: String
    ): Flow<Resource<DonationsScreenData>> = flow {
        try {
            emit(Resource.Loading())
            val donationsResponse = fennoTroApiRepository.getDonations(fundUrl, start)
            val fundResponse = fennoTroApiRepository.getFundByUrl(fundUrl)

            val apiDonationsList = donationsResponse.reference.donationsList
            // Only the first fund is read, so an empty list leaves both amounts null.
            val currentAmount = fundResponse.fundData.funds.firstOrNull()?.currentAmount
            val goalAmount = fundResponse.fundData.funds.firstOrNull()?.goalAmount
            // hasNext stays null when there is no view model or no next model.
            val hasNext = donationsResponse.viewModels.firstOrNull()?.nextModel?.hasNext
            val donationsData = DonationsScreenData(apiDonationsList,
                currentAmount,
                goalAmount,
                hasNext)

            emit(Resource.Success(donationsData))
        } catch (e: HttpException) {
            // For example, 401 gives NO_ACTIVE_FUND, 403 gives EMPTY_STATE, and 500 gives
            // UnexpectedError.
            when (e.code()) {
                401 -> emit(Resource.Error(NO_ACTIVE_FUND))
                403 -> emit(Resource.Error(EMPTY_STATE))
                else -> emit(Resource.Error(Errors.UnexpectedError.name))
            }
        } catch (e: IOException) {
            emit(Resource.Error(Errors.ServerError.name))
        }
    }
}
