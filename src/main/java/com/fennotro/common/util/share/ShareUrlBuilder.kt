/*
 * Builds a share link by filling a fixed text template with a base URL, fund URL, network source,
 * content and an optional poster path, then optionally adding an attribution query parameter.
 * build copies its arguments into the private fields, maps the network name to a source string,
 * and calls constructUrl, which reads those fields back. One instance therefore keeps the last
 * call's values between calls.
 */
package com.fennotro.common.util.share

import com.fennotro.model.ShareNetworkName
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class ShareUrlBuilder {

    /**
     * Internal properties
     */
    private var isPosterSharingEnabled = false
    private var isVideoSharingEnabled = false
    private var posterAssetPath = ""
    private var attributionId = ""
    private var fundUrl = ""
    private var gfmBaseUrl = ""
    private var content = ""

    private fun constructUrl(source: String): String {
        // Each replace rewrites every occurrence of its token, including any token text that a
        // value substituted earlier brings in.
        val replaceValues = SHARE_URL_TEMPLATE.replace(GFM_BASE_URL, gfmBaseUrl)
            .replace("FUND_URL", fundUrl).replace(SOURCE_PLACEHOLDER_TEXT, source)
            .replace(CONTENT_PLACEHOLDER_TEXT, content)
        // The poster path is kept only when poster sharing is on and video sharing is off. With
        // path a.png the result is .../f/f1/a.png?...; any other combination leaves .../f/f1?...
        val finalUrl = when {
            (isPosterSharingEnabled && !isVideoSharingEnabled) -> {
                replaceValues.replace(POSTER_ASSET_PATH_PLACEHOLDER_TEXT, "/$posterAssetPath")
            }

            else -> {
                replaceValues.replace(POSTER_ASSET_PATH_PLACEHOLDER_TEXT, "")
            }
        }
        // A blank attribution id returns the template result unchanged.
        return if (attributionId.isBlank()) {
            finalUrl
        } else {
            // OkHttp encodes the colon in sl:<id> as %3A, so the replace restores a literal colon;
            // if the URL fails to parse, the unparsed string is returned instead.
            finalUrl.toHttpUrlOrNull()?.newBuilder()?.apply {
                this.addQueryParameter("attribution_id", "sl:$attributionId")
            }?.build()?.toString()?.replace("sl%3A", "sl:")
                ?: finalUrl
        }
    }

    /**
     * The when must cover every entry, so a new ShareNetworkName stops compilation until it is
     * mapped. Both Copied and Copy report "copy_link"; each name spelled two ways maps once.
     */
    private fun mapShareNetworkNameToSource(shareNetworkName: ShareNetworkName): String {
        return when (shareNetworkName) {
            ShareNetworkName.InstagramPost, ShareNetworkName.Instagram -> "instagram_post"
            ShareNetworkName.InstagramStory, ShareNetworkName.Instagram_Story -> "instagram_story"
            ShareNetworkName.Copied, ShareNetworkName.Copy -> "copy_link"
            ShareNetworkName.Facebook -> "facebook"
            ShareNetworkName.Whatsapp -> "whatsapp"
            ShareNetworkName.X, ShareNetworkName.Twitter -> "twitter"
            ShareNetworkName.Email -> "email"
            ShareNetworkName.FacebookStories -> "facebook_story"
            ShareNetworkName.Tiktok, ShareNetworkName.TikTok -> "tiktok"
            ShareNetworkName.Sms, ShareNetworkName.SMS -> "sms"
            ShareNetworkName.Messenger -> "messenger"
            ShareNetworkName.Snapchat -> "snapchat"
            ShareNetworkName.KakaoTalk -> "kakao_talk"
            ShareNetworkName.Line -> "line"
            ShareNetworkName.MoreOptions -> "native_options"
            ShareNetworkName.FacebookReel -> "facebook_reel"
            ShareNetworkName.InstagramReel -> "instagram_reel"
            ShareNetworkName.Youtube -> "youtube_shorts"
        }
    }

    fun build(
        shareNetworkName: ShareNetworkName,
        content: String,
        isPosterSharingEnabled: Boolean,
        isVideoSharingEnabled: Boolean,
        posterAssetPath: String = "",
        attributionId: String,
        fundUrl: String,
        gfmBaseUrl: String
    ): String {
        // Every field is overwritten here, so constructUrl never sees values from an earlier call.
        this.isPosterSharingEnabled = isPosterSharingEnabled
        this.isVideoSharingEnabled = isVideoSharingEnabled
        this.posterAssetPath = posterAssetPath
        this.attributionId = attributionId
        this.fundUrl = fundUrl
        this.gfmBaseUrl = gfmBaseUrl
        this.content = content
        val source = mapShareNetworkNameToSource(shareNetworkName)
        return constructUrl(source)
    }

    companion object {
        private const val GFM_BASE_URL = "GFM_BASE_URL"
        private const val POSTER_ASSET_PATH_PLACEHOLDER_TEXT = "POSTER"
        private const val SOURCE_PLACEHOLDER_TEXT = "SOURCE"
        private const val CONTENT_PLACEHOLDER_TEXT = "CONTENT"
        /**
         * With base B, fund f1, source email, content c and no poster, this yields
         * B/f/f1?utm_medium=customer&utm_source=email&utm_campaign=natman_sharesheet_dash&utm_content=c.
         */
        private const val SHARE_URL_TEMPLATE =
            "$GFM_BASE_URL/f/FUND_URL$POSTER_ASSET_PATH_PLACEHOLDER_TEXT?utm_medium=customer&utm_source=SOURCE&utm_campaign=natman_sharesheet_dash&utm_content=CONTENT"
    }
}
