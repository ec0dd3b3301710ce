/*
 * Deletes a fund through the API, then refreshes the locally stored active fund, reporting
 * progress as a Flow of Resource values. The flow emits Loading, calls deleteFund and, only when
 * that response is successful, runs the replacement step and emits its Success result. The
 * replacement step fetches all fundraisers, maps the first eligible one into an
 * ActiveFundUseCaseModel, clears the stored active fund and saves the new one when found.
 * Unsuccessful responses and HttpException become UnexpectedError, while IOException becomes
 * ServerError.
 */
package com.fennotro.domain.manage

import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.model.ActiveFundUseCaseModel
import com.fennotro.data.repository.FennoTroApiRepository
import com.fennotro.data.repository.FennoTroPersonRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class DeleteFundUseCase @Inject constructor(
    private val fennoTroApiRepository: FennoTroApiRepository,
    private val fennoTroPersonRepository: FennoTroPersonRepository
) {
    suspend operator fun invoke(
        token: String,
        mfaToken: String,
        fundUrl: String
    ): Flow<Resource<Unit>> = flow {
        try {
            emit(Resource.Loading())
            val response = fennoTroApiRepository.deleteFund(fundUrl)
            if (response.isSuccessful) {
                emit(
                    replaceActiveFundWithNewLatestActiveFund(
                        token,
                        mfaToken
                    )
                )
            } else {
                emit(Resource.Error(Errors.UnexpectedError.name))
            }
        } catch (httpException: HttpException) {
            // The replacement step runs inside the same try, so failures while fetching
            // fundraisers or touching stored data land in these handlers too.
            emit(Resource.Error(Errors.UnexpectedError.name))
        } catch (ioException: IOException) {
            emit(
                Resource.Error(Errors.ServerError.name)
            )
        }
    }

    // Called after a successful delete to pick a new active fund
    private suspend fun replaceActiveFundWithNewLatestActiveFund(
        token: String,
        mfaToken: String
    ): Resource<Unit> {
        // The first fund with status 1 or 5 and a timeout start becomes the new active fund.
        // If none is found, the stored active fund is only deleted.
        val activeFundUseCaseModel = fennoTroApiRepository.getAllFundraisers().firstOrNull {
            (it.status == 1 || it.status == 5) && it.timeOutStart != null
        }?.let {
            ActiveFundUseCaseModel(
                fundId = it.fundId,
                fundName = it.fundName,
                thumbnailUrl = it.campaignImageUrl,
                fundUrl = it.url,
                currency = it.currency,
                goalAmount = it.goalAmount?.toInt()?.toLong(),
                countryCode = it.countryCode
            )
        }

        // Deletion comes first even when a replacement exists, so saveActiveFund writes after the
        // old entry is gone.
        fennoTroPersonRepository.deleteActiveFund()
        activeFundUseCaseModel?.let {
            fennoTroPersonRepository.saveActiveFund(
                it
            )
        }
        return Resource.Success(Unit)
    }
}
