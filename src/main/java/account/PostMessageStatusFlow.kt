/*
 * Posts a status for one message through the gateway repository and reports progress to a flow
 * collector as Resource values. The invoke operator delegates to invokeSuspend, which starts by
 * emitting Loading and then emits Success or an Error tagged ServerError or NetworkError. Failures
 * other than IOException are also logged and queued as a non-fatal report on the crash reporter's
 * worker.
 */
package account

import app.tasks2.BackgroundCallable
import com.fennotro.common.Resource
import com.fennotro.data.repository.FennoTroGatewayServiceV1Repository
import com.fennotro.network.model.GFMApiResponse
import com.fennotro.network.model.StatusModel
import dispatch.TaskRunnable
import java.io.IOException
import logging.LoggerFactory2
import usecase.MutableUiStateHolder

class PostMessageStatusFlow(
    private val repository: MutableUiStateHolder,
    private val messageId: Int,
    private val status: StatusModel,
) {

    suspend operator fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<Resource<GFMApiResponse>>) {
        invokeSuspend(collector)
    }

    private suspend fun invokeSuspend(
        collector: kotlinx.coroutines.flow.FlowCollector<Resource<GFMApiResponse>>,
    ) {
        try {
            collector.emit(Resource.Loading())
            // The holder's value must be the gateway repository; any other type throws
            // ClassCastException, which the generic catch turns into ServerError.
            val api = repository.value as FennoTroGatewayServiceV1Repository
            val response = api.postMessageStatus(messageId, status)

            // A null response counts as a server failure, not a success.
            if (response == null) {
                collector.emit(Resource.Error("ServerError"))
            } else {
                collector.emit(Resource.Success(response))
            }
        } catch (e: IOException) {
            collector.emit(Resource.Error("NetworkError"))
        } catch (e: Exception) {
            val message = "source: ${"PostMessageStatus"}"
            val crashReport = LoggerFactory2.get()
            crashReport.log(message)
            // Record the exception as non-fatal on the reporter's background worker
            val controller = crashReport.core.controller
            val thread = Thread.currentThread()
            val timestamp = System.currentTimeMillis()
            val task = BackgroundCallable(controller, timestamp, e, thread)
            val worker = controller.worker
            worker.submit(TaskRunnable(13, worker, task))
            collector.emit(Resource.Error("ServerError"))
        }
    }
}
