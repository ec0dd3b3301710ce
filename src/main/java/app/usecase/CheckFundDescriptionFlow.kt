/*
 * Runs a fundraiser description check through the holder's repository and reports progress to a
 * flow collector as Resource values. It emits Loading first, then a Success with the response body
 * or an Error. Errors carry one of three labels: network, unexpected status or server failure.
 * Only the server-failure path also queues a non-fatal crash report.
 */
package app.usecase

import app.crash.NonFatalExceptionTask
import app.logging.LoggerFactory2
import app.tasks2.BackgroundCallable
import com.fennotro.common.Resource
import com.fennotro.network.model.FundraiserCheckDescriptionRequest
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import profilephoto.ProfilePhotoFlowSource

class CheckFundDescriptionFlow(
    private val holder: ProfilePhotoFlowSource,
    private val fundraiserId: String,
    private val request: FundraiserCheckDescriptionRequest
) {

    suspend operator fun invoke(collector: FlowCollector<Resource<Any?>>) {
        try {
            collector.emit(Resource.Loading())

            val result = holder.repository.checkFundraiserDescription(fundraiserId, request)

            // Only a successful raw response yields Success. Any other status becomes
            // Error("UnexpectedError"), and no report is made.
            if (result.rawResponse.isSuccessful()) {
                collector.emit(Resource.Success(result.body))
            } else {
                collector.emit(Resource.Error("UnexpectedError"))
            }

        } catch (e: IOException) {
            // IOException must be caught before Exception because it is a subclass. In the other
            // order, network failures would be reported as ServerError.
            collector.emit(Resource.Error("NetworkError"))
        } catch (e: Exception) {
            // Record the failure as a non-fatal report on the reporter's background worker
            val crashReport = LoggerFactory2.getInstance()
            // The log line tags the pending report with this use case's name before the task is
            // built.
            crashReport.log("source: " + "CheckFundDescription")
            val controller = crashReport.core.controller
            val thread = Thread.currentThread()
            val timestamp = System.currentTimeMillis()
            // The thread and time are captured in the catch block, so the report reflects where
            // the failure surfaced.
            val task = NonFatalExceptionTask(controller, timestamp, e, thread)
            val worker = controller.worker
            worker.submit(BackgroundCallable(13, worker, task))
            // The collector receives ServerError only after the report task has been submitted.
            collector.emit(Resource.Error("ServerError"))
        }
    }

}
