/*
 * Builds a cold flow that loads one campaign's dashboard alert and emits Loading, then either
 * Success with a DashboardAlertData or Error with a fixed key. IO failures give NetworkError; any
 * other non-cancellation exception is logged to the crash reporter under its source name and gives
 * ServerError.
 */
package app.campaign.flows

import app.logging.LoggerFactory2
import app.reporting.ExceptionTask
import app.tasks2.BackgroundCallable
import app.thanks.ThankYouSource
import com.fennotro.common.Resource
import com.fennotro.data.model.AlertSeverity
import com.fennotro.data.model.DashboardAlertData
import com.fennotro.data.model.MessageKey
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun DashboardAlertsFlow(
    repositories: ThankYouSource,
    campaignId: String
): Flow<Resource<DashboardAlertData?>> = flow {
    try {
        emit(Resource.Loading())
        val response = repositories.repository.getDashboardAlerts(campaignId)
        // Only the first view model's data is used; a null or empty response still yields Success,
        // with null passed for every field and to both fromKey lookups.
        val alert = response?.viewModels?.firstOrNull()?.data

        val dashboardAlertData = DashboardAlertData(
            alert?.action?.webUrl,
            alert?.title,
            alert?.message,
            MessageKey.fromKey(alert?.messageKey),
            AlertSeverity.fromKey(alert?.severity),
            alert?.action?.cta
        )
        emit(Resource.Success(dashboardAlertData))
    } catch (e: IOException) {
        emit(Resource.Error("NetworkError"))
    } catch (e: CancellationException) {
        // Rethrown so cancellation is not caught by the generic handler below and turned into an
        // Error emission.
        throw e
    } catch (e: Exception) {
        val crashReport = LoggerFactory2.getCrashReport()
        crashReport.log("source: " + METHOD_NAME)
        // Record the exception on the crash reporter's background worker
        val controller = crashReport.core.controller
        val thread = Thread.currentThread()
        val timestamp = System.currentTimeMillis()
        val task = ExceptionTask(controller, timestamp, e, thread)
        val worker = controller.worker
        worker.submit(BackgroundCallable(13, worker, task))
        emit(Resource.Error("ServerError"))
    }
}

private const val METHOD_NAME = "GetDashboardAlerts"
