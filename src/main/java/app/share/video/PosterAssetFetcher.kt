/*
 * Looks up the poster image URL for a share. The share target is turned into a "platform/persona"
 * path, which is appended with the attribution id to a configured base URL, and the repository's
 * response is reduced to a plain string. A blank id, an unsuccessful response, a missing image URL
 * or any exception all give an empty string, so callers cannot tell these cases apart.
 */
package app.share.video

import com.fennotro.common.util.build.BuildConfigProvider
import com.fennotro.data.repository.FennoTroApiRepository
import com.fennotro.model.ShareNetworkName
import com.fennotro.model.SocialMappings
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject

class PosterAssetFetcher @Inject constructor(
    private val buildConfigProvider: BuildConfigProvider,
    private val fennoTroApiRepository: FennoTroApiRepository,
) {
    // Builds the "platform/persona" path segment for the given share target
    fun getPlatformQuery(shareNetworkName: ShareNetworkName): String {
        // Several targets share one platform (for example, Sms maps to Instagram), and any target
        // not listed here falls through to WhatsApp.
        val platform = when (shareNetworkName) {
            ShareNetworkName.InstagramStory,
            ShareNetworkName.Tiktok,
            ShareNetworkName.FacebookStories,
            ShareNetworkName.Snapchat,
            ShareNetworkName.FacebookReel,
            ShareNetworkName.InstagramReel, -> SocialMappings.Platform.InstagramStory

            ShareNetworkName.InstagramPost,
            ShareNetworkName.Sms,
            ShareNetworkName.MoreOptions, -> SocialMappings.Platform.Instagram

            ShareNetworkName.Facebook,
            ShareNetworkName.Email,
            ShareNetworkName.Messenger,
            ShareNetworkName.Copy, -> SocialMappings.Platform.Facebook

            ShareNetworkName.X -> SocialMappings.Platform.Twitter

            else -> SocialMappings.Platform.WhatsApp
        }

        // The result is the platform's urlValue, a slash, then the Organizer urlValue, because the
        // persona is fixed here.
        return "platform/persona"
            .replace("platform", platform.urlValue)
            .replace("persona", SocialMappings.Persona.Organizer.urlValue)
    }

    suspend fun fetchPosterAssetUrl(shareNetworkName: ShareNetworkName, attributionId: String): String {
        // A blank id returns before any request is made.
        if (attributionId.isBlank()) return ""

        // No separator is added between the base URL and the id, so the base URL must end with its
        // own; for an id "abc" this gives base + "abc/" + platform query.
        val posterAssetUrl = buildConfigProvider.getGFMSocialBaseUrl() + attributionId + "/" + getPlatformQuery(shareNetworkName)

        return try {
            val posterAssetResponse = fennoTroApiRepository.getPosterAsset(posterAssetUrl)
            if (posterAssetResponse.success) {
                // A successful response with a null image URL still yields "".
                posterAssetResponse.posterImageUrl.orEmpty()
            } else {
                ""
            }
        } catch (e: Exception) {
            // Only the message is kept in a new Throwable, so the recorded report does not carry
            // the original stack trace.
            FirebaseCrashlytics.getInstance().recordException(Throwable("Error getting poster asset: ${e.message}"))
            ""
        }
    }
}
