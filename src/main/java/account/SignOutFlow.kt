/*
 * Signs the user out and reports progress to a flow collector as Resource values, emitting Loading
 * first. Notifications are turned off locally or the device is unregistered, then the
 * authentication manager signs out. Only if that succeeds are the data store, attribution id,
 * person and user-state stores, cookies and analytics session cleared before Success is emitted. A
 * refused sign-out or an unexpected exception is queued as a non-fatal report and ends in an
 * Error; an IOException ends in NetworkError without a report.
 */
package account

import app.analytics3.AnalyticsTracker
import app.errors.ActiveFundSaveException
import app.tasks2.BackgroundCallable
import com.fennotro.common.Resource
import com.fennotro.network.utils.CookiesUtils
import dispatch.TaskRunnable
import java.io.IOException
import logging.LoggerFactory2
import notifications.UnregisterDeviceNotificationsFlow
import session.SessionHelper
import wrappers.ResultWrapper

class SignOutFlow(
    private val forceLocal: Boolean,
    private val dependencies: SessionHelper,
) {

    suspend operator fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<Resource<Unit>>) {
        try {
            collector.emit(Resource.Loading())
            // With forceLocal, notifications are only disabled on the device; otherwise the
            // unregister flow is wrapped and collected to completion before sign-out continues.
            if (forceLocal) {
                dependencies.notificationsApi.setEnabled(false)
            } else {
                ResultWrapper(UnregisterDeviceNotificationsFlow(dependencies.fundraiserBridge))
                    .collect(NoOpCollector)
            }

            val signedOut = dependencies.authenticationManager.signOut(dependencies.personRepository)
            // A false result skips all local cleanup, so stored session data stays in place while
            // NetworkError is emitted.
            if (!signedOut) {
                val error = ActiveFundSaveException("sign out unsuccessful response", 3)
                // Record the error as non-fatal on the reporter's background worker
                val controller = LoggerFactory2.get().core.controller
                val thread = Thread.currentThread()
                val timestamp = System.currentTimeMillis()
                val task = BackgroundCallable(controller, timestamp, error, thread)
                val worker = controller.worker
                worker.submit(TaskRunnable(13, worker, task))
                collector.emit(Resource.Error("NetworkError"))
                return
            }

            // Cleanup runs only after a confirmed sign-out; an exception partway leaves the later
            // stores uncleared and yields ServerError.
            dependencies.dataStoreManager.clean()
            dependencies.attributionIdProvider.clear()
            dependencies.personRepository.clean()
            dependencies.userStatesManager.clean()
            CookiesUtils.removeCookies()
            AnalyticsTracker.logout()

            emitSuccess(collector)
        } catch (e: IOException) {
            collector.emit(Resource.Error("NetworkError"))
        } catch (e: Exception) {
            val error = ActiveFundSaveException("sign out unexpected server error", 3)
            // Record the error as non-fatal on the reporter's background worker
            val controller = LoggerFactory2.get().core.controller
            val thread = Thread.currentThread()
            val timestamp = System.currentTimeMillis()
            val task = BackgroundCallable(controller, timestamp, error, thread)
            val worker = controller.worker
            worker.submit(TaskRunnable(13, worker, task))
            collector.emit(Resource.Error("ServerError"))
        }
    }

    private suspend fun emitSuccess(
        collector: kotlinx.coroutines.flow.FlowCollector<Resource<Unit>>,
    ) {
        collector.emit(Resource.Success(Unit))
    }
}
