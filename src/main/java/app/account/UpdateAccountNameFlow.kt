/*
 * Sends a new first and last name to the repository and reports the outcome to a flow collector as
 * Loading followed by one Success or Error. A response without a successful status is an
 * UnexpectedError rather than a thrown failure; network IO failures become NetworkError, and other
 * exceptions except cancellation are logged to the crash reporter and then reported as
 * ServerError.
 */
package app.account

import app.firebase.CrashHandler
import app.firebase.CrashReport
import com.fennotro.common.Resource
import com.fennotro.network.model.AccountNameModel
import crashlog.LogBuilder
import flows.FlowCollector
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import logfactory.LoggerFactory2
import account.ActiveFundMapper
import tasks.WorkerTask

class UpdateAccountNameFlow(
private val dataSource: ActiveFundMapper, private val accountName: AccountNameModel) {
    /**
     * Emits Loading, then exactly one Success or Error; no exception other than cancellation escapes.
     */
    suspend fun run(flow: FlowCollector<Resource<Any>>) {
        try {
            flow.emit(Resource.Loading())
            val response = dataSource.repository.updateAccountFirstAndLastName(accountName)
            // Only the raw response's success flag is checked; the body is not read, and Success
            // carries the fixed text "Success".
            if (response.raw.isSuccessful) flow.emit(Resource.Success("Success"))
            else flow.emit(Resource.Error("UnexpectedError"))
        } catch (ioException: IOException) {
            flow.emit(Resource.Error("NetworkError"))
        } catch (cancellation: CancellationException) {
            // Rethrown so cancellation ends the coroutine instead of becoming a ServerError.
            throw cancellation
        } catch (throwable: Exception) {
            // Record the failure with the crash reporter before reporting a server error.
            val logBuilder: LogBuilder = LoggerFactory2.getInstance()
            logBuilder.log("source: " + "EditName")
            val controller: CrashHandler = logBuilder.core.controller
            val thread = Thread.currentThread()
            val currentTimeMillis = System.currentTimeMillis()
            val report = CrashReport(controller, currentTimeMillis, throwable, thread)
            val worker = controller.worker
            worker.submit(WorkerTask(13, worker, report))
            flow.emit(Resource.Error("ServerError"))
        }
    }

}
