/*
 * Allows a review prompt only when both conditions hold: at least two significant events are
 * recorded, and the current time has reached DateUtil.getDateAfter(lastPromptDate, 7).
 */
package app.review

import com.fennotro.common.util.date.DateUtil
import com.fennotro.data.repository.AppReviewRepository
import java.util.Calendar

class AppReviewPolicy(val repository: AppReviewRepository) {

    suspend fun shouldPromptForReview(): Boolean {
        val appReviewData = repository.getOrCreateAppReviewData()
        val today = Calendar.getInstance().timeInMillis
        val sevenDaysAfter = DateUtil.getDateAfter(appReviewData.lastAppReviewPromptDate, 7)
        val canShowDate = today >= sevenDaysAfter
        // With one recorded event this is false, so no prompt is shown even if the date check
        // passes.
        val canShowEvent = appReviewData.numberOfSignificantEvents >= 2
        return canShowEvent && canShowDate
    }
}
