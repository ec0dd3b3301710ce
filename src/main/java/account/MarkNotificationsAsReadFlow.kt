package account

import com.fennotro.common.Resource
import com.fennotro.network.model.BadgeStatusModel
import crash.NonFatalExceptionTask
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import logging.LoggerFactory
import app.tasks2.BackgroundCallable

/**
 * Emits Loading, then Success(Unit) or an Error; nothing from the response body is passed on.
 */
class MarkNotificationsAsReadFlow(private val source: GatewayRepositoryHolder) {
    operator fun invoke(): Flow<Resource<Unit>> = flow {
        try {
            emit(Resource.Loading())
            val model =
                BadgeStatusModel("badge_count_read", "push")
            val response = source.repository.postMessageBadgeStatus(model)
            // A null response counts as a server failure; any non-null response is taken as
            // success.
            if (response == null) {
                emit(Resource.Error(errorCode = "ServerError"))
                return@flow
            }

            emit(Resource.Success(Unit))
        } catch (networkException: IOException) {
            emit(Resource.Error(errorCode = "NetworkError"))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Logs the source and hands the exception to the crash reporter's background worker
            LoggerFactory.crashReporter().apply {
                log("source: MarkNotificationsAsRead")
                val controller = core.controller
                val thread = Thread.currentThread()
                val timestamp = System.currentTimeMillis()
                val task = NonFatalExceptionTask(controller, timestamp, e, thread)
                val worker = controller.backgroundWorker
                worker.submit(BackgroundCallable(13, worker, task))
            }
            emit(Resource.Error(errorCode = "ServerError"))
        }
    }
}
