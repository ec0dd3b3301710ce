/*
 * Validates a zip code for a country through the gateway repository and emits Loading, then
 * Success with the ZipCodeResponse or an Error. IO failures become NetworkError. Every other
 * exception is logged, queued as a non-fatal report and emitted as ServerError.
 */
package app.usecase

import app.crash.NonFatalExceptionTask
import app.logging.LoggerFactory2
import app.tasks2.BackgroundCallable
import app.version.GatewayRepositoryHolder
import com.fennotro.common.Resource
import com.fennotro.data.repository.FennoTroGatewayServiceV1Repository
import com.fennotro.network.model.ZipCodeResponse
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

class ValidateZipCodeFlow(
    private val holder: GatewayRepositoryHolder,
    private val countryCode: String,
    private val zipCode: String,
    private val limit: Int?
) {

    suspend operator fun invoke(collector: FlowCollector<Resource<ZipCodeResponse>>) {
        try {
            collector.emit(Resource.Loading())

            // The holder's repository is cast to the V1 gateway type. If it holds another type,
            // the ClassCastException falls into the generic branch and ends as a reported
            // ServerError.
            val repo = holder.repository as FennoTroGatewayServiceV1Repository
            // A null limit is forwarded as is, so the repository decides its meaning.
            val response = repo.validateZipCode(
                countryCode = countryCode,
                zipCode = zipCode,
                limit = limit
            )

            collector.emit(Resource.Success(response))

        } catch (e: IOException) {

            // Network failures are not reported, unlike the generic branch below.
            collector.emit(Resource.Error("NetworkError"))

        } catch (e: Exception) {
            // Record the failure as a non-fatal report on the reporter's background worker
            val crashReport = LoggerFactory2.getInstance()
            crashReport.log("source: " + "ValidateZipCode")
            val controller = crashReport.core.controller
            val thread = Thread.currentThread()
            val timestamp = System.currentTimeMillis()
            val task = NonFatalExceptionTask(controller, timestamp, e, thread)
            val worker = controller.worker
            worker.submit(BackgroundCallable(13, worker, task))
            collector.emit(Resource.Error("ServerError"))
        }
    }

}
