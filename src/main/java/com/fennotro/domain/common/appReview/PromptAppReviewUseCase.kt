/*
 * Counts the caller's significant events, then shows the Play in-app review when
 * ShouldPromptAppReviewUseCase allows it, reporting Loading and then Success or Error as a Flow.
 * The review request and launch run inside a lambda passed to
 * appReviewRepository.promptForAppReview. Their Task callbacks finish after the flow has already
 * emitted, and the last-prompt date is saved on the IO dispatcher only once the launched review
 * flow completes.
 */
package com.fennotro.domain.common.appReview

import android.app.Activity
import android.util.Log
import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.repository.AppReviewRepository
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class PromptAppReviewUseCase @Inject constructor(
    private val appReviewRepository: AppReviewRepository,
    private val shouldPromptAppReviewUseCase: ShouldPromptAppReviewUseCase
) {

    suspend operator fun invoke(
        activity: Activity?,
        numOfSignificantEvents: Int = 0
    ): Flow<Resource<Unit>> = flow {
        emit(Resource.Loading())

        try {
            // Events are stored before the null-activity check, so they still count when no prompt
            // can be shown.
            appReviewRepository.addSignificantEvents(numOfSignificantEvents)

            if (activity == null) {
                emit(Resource.Error(message = Errors.UnexpectedError.name))
                return@flow
            }

            if (shouldPromptAppReviewUseCase()) {
                val reviewManager = ReviewManagerFactory.create(activity)

                appReviewRepository.promptForAppReview {
                    promptForAppReview(reviewManager) { reviewInfo ->
                        reviewManager.launchReviewFlow(activity, reviewInfo)
                    }
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that it stops the flow instead of being turned into an
            // Error emission.
            throw e
        } catch (ex: Exception) {
            emit(Resource.Error<Unit>(
                message = Errors.UnexpectedError.name)
            )
            return@flow
        }
        // Success is emitted whether or not a prompt was shown, and before the asynchronous review
        // request has finished.
        emit(Resource.Success(Unit))
    }

    internal fun promptForAppReview(
        reviewManager: ReviewManager,
        launchReviewFlowFunction: (ReviewInfo) -> Task<Void>
    ) {
        val request = reviewManager.requestReviewFlow()
        // The listener runs later on Task completion, so invoke never waits for it and never sees
        // its failures.
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val flow = launchReviewFlowFunction(task.result)

                // Once the review flow ends, remember when the user was last prompted
                flow.addOnCompleteListener {
                    // A fresh IO scope is needed because the listener is not a suspend context;
                    // the date is saved after the review flow finishes either way.
                    CoroutineScope(Dispatchers.IO).launch {
                        appReviewRepository.setLastAppReviewPromptDate(
                            Calendar.getInstance().timeInMillis
                        )
                    }
                }
            } else {
                // There was some problem, log the error.
                Log.e("App Review", task.exception.toString())
            }
        }
    }
}
