package account

import com.fennotro.common.Resource
import com.fennotro.data.repository.FennoTroGatewayServiceV1Repository
import com.fennotro.network.notifications.PushNotificationService
import com.google.android.gms.internal.measurement.Z1_2
import crash.NonFatalExceptionTask
import errors.ProcessingException
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import logging.LoggerFactory
import app.tasks2.BackgroundCallable

class GetUnreadNotificationsFlow(
    private val contentCardsOnly: Boolean,
    private val services: Z1_2
) {
    operator fun invoke(): Flow<Resource<Int>> = channelFlow {
        send(Resource.Loading())

        // This branch runs outside the try, so any exception here, including a failed cast,
        // reaches the collector instead of becoming an Error.
        if (contentCardsOnly) {
            val unreadCardsCount =
                (services.b as PushNotificationService).getUnreadContentCardsCount()
            send(Resource.Success(unreadCardsCount))
            return@channelFlow
        }

        try {

            // The category and name match the BadgeStatusModel posted by
            // MarkNotificationsAsReadFlow.
            val badgeCountModel =
                (services.a as FennoTroGatewayServiceV1Repository).getBadgeCount(
                    category = "push",
                    name = "badge_count_read"
                )
            if (badgeCountModel == null) {
                send(Resource.Error(errorCode = "ServerError"))
                return@channelFlow
            }

            // Unread count is total minus counted, e.g. totalMessages 12 and count 5 emits 7.
            send(Resource.Success(badgeCountModel.totalMessages - badgeCountModel.count))
        } catch (networkException: IOException) {
            send(Resource.Error(errorCode = "NetworkError"))
        } catch (e: ProcessingException) {
            // Logs the source and hands the exception to the crash reporter's background worker
            LoggerFactory.crashReporter().apply {
                // Only ProcessingException is reported; any other non-IO exception becomes
                // UnexpectedError without a report.
                log("source: GetUnreadNotifications")
                val controller = core.controller
                val thread = Thread.currentThread()
                val timestamp = System.currentTimeMillis()
                val task = NonFatalExceptionTask(controller, timestamp, e, thread)
                val worker = controller.backgroundWorker
                worker.submit(BackgroundCallable(13, worker, task))
            }
            send(Resource.Error(errorCode = "ServerError"))
        } catch (e: Exception) {
            send(Resource.Error(errorCode = "UnexpectedError"))
        }
    }
}
