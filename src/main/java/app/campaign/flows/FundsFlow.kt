/*
 * Loads all fundraisers as a flow of Resource states: Loading, then Success with the list or an
 * Error key. Before Success it stores whether any fundraiser has status 5, so that flag changes
 * only after a successful fetch. A 401 ApiException gives UnauthorizedError, other ApiExceptions
 * and unexpected exceptions are sent to the crash reporter and give ServerError, and IO failures
 * give NetworkError.
 */
package app.campaign.flows

import app.logging.LoggerFactory2
import app.network.ApiException
import app.reporting.ExceptionTask
import app.session2.NotificationsApi
import app.tasks2.BackgroundCallable
import com.fennotro.common.Resource
import com.fennotro.data.datastore.DataStoreManager
import com.fennotro.data.repository.FennoTroApiRepository
import com.fennotro.network.model.FundsResponse
import java.io.IOException
import java.net.HttpURLConnection
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun FundsFlow(repositories: NotificationsApi): Flow<Resource<List<FundsResponse>>> = flow {
    try {
        emit(Resource.Loading())
        val response = (repositories.repository as FennoTroApiRepository).getAllFundraisers()
        // Status 5 marks a campaign that is under review
        val hasUnderReviewCampaign = response.any { it.status == 5 }
        (repositories.dataStoreManager as DataStoreManager).saveUserHasAnUnderReviewCampaign(hasUnderReviewCampaign)
        emit(Resource.Success(response))
    } catch (e: ApiException) {
        // A 401 maps to its own key and skips the crash reporter; every other ApiException code is
        // reported.
        if (e.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
            emit(Resource.Error("UnauthorizedError"))
        } else {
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
    } catch (e: IOException) {
        emit(Resource.Error("NetworkError"))
    } catch (e: CancellationException) {
        // Cancellation passes through instead of becoming ServerError.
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

private const val METHOD_NAME = "GetFunds"
