package account

import com.fennotro.common.Resource
import com.fennotro.data.model.AccountSettingsUseCaseModel
import crash.NonFatalExceptionTask
import java.io.IOException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import logging.LoggerFactory
import session.AccountApi
import app.tasks2.BackgroundCallable

/**
 * Emits Loading first, then exactly one Success or Error; the settings fetch and the state fetch
 * run one after the other, never together.
 */
class GetAccountSettingsFlow(private val scope: AccountApi) {
    operator fun invoke(): Flow<Resource<AccountSettingsUseCaseModel>> = channelFlow {
        send(Resource.Loading())

        try {
            // Awaited at once, so the null check below sees the finished result before the state
            // fetch is started.
            val accountSettings = coroutineScope { async { fetchAccountSettings(scope) }.await() }
            if (accountSettings == null) {
                send(Resource.Error(errorCode = "ServerError"))
                return@channelFlow
            }

            // Started only after settings are known to be non-null and awaited while building the
            // model, so its failure also lands in the catch blocks.
            val userState = coroutineScope { async { fetchState(scope) } }

            send(
                Resource.Success(
                    AccountSettingsUseCaseModel(
                        firstName = accountSettings.firstName,
                        lastName = accountSettings.lastName,
                        email = accountSettings.email,
                        phoneNumber = accountSettings.phoneNumber,
                        userState = userState.await()
                    )
                )
            )
        } catch (networkException: IOException) {
            // IOException is caught before the general Exception branch, so network failures
            // become NetworkError and are not sent to the crash reporter.
            send(Resource.Error(errorCode = "NetworkError"))
        } catch (anyException: Exception) {
            // Logs the source and hands the exception to the crash reporter's background worker
            LoggerFactory.crashReporter().apply {
                log("source: GetAccountSettings")
                val controller = core.controller
                val thread = Thread.currentThread()
                val timestamp = System.currentTimeMillis()
                val task = NonFatalExceptionTask(controller, timestamp, anyException, thread)
                val worker = controller.backgroundWorker
                worker.submit(BackgroundCallable(13, worker, task))
            }
            // Collectors still get an Error after the report, so the flow ends normally instead of
            // throwing.
            send(Resource.Error(errorCode = "ServerError"))
        }
    }
}
