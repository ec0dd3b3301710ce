/*
 * Stores the current time in milliseconds as the last review prompt date, using the repository
 * held in holder.first.
 */
package app.review

import com.fennotro.data.repository.AppReviewRepository
import holders.ServiceHolder
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope

class RecordPromptDate(private val holder: ServiceHolder) {

    suspend fun invoke(scope: CoroutineScope) {
        val repository = holder.first as AppReviewRepository
        repository.setLastAppReviewPromptDate(Calendar.getInstance().timeInMillis)
    }
}
