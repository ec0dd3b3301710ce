/*
 * Posts a thank-you message to every donor of the user's fund and reports progress as a Flow of
 * Resource values. It first looks for the fund URL on the person repository's active fund, and if
 * that is blank it asks the API for the offline donation screen data. When an activity is given,
 * the post's response is passed through the app review use case's flow before it is emitted. HTTP
 * and I/O failures are turned into Error resources.
 */
package com.fennotro.domain.donations

import android.app.Activity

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

class ThankAllUseCase @Inject constructor(
    private val fennoTroApiRepository: FennoTroApiRepository,
    private val fennoTroPersonRepository: FennoTroPersonRepository,
    private val appReviewUseCase: PromptAppReviewUseCase,
) {
    /**
     * Loading is always emitted first; the flow then ends with Error when no fund URL is found, or
     * with Success, possibly after more Loading values from the review flow.
     */
    suspend operator fun invoke(
        token: String?,
        mfaToken: String?,
        message: String?,
        amountOfThanks: Int,
        activity: Activity?
    ): Flow<Resource<ThanksApiResponse?>> =
        flow {
            try {
                emit(Resource.Loading())
                // add the message to the request body if it exists
                var requestBody: ThanksMessage? = null
                if (message != null) {
                    requestBody = ThanksMessage(message = message)
                }

                // get the fundUrl from the active fund
                var fundUrl: String? = fennoTroPersonRepository.getActiveFund().firstOrNull()?.fundUrl ?: ""

                // if the fundUrl is blank, fetch it from the API
                if (fundUrl.isNullOrBlank()) {
                    // get the user's offline donation screen data
                    val offlineDonationScreenData = fennoTroApiRepository.getOfflineDonationScreenData()
                    // A missing URL from the API becomes an empty string, so the blank check below
                    // handles it the same as a blank one.
                    fundUrl = offlineDonationScreenData.fundUrl ?: ""
                }

                // if the fundUrl is still blank, we can't do anything
                if (fundUrl.isNullOrBlank()) {
                    // Ends with an Error as the last value, and nothing is posted.
                    emit(Resource.Error(Errors.UnexpectedError.name))
                    return@flow
                }

                // A null message is still sent, as a ThanksMessage with an empty message, so the
                // request always has a body.
                val response = fennoTroApiRepository.postDonationThanksAllDonors(
                    fundUrl = fundUrl,
                    thanksMessage = requestBody ?: ThanksMessage(message = "")
                )

                // With no activity, the review step is skipped and the response is emitted at
                // once.
                if (activity == null) {
                    emit(Resource.Success(response))
                    return@flow
                }

                // The post has already succeeded here, so each review emission becomes either
                // Loading or Success with the same response, and a collector may receive Success
                // more than once.
                appReviewUseCase(activity, amountOfThanks).collect { reviewResponse ->
                    if (reviewResponse is Resource.Loading) {
                        emit (Resource.Loading())
                    } else {
                        emit (Resource.Success(response))
                    }

                }
            } catch (e: HttpException) {
                // Only HttpException and IOException are caught; any other exception reaches the
                // collector.
                emit(Resource.Error(Errors.UnexpectedError.name))
            } catch (e: IOException) {
                emit(Resource.Error(Errors.ServerError.name))
            }
        }
}
