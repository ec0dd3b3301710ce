/*
 * Decides whether a review prompt is due: there must be at least two significant events and seven
 * days since the last prompt date.
 */
package com.fennotro.domain.common.appReview

import com.fennotro.common.util.date.DateUtil
import com.fennotro.data.repository.AppReviewRepository
import java.util.Calendar
import javax.inject.Inject

class ShouldPromptAppReviewUseCase @Inject constructor(
    private val appReviewRepository: AppReviewRepository
) {
    companion object {
        private const val NUM_SIGNIFICANT_EVENTS_NEEDED_FOR_APP_REVIEW_PROMPT = 2
        private const val NUM_OF_DAYS_TO_PROMPT_USER_AGAIN = 7
    }

    suspend operator fun invoke(): Boolean {
        val entity = appReviewRepository.getOrCreateAppReviewData()
        val shouldPromptUser =
            Calendar.getInstance().timeInMillis >= DateUtil.INSTANCE.getDateAfter(
                entity.lastAppReviewPromptDate,
                NUM_OF_DAYS_TO_PROMPT_USER_AGAIN
            )
        // For example, three events with the last prompt eight days ago gives true. One event
        // gives false at any date.
        return entity.numberOfSignificantEvents >= NUM_SIGNIFICANT_EVENTS_NEEDED_FOR_APP_REVIEW_PROMPT && shouldPromptUser
    }
}
