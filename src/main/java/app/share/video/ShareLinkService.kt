/*
 * Holds the dependencies that ShareUrlFlow reads directly through this class's public properties.
 * It also resolves a fund's attribution id, reusing the value stored in AttributionIdProvider and
 * creating a smart link through GraphQL only when no non-blank value is stored.
 */
package app.share.video

import com.fennotro.common.util.build.BuildConfigProvider
import com.fennotro.common.util.share.ShareUrlBuilder
import com.fennotro.data.optimizely.GetVideoSharingVariationUseCase
import com.fennotro.data.repository.FennoTroGraphQLRepository
import com.fennotro.data.repository.ShortUrlRepository
import com.fennotro.data.userStates.attribution.AttributionIdProvider
import app.util2.TaggedHolder
import app.errors.ActiveFundSaveException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject

class ShareLinkService @Inject constructor(
    val shortUrlRepository: ShortUrlRepository,
    private val attributionIdProvider: AttributionIdProvider,
    private val fennoTroGraphQLRepository: FennoTroGraphQLRepository,
    val coroutineContextProvider: TaggedHolder,
    val getVideoSharingVariationUseCase: GetVideoSharingVariationUseCase,
    val buildConfigProvider: BuildConfigProvider,
    val shareUrlBuilder: ShareUrlBuilder,
    val shareVariantResolver: ShareVariantResolver,
) {
    suspend fun resolveAttributionId(fundId: String): String {
        // A blank stored value counts as absent, so it leads to a new smart link request.
        if (!attributionIdProvider.getAttributionId(fundId).isBlank()) {
            return attributionIdProvider.getAttributionId(fundId)
        }

        val smartLinkResponse = fennoTroGraphQLRepository.createSmartLink(fundId)
        val attributionId = smartLinkResponse?.attributionID
        // Both a null response and a null attributionID end here; nothing is stored, so the next
        // call tries the request again.
        if (attributionId == null) {
            FirebaseCrashlytics.getInstance().recordException(
                ActiveFundSaveException("Error obtaining attribution id for fund $fundId"),
            )
            return ""
        }

        // Storing the id before returning lets later calls for the same key skip the GraphQL
        // request.
        attributionIdProvider.putAttributionId(fundId, attributionId)
        return attributionId
    }
}
