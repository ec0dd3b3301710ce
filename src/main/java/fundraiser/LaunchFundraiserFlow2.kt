/*
 * Launches a fundraiser through the repository and turns the outcome into a pair: whether the
 * launch succeeded, and the url to continue with. The first fund returned is stored on the manager
 * for later analytics.
 */
package fundraiser

import Pe.s_2
import com.fennotro.network.model.LaunchFundraiserRequest
import errors.RepositoryException
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

class LaunchFundraiserFlow2(
    private val manager: FundraiserManager,
    private val launchRequest: LaunchFundraiserRequest,
    private val fundUrl: String?,
) : suspend (FlowCollector<Pair<Boolean, String?>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Pair<Boolean, String?>>) {
        val repository = manager.fennoTroRepository
        val url = fundUrl
        val request = launchRequest
        try {
            val result = repository.launchFundraiser(url, request)
            val msg: String? = result.error?.message
            val fundResponse = result.references?.funds?.firstOrNull()
            manager.fundResponse = fundResponse
            // Success means the response carried no error message. The url falls back to fundUrl:
            // with no funds returned, no error and fundUrl "abc", the pair is (true, "abc").
            collector.emit(Pair(msg.isNullOrEmpty(), fundResponse?.url ?: fundUrl))
        } catch (e: RepositoryException) {
            collector.emit(Pair(false, url))
        } catch (e: IOException) {
            collector.emit(Pair(false, url))
        } catch (e: s_2) {
            manager.refreshUser()
            collector.emit(Pair(false, url))
        }
    }
}
