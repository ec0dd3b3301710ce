/*
 * Chooses one share path by mode number: media, feed, native, video, or web for any other value.
 * canShow decides whether the content fits the mode. show creates a pending call and sets it up
 * either as a native dialog with a ShareCallbackHandler or as a web dialog with a Bundle of
 * parameters. Feed and web modes log the share and track it, native mode only logs, video mode
 * only tracks, and media mode does neither.
 */
package social.share

import app.share.ShareDialogBase
import app.media.MediaContent
import app.media.ShareContent
import app.media.ShareMediaContent
import app.media.VideoContent
import app.util.AppUtils
import app.bundle.FeedShareTracker
import app.bundle.ShareTrackers
import app.facebook.FacebookUtils
import app.share.DeprecatedParamParser
import app.share.HeaderRowModel
import app.share.PendingCall
import app.share.ShareDialogFeature
import android.net.Uri
import android.os.Bundle
import app.time.ShareException

/**
 * Values outside 0 to 3 take the web path.
 */
private const val MODE_MEDIA = 0
private const val MODE_FEED = 1
private const val MODE_NATIVE = 2
private const val MODE_VIDEO = 3

// Any other mode shares through the web dialog.
class ShareModeHandler(
    owner: ShareDialog,
    val mode: Int,
) : ShareDialogBase<ShareContent<*, *>>(owner) {

    /**
     * Kept as a property because the constructor parameter otherwise goes only to the base class.
     */
    val owner: ShareDialog = owner

    override fun canShow(content: ShareContent<*, *>): Boolean {
        when (mode) {
            MODE_MEDIA -> {
                // The capability check passes ShareContent::class rather than the content's own
                // class, so it gives the same answer for any content.
                return content is ShareMediaContent<*, *> &&
                        FacebookUtils.isShareable(ShareContent::class.java)
            }
            MODE_FEED -> return true
            MODE_NATIVE -> {
                // Native mode accepts exactly the content that the media and video modes reject.
                return (content !is ShareMediaContent<*, *> &&
                        content !is VideoContent) && FacebookUtils.isShareable(ShareContent::class.java)
            }
            MODE_VIDEO -> {
                return content is VideoContent &&
                        FacebookUtils.isShareable(ShareContent::class.java)
            }
            else -> {
                // True when the runtime class is MediaContent or a subtype of it.
                if (MediaContent::class.java.isAssignableFrom(content.javaClass)) {
                    // Media content can only go through the web dialog with a valid access token
                    return AppUtils.hasValidAccessToken()
                }
                return true
            }
        }
    }

    override fun show(content: ShareContent<*, *>): PendingCall? {
        // Fetched before the mode is known, though only the feed and web paths use it.
        val trackingUtility: FeedShareTracker = ShareTrackers.feedTracker
        val quote = content.quote
        val hashtag = content.tag
        val contentUrl: Uri? = content.contentUrl

        return when (mode) {
            MODE_MEDIA -> {
                if (contentUrl != null &&
                    !DeprecatedParamParser.isWebUri(contentUrl)
                ) {
                    throw ShareException("Content Url must be an http:// or https:// url")
                }
                val pendingCall = this.owner.createPendingCall()
                val dialogMode: ShareDialogFeature =
                    FacebookUtils.getDefaultDialogFeature(ShareContent::class.java) ?: return null
                HeaderRowModel.setupNativeDialog(
                    pendingCall,
                    ShareCallbackHandler(
                        pendingCall,
                        content,
                        0
                    ),
                    dialogMode
                )
                pendingCall
            }
            MODE_FEED -> {
                ShareDialog.logDialogShare(this.owner, this.owner.getActivityContext(), content, ShareSurface.FEED)
                val pendingCall = this.owner.createPendingCall()
                trackingUtility.track(content)
                val feedParameters = Bundle()
                // A missing content URL gives a null "link" value.
                val photoUri = if (contentUrl == null) null else contentUrl.toString()
                DeprecatedParamParser.putString("link", photoUri, feedParameters)
                DeprecatedParamParser.putString("quote", quote, feedParameters)
                DeprecatedParamParser.putString("hashtag", hashtag?.tag, feedParameters)
                HeaderRowModel.setupWebDialog(pendingCall, "feed", feedParameters)
                pendingCall
            }
            MODE_NATIVE -> {
                ShareDialog.logDialogShare(
                    this.owner,
                    this.owner.getActivityContext(),
                    content,
                    ShareSurface.NATIVE
                )
                // In native mode the share is logged before this check, so a rejected URL has
                // already been logged.
                if (contentUrl != null &&
                    !DeprecatedParamParser.isWebUri(contentUrl)
                ) {
                    throw ShareException("Content Url must be an http:// or https:// url")
                }
                val pendingCall = this.owner.createPendingCall()
                val nativeFeature: ShareDialogFeature =
                    FacebookUtils.getDefaultDialogFeature(ShareContent::class.java) ?: return null
                HeaderRowModel.setupNativeDialog(
                    pendingCall, ShareCallbackHandler(
                        pendingCall,
                        content,
                        1
                    ), nativeFeature
                )
                pendingCall
            }
            MODE_VIDEO -> {
                // Video mode does no URL check and does not call logDialogShare.
                ShareTrackers.videoTracker.track(content)
                val pendingCall = this.owner.createPendingCall()
                val videoFeature: ShareDialogFeature =
                    FacebookUtils.getDefaultDialogFeature(ShareContent::class.java) ?: return null
                HeaderRowModel.setupNativeDialog(
                    pendingCall, ShareCallbackHandler(
                        pendingCall,
                        content,
                        2
                    ), videoFeature
                )
                pendingCall
            }
            else -> {
                ShareDialog.logDialogShare(this.owner, this.owner.getActivityContext(), content, ShareSurface.WEB)
                val pendingCall = this.owner.createPendingCall()
                trackingUtility.track(content)
                val webParameters = Bundle()
                DeprecatedParamParser.putString("hashtag", hashtag?.tag, webParameters)
                // "href" is added only when a URL exists, while hashtag and quote are passed even
                // when null.
                if (contentUrl != null) {
                    DeprecatedParamParser.putString("href", contentUrl.toString(), webParameters)
                }
                DeprecatedParamParser.putString("quote", quote, webParameters)
                // Uses the "share" dialog action, where the feed path uses "feed".
                HeaderRowModel.setupWebDialog(pendingCall, "share", webParameters)
                pendingCall
            }
        }
    }
}
