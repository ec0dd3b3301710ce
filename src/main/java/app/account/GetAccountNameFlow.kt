/*
 * Fetches the account's first and last name from the data source's repository and reports progress
 * to a flow collector as Loading followed by one Success or Error. Network IO failures become
 * NetworkError; any other exception except cancellation is handed to the crash reporter's worker
 * and then reported as ServerError.
 */
package app.account

import app.firebase.CrashHandler
import app.firebase.CrashReport
import com.fennotro.common.Resource
import crashlog.LogBuilder
import flows.FlowCollector
import java.io.IOException
import java.util.concurrent.CancellationException
import logfactory.LoggerFactory2
import app.account.password.PersonDataSource
import tasks.WorkerTask

class GetAccountNameFlow(private val dataSource: PersonDataSource) {
    suspend fun run(flow: FlowCollector<Resource<Any>>) {
        try {
            flow.emit(Resource.Loading())
            val content = dataSource.repository.getAccountFirstAndLastName()
            // The repository's result is passed on unchanged as the Success payload.
            flow.emit(Resource.Success(content))
        } catch (ioException: IOException) {
            flow.emit(Resource.Error("NetworkError"))
        } catch (cancellation: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of emitting an error.
            throw cancellation
        } catch (throwable: Exception) {
            // Record the failure with the crash reporter before reporting a server error.
            val logBuilder: LogBuilder = LoggerFactory2.getInstance()
            logBuilder.log("source: " + "GetFirstLastName")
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
