/*
 * Calls the API to remove the profile photo and reports the outcome to a flow collector: Loading
 * first, then one Success or Error. A non-success response reports its status code. An IOException
 * reports "NetworkError". Any other exception is logged with its source, wrapped in a CrashReport,
 * queued on the crash handler's scheduler, and then reported as "ServerError".
 */
package profile.photo

import app.data.TaskScheduler
import app.fetch.DataFlowProvider
import app.firebase.CrashHandler
import app.firebase.CrashReport
import retrofit2.Response as ApiResponse
import app.logging.LoggerFactory2
import app.tasks2.BackgroundCallable
import com.fennotro.common.Resource
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

class RemoveProfilePhotoCollector(
    private val owner: DataFlowProvider,
) {
    suspend fun collect(collector: FlowCollector<Resource<Unit>>) {
        try {
            collector.emit(Resource.Loading())
            val response: ApiResponse<Unit> = owner.apiRepository.removeProfilePhoto()
            if (response.isSuccessful) {
                collector.emit(Resource.Success(Unit))
            } else {
                // For example, a 404 response emits Error("404").
                collector.emit(Resource.Error(response.code().toString()))
            }
        } catch (ex: IOException) {
            // This catch sits before the general Exception catch, so network failures are not sent
            // as crash reports.
            collector.emit(Resource.Error("NetworkError"))
        } catch (ex: Exception) {
            // Log the source and hand the exception to the crash handler in the background
            val crashLogger = LoggerFactory2.getInstance()
            crashLogger.log("source: " + "RemoveProfilePhoto")
            val crashHandler: CrashHandler = crashLogger.config.crashHandler
            val thread = Thread.currentThread()
            val crashReport: CrashReport = CrashReport(crashHandler, System.currentTimeMillis(), ex, thread)
            val taskScheduler: TaskScheduler = crashHandler.taskScheduler
            taskScheduler.runAfterPrevious(BackgroundCallable(13, taskScheduler, crashReport))
            collector.emit(Resource.Error("ServerError"))
        }
    }
}
