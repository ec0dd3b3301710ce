/*
 * Sends a thank-you message for a donation and reports progress as a Flow of Resource states. The
 * flow emits Loading, picks a fund URL through getFundUrl's fallbacks, posts the message, then may
 * run the app-review prompt before reporting Success. HTTP and I/O failures become Error resources
 * with different error names; other exceptions reach the collector.
 */
package com.fennotro.domain.donations

import android.app.Activity

import androidx.annotation.VisibleForTesting

import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.repository.FennoTroApiRepository
import com.fennotro.data.repository.FennoTroPersonRepository
import com.fennotro.domain.common.appReview.PromptAppReviewUseCase
import com.fennotro.network.model.ThanksApiResponse
import com.fennotro.network.model.ThanksMessage

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.HttpException

class ThankUserUseCase @Inject constructor(
    private val fennoTroApiRepository: FennoTroApiRepository,
    private val fennoTroPersonRepository: FennoTroPersonRepository,
    private val appReviewUseCase: PromptAppReviewUseCase
) {
    companion object {
        private const val NUM_OF_SIGNIFICANT_EVENTS = 1
    }

    suspend operator fun invoke(
        token: String?,
        mfaToken: String?,
        donationId: Long?,
        message: String?,
        activity: Activity?,
        pushFundUrl: String? = null
    ): Flow<Resource<ThanksApiResponse>> = flow {
        try {
            emit(Resource.Loading())
            // A null message sends an empty one.
            val thanksReqMessage = ThanksMessage(message.orEmpty())
            // The first non-null of pushFundUrl, the active fund's URL and the offline URL wins;
            // an empty pushFundUrl is not null, so it is kept and then rejected just below.
            val fundUrl = getFundUrl(pushFundUrl, token, mfaToken)
            if (fundUrl.isBlank()) {
                emit(Resource.Error(Errors.UnexpectedError.name))
                return@flow
            }
            val sdkResponse = fennoTroApiRepository.postDonationThanksDonor(fundUrl, donationId, thanksReqMessage)
            if (activity != null) {
                // Loading from the review flow passes through, and any other resource yields
                // Success with the response already fetched, so Success can be emitted more than
                // once.
                appReviewUseCase(activity, NUM_OF_SIGNIFICANT_EVENTS).collect { resource ->
                    if (resource is Resource.Loading) {
                        emit(Resource.Loading())
                    } else {
                        emit(Resource.Success(sdkResponse))
                    }
                }
            } else {
                emit(Resource.Success(sdkResponse))
            }
        } catch (e: HttpException) {
            emit(Resource.Error(Errors.UnexpectedError.name))
        } catch (e: IOException) {
            emit(Resource.Error(Errors.ServerError.name))
        }
    }

    @VisibleForTesting
    internal suspend fun getFundUrl(pushFundUrl: String? = null, token: String?, mfaToken: String?): String =
        pushFundUrl ?: getLocalFundUrl() ?: getOffLineFundUrl(token, mfaToken)

    /**
     * Null when there is no active fund or its URL is null, which sends getFundUrl on to the
     * offline fallback.
     */
    private suspend fun getLocalFundUrl(): String? = fennoTroPersonRepository.getActiveFund().firstOrNull()?.fundUrl

    private suspend fun getOffLineFundUrl(token: String?, mfaToken: String?) =
        fennoTroApiRepository.getOfflineDonationScreenData().fundUrl.orEmpty()
}
