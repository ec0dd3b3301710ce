/*
 * Records significant events, then hands a review-request callback to the repository if an
 * activity is present and the policy allows it. Progress reaches the collector as Loading, then
 * either Success or Error. The holder must carry the AppReviewRepository in first and the
 * AppReviewPolicy in second, or the casts throw and the result is reported as Error.
 */
package app.review

import La.e_2
import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.fennotro.common.Resource
import com.fennotro.data.repository.AppReviewRepository
import holders.ServiceHolder
import kotlinx.coroutines.flow.FlowCollector

class PromptAppReviewFlow(
    private val holder: ServiceHolder,
    private val eventCount: Int,
    private val activity: Activity?
) {

    suspend fun invoke(collector: FlowCollector<Resource<Unit>>) {
        collector.emit(Resource.Loading())
        try {
            (holder.first as AppReviewRepository).addSignificantEvents(eventCount)
            // Events are added before this check, so a null activity still raises the count while
            // the collector receives Error.
            if (activity == null) {
                collector.emit(Resource.Error("UnexpectedError"))
                return
            }
            if ((holder.second as AppReviewPolicy).shouldPromptForReview()) {
                val context = activity.applicationContext ?: activity
                val reviewService = e_2(context)
                // A fresh holder pairs the review service with a main-thread Handler;
                // RequestReviewFlow reads the service back from first.
                val reviewHolder = ServiceHolder()
                reviewHolder.second = Handler(Looper.getMainLooper())
                reviewHolder.first = reviewService
                val repository = holder.first as AppReviewRepository
                repository.promptForAppReview(RequestReviewFlow(holder, reviewHolder, activity)::requestReviewFlow)
            }
            // Success is also emitted when the policy declines, so it does not mean a prompt was
            // shown.
            collector.emit(Resource.Success(Unit))
        } catch (e: java.lang.Exception) {
            collector.emit(Resource.Error("UnexpectedError"))
        }
    }
}
