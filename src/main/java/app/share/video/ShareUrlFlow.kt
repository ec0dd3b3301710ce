/*
 * Produces one shortened share URL as a sequence of Resource states for a given share target,
 * campaign and fund URL. After Loading, it resolves the attribution id, reads the poster flag, the
 * video flag and the experiment text, builds the long URL with ShareUrlBuilder, shortens it, and
 * emits Success. Failures are turned into an Error value instead of escaping to the collector.
 */
package app.share.video

import com.fennotro.common.Resource
import com.fennotro.data.optimizely.FeatureFlag
import com.fennotro.model.ShareNetworkName
import app.errors.ActiveFundSaveException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

class ShareUrlFlow(
    private val shareLinkService: ShareLinkService,
    private val shareNetworkName: ShareNetworkName,
    private val campaignName: String,
    private val fundUrl: String,
) {
    suspend operator fun invoke(collector: FlowCollector<Resource<String>>) {
        try {
            collector.emit(Resource.Loading())
            coroutineScope {
                // The id is awaited before building because the builder needs it; an empty id from
                // a failed lookup is passed on rather than treated as an error.
                val attributionIdDeferred = async { shareLinkService.resolveAttributionId(fundUrl) }
                val attributionId = attributionIdDeferred.await()
                val isPosterSharingEnabled = shareLinkService.coroutineContextProvider.getFlagValue(FeatureFlag.PosterSharing)
                val isVideoSharingEnabled = shareLinkService.getVideoSharingVariationUseCase.isEnabled()
                val videoSharingText = shareLinkService.shareVariantResolver.getEnabledVideoSharingText()
                val shareUrl = shareLinkService.shareUrlBuilder.build(
                    shareNetworkName,
                    videoSharingText,
                    isPosterSharingEnabled,
                    isVideoSharingEnabled,
                    campaignName,
                    attributionId,
                    fundUrl,
                    shareLinkService.buildConfigProvider.getGFMBaseUrl(),
                )
                // The built share URL is first wrapped into a long URL together with fundUrl, then
                // shortened; the short URL is emitted unchanged.
                val finalUrl = shareLinkService.shortUrlRepository.fetchShortUrlSuspend(
                    shareLinkService.shortUrlRepository.getLongShareUrl(
                        fundUrl,
                        shareUrl,
                    ),
                )
                collector.emit(Resource.Success(finalUrl))
            }
        } catch (e: IOException) {
            collector.emit(Resource.Error("NetworkError"))
        } catch (e: Exception) {
            // Every other failure is recorded under a fixed "Server error" message, so the
            // original cause is not kept.
            FirebaseCrashlytics.getInstance().recordException(ActiveFundSaveException("Server error"))
            collector.emit(Resource.Error("ServerError"))
        }
    }
}
