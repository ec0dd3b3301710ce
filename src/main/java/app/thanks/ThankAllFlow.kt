/*
 * Posts one thanks message to all donors of a fund, emitting Resource states into the caller's
 * FlowCollector. It emits Loading, takes the active fund's URL or else the offline screen's, and
 * posts. It then emits Success directly or, when an Activity is given, runs PromptAppReviewFlow
 * and hands the response to ThanksResponseCollector. An IOException becomes NetworkError, and any
 * other Exception is sent to the crash reporter and becomes ServerError.
 */
package app.thanks

import android.app.Activity
import app.review.PromptAppReviewFlow
import app.usecase.ThankYouRepositoryBridge
import com.fennotro.common.Resource
import com.fennotro.network.model.ThanksApiResponse
import com.fennotro.network.model.ThanksMessage
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

class ThankAllFlow(
    private val message: String?,
    private val repos: ThankYouRepositoryBridge,
    private val activity: Activity?,
    private val requestCode: Int,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Resource<ThanksApiResponse>>
    ) {
        try {
            collector.emit(Resource.Loading())
            // A null message posts without a ThanksMessage.
            val msg = message?.let { ThanksMessage(it) }
            val activeFund = repos.personRepository.getActiveFund().firstOrNull()
            // Unlike the null-only check in resolveFundUrl, ifBlank also replaces an empty or
            // whitespace active-fund URL, and the offline data is fetched only in that case.
            val fundUrl = activeFund?.fundUrl.orEmpty().ifBlank {
                repos.apiRepository.getOfflineDonationScreenData().fundUrl.orEmpty()
            }
            // When both sources give a blank URL, the call ends with an Error and nothing is posted.
            if (fundUrl.isBlank()) return collector.emit(Resource.Error("UnexpectedError"))
            val response = repos.apiRepository.postDonationThanksAllDonors(fundUrl, msg)
            // With no Activity, the review prompt is skipped and the response is emitted at once.
            if (activity == null) {
                collector.emit(Resource.Success(response))
            } else {
                val flow = PromptAppReviewFlow(
                    repos.serviceHolder, requestCode, activity, null
                )
                flow.collect(ThanksResponseCollector(collector, response))
            }
        } catch (e: IOException) {
            collector.emit(Resource.Error("NetworkError"))
        } catch (e: Exception) {
            // Log the source, then queue the exception report on the crash reporter's background worker
            val crashReporter = q9.m_2.i()
            crashReporter.a("source: ${ThankAllTag}")
            val controller = crashReporter.a.g
            val thread = Thread.currentThread()
            val timestamp = System.currentTimeMillis()
            val reportTask = pb.m_2(controller, timestamp, e, thread)
            val worker = controller.e
            worker.a(k2.e_2(13, worker, reportTask))
            collector.emit(Resource.Error("ServerError"))
        }
    }

    companion object {
        const val ThankAllTag = "ThankAll"
    }
}
