/*
 * Posts a thanks message to one donor, identified by donorId, and emits Resource states into the
 * caller's FlowCollector. The URL, the API repository and the notifier all come through
 * DonationThanksDataSource. After Loading it posts, then emits Success or, when an Activity is
 * given, runs PromptAppReviewFlow with request code 1 and passes the response to
 * ThanksResponseFlowCollector. Failures map to NetworkError or ServerError in the same way as in
 * the all-donors flow.
 */
package app.thanks

import android.app.Activity
import app.review.PromptAppReviewFlow
import com.fennotro.common.Resource
import com.fennotro.network.model.ThanksApiResponse
import com.fennotro.network.model.ThanksMessage
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

class ThankUserFlow(
    private val message: String?,
    private val dataSource: DonationThanksDataSource,
    private val fundUrl: String,
    private val donorId: Long?,
    private val activity: Activity?
) {
    suspend operator fun invoke(
        collector: FlowCollector<Resource<ThanksApiResponse>>,
    ) {
        try {
            collector.emit(Resource.Loading())
            val msg = message?.let { ThanksMessage(it) }
            // fundUrl is non-null, so resolveFundUrl returns it unchanged and the active and
            // offline fallbacks are not reached here.
            val url = dataSource.resolveFundUrl(fundUrl)
            // A blank URL, such as an empty fundUrl, ends with UnexpectedError before anything is
            // posted.
            if (url.isNullOrBlank()) {
                collector.emit(Resource.Error("UnexpectedError"))
                return
            }
            val response = dataSource.apiRepository.postDonationThanksDonor(url, donorId, msg)
            if (activity == null) {
                collector.emit(Resource.Success(response))
            } else {
                val flow = PromptAppReviewFlow(
                    dataSource.notifier, 1, activity, null
                )
                flow.collect(ThanksResponseFlowCollector(collector, response))
            }
        } catch (e: IOException) {
            collector.emit(Resource.Error("NetworkError"))
        } catch (e: Exception) {
            // Log the source, then queue the exception report on the crash reporter's background worker
            val crashReporter = q9.m_2.i()
            crashReporter.a("source: ${ThankUserTag}")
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
        const val ThankUserTag = "ThankUser"
    }
}
