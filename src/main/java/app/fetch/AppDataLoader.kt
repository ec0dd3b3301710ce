/*
 * Emits Loading, fetches data from the app data repository, writes that same response back through
 * setData, then emits Success with it converted by toAppData. An IOException emits Error
 * "NetworkError"; any other exception is logged as GetAppStart, recorded and emitted as Error
 * "ServerError".
 */
package app.fetch

import app.api.NotificationsApi
import app.fundraiser.ui.toAppData
import app.logging.LoggerFactory2
import com.fennotro.common.Resource
import com.fennotro.data.repository.AppDataRepository
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal class AppDataLoader(private val repositories: NotificationsApi) {
    suspend operator fun invoke(flow: FlowCollector<Resource<Any?>>) {

        try {

            flow.emit(Resource.Loading())

            val response = (repositories.appDataRepository as AppDataRepository).getData()

            (repositories.appDataRepository as AppDataRepository).setData(response)

            flow.emit(Resource.Success(response.toAppData()))

        } catch (e: IOException) {

            flow.emit(Resource.Error("NetworkError"))

        } catch (e: Exception) {

            val crashlytics = LoggerFactory2.crashlytics()
            crashlytics.log("source: GetAppStart")
            crashlytics.recordException(e)

            flow.emit(Resource.Error("ServerError"))

        }

    }
}
