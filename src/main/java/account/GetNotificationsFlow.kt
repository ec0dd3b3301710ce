package account

import com.fennotro.common.Resource
import com.fennotro.data.repository.FennoTroGatewayServiceV1Repository
import crash.NonFatalExceptionTask
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import logging.LoggerFactory
import notifications.NotificationsApi
import app.tasks2.BackgroundCallable

class GetNotificationsFlow(
    private val source: NotificationsApi,
    private val userId: String,
    private val pageSize: Int,
    private val pageCursor: String
) {
    /**
     * Loading is emitted before the try; every repository failure ends
     * in a NetworkError or ServerError emission.
     */
    operator fun invoke(): Flow<Resource<NotificationScreenModel>> = flow {
        emit(Resource.Loading())
        val notificationList = try {
            // If the repository is not this type, the ClassCastException falls to the general
            // catch, is reported, and surfaces as ServerError.
            (source.repository as FennoTroGatewayServiceV1Repository)
                .getPushMessages(userId, pageSize, pageCursor)
        } catch (networkException: IOException) {
            emit(Resource.Error(errorCode = "NetworkError"))
            return@flow
        } catch (e: Exception) {
            // Logs the source and hands the exception to the crash reporter's background worker
            LoggerFactory.crashReporter().apply {
                log("source: GetNotifications")
                val controller = core.controller
                val thread = Thread.currentThread()
                val timestamp = System.currentTimeMillis()
                val task = NonFatalExceptionTask(controller, timestamp, e, thread)
                val worker = controller.backgroundWorker
                worker.submit(BackgroundCallable(13, worker, task))
            }
            emit(Resource.Error(errorCode = "ServerError"))
            return@flow
        }
        // The result is emitted as returned, with no null check.
        emit(Resource.Success(notificationList))
    }
}
