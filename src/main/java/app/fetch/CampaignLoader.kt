/*
 * Emits Loading, then Success wrapping the campaign fetched for campaignId from the gateway
 * repository held in payload. An IOException emits Error "NetworkError"; any other exception is
 * logged as GetNativeCampaign, recorded with crashlytics, then emitted as Error "ServerError".
 */
package app.fetch

import app.util2.TaggedHolder
import app.logging.LoggerFactory2
import com.fennotro.common.Resource
import com.fennotro.data.repository.FennoTroGatewayRepository
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal class CampaignLoader(
    private val repositories: TaggedHolder,
    private val campaignId: String,
) {
    suspend operator fun invoke(flow: FlowCollector<Resource<Any?>>) {

        try {
            flow.emit(Resource.Loading())

            // A payload that is not a FennoTroGatewayRepository fails this cast and falls into the
            // general catch as ServerError.
            flow.emit(
                Resource.Success(
                    (repositories.payload as FennoTroGatewayRepository).fetchCampaignAsync(
                        campaignId
                    )
                )
            )
        } catch (e: IOException) {
            flow.emit(Resource.Error("NetworkError"))
        } catch (e: Exception) {
            val crashlytics = LoggerFactory2.crashlytics()
            crashlytics.log("source: GetNativeCampaign")
            crashlytics.recordException(e)
            flow.emit(Resource.Error("ServerError"))
        }
    }
}
