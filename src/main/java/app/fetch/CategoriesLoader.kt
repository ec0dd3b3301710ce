/*
 * Emits Loading, then Success with the categories from the provider's repository; an IOException
 * emits Error "NetworkError" and any other exception is logged as GetSearchCategories, recorded
 * and emitted as Error "ServerError".
 */
package app.fetch

import app.logging.LoggerFactory2
import com.fennotro.common.Resource
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal class CategoriesLoader(
    private val source: DataFlowProvider,
) {
    suspend operator fun invoke(flow: FlowCollector<Resource<Any?>>) {
        try {
            flow.emit(Resource.Loading())

            // The response is emitted as is, with no mapping.
            val response = source.repository.getCategoriesAsync()

            flow.emit(Resource.Success(response))

        } catch (e: IOException) {
            flow.emit(Resource.Error("NetworkError"))
        } catch (e: Exception) {
            val crashlytics = LoggerFactory2.crashlytics()
            crashlytics.log("source: GetSearchCategories")
            crashlytics.recordException(e)

            flow.emit(Resource.Error("ServerError"))
        }
    }
}
