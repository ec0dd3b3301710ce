/*
 * Deletes one offline donation through the repository and streams the outcome to the caller's
 * collector. It emits Loading first, then either Success with the raw repository result or an
 * Error with a category string. Network IOExceptions and unexpected exceptions only emit an error.
 * An ApiException is also queued as a non-fatal crash report on the crash controller's worker
 * before ServerError is emitted.
 */
package app.thanks

import app.crashcore.ExceptionReportTask
import app.logging.LoggerFactory2
import app.network.ApiException
import app.tasks2.BackgroundCallable
import app.usecase.RepositoryWrapper
import com.fennotro.common.Resource
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

class DeleteOfflineDonation(
    private val source: RepositoryWrapper,
    private val donationId: Long,
    private val offlineId: String
) {
    suspend operator fun invoke(collector: FlowCollector<Resource<Any>>) {

        // This is emitted before the try, so a failure while emitting Loading goes to the caller
        // instead of becoming an Error.
        collector.emit(Resource.Loading())

        try {
            val result: Any =
                source.repository.deleteOfflineDonation(
                    donationId, offlineId
                )

            collector.emit(Resource.Success(result))

        } catch (e: IOException) {
            collector.emit(Resource.Error("NetworkError"))
        } catch (e: ApiException) {
            // Record the failure as a non-fatal crash report
            val crashReport = LoggerFactory2.crashReport()
            crashReport.log("source: " + "DeleteOfflineDonation")
            val controller = crashReport.core.controller
            val thread = Thread.currentThread()
            val currentTimeMillis = System.currentTimeMillis()
            val reportTask = ExceptionReportTask(controller, currentTimeMillis, e, thread)
            val worker = controller.worker
            worker.submit(BackgroundCallable(13, worker, reportTask))
            collector.emit(Resource.Error("ServerError"))
        } catch (e: Exception) {
            collector.emit(Resource.Error("UnexpectedError"))
        }
    }
}
