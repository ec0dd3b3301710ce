/*
 * Pulls YouTube video ids out of URLs and connects YouTube player and thumbnail views to them.
 * extractVideoIdFromUrl first strips a scheme and a youtube.com or youtu.be host prefix, then
 * tries the id patterns in order. Playback and preview both use it once their view has initialized
 * with the API key from resources. Initialization failures show a long toast and are passed on to
 * the optional caller listener.
 */
package com.FennoTro.FennoTro.ia_ui.fullscreen_video

import android.content.Context
import android.widget.Toast
import com.FennoTro.FennoTro.R
import com.FennoTro.utils.GFMToaster
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerView
import com.google.android.youtube.player.YouTubeThumbnailLoader
import com.google.android.youtube.player.YouTubeThumbnailView
import timber.log.Timber
import java.util.regex.Pattern

object YoutubeHelper {
    internal val youTubeUrlRegEx = "^(https?)?(://)?(www.)?(m.)?((youtube.com)|(youtu.be))/"
    /**
     * Tried in order and the first match wins: a query v or vi parameter, a v parameter later in a
     * watch query, an embed, v or vi path segment, and finally a bare leading id.
     */
    internal val videoIdRegex = arrayOf("\\?vi?=([^&]*)", "watch\\?.*v=([^&]*)", "(?:embed|vi?)/([^/?]*)", "^([A-Za-z0-9\\-_]*)")

    /**
     * Extracts the video id from a YouTube URL
     * @return returns the video id, or null if there is none
     */
    fun extractVideoIdFromUrl(url: String): String? {

        val youTubeLinkWithoutProtocolAndDomain = youTubeLinkWithoutProtocolAndDomain(url)
        // The last pattern can match zero characters at the start, so once it is reached the
        // result is a string, possibly empty, rather than null.
        for (regex in videoIdRegex) {
            val compiledPattern = Pattern.compile(regex)
            val matcher = compiledPattern.matcher(youTubeLinkWithoutProtocolAndDomain)
            if (matcher.find()) {
                return matcher.group(1)
            }
        }
        return null
    }

    private fun youTubeLinkWithoutProtocolAndDomain(url: String): String {
        var url: String = url
        val compiledPattern = Pattern.compile(youTubeUrlRegEx)
        val matcher = compiledPattern.matcher(url)
        if (matcher.find()) {
            // Every literal occurrence of the matched prefix text is removed; a URL without a
            // recognised prefix is returned unchanged.
            url = url.replace(matcher.group(), "")
        }
        return url
    }

    /**
     * Plays the video without a fullscreen button and without a caller listener.
     */
    fun playYoutubeVideo(youTubePlayerView: YouTubePlayerView, url: String, context: Context) {
        playYoutubeVideo(youTubePlayerView, url, context, false)
    }

    fun playYoutubeVideo(youTubePlayerView: YouTubePlayerView, url: String, context: Context, showFullScreenButton: Boolean = false, onInitializedListener: YouTubePlayer.OnInitializedListener? = null){
            youTubePlayerView.initialize(context.getString(R.string.fennotro_google_api_key), object : YouTubePlayer.OnInitializedListener {
                override fun onInitializationFailure(provider: YouTubePlayer.Provider, youTubeInitializationResult: YouTubeInitializationResult) {
                    GFMToaster.create(context).showToast(context.getString(R.string.not_able_to_play_vid), Toast.LENGTH_LONG)
                    onInitializedListener?.onInitializationFailure(provider, youTubeInitializationResult)
                }

                override fun onInitializationSuccess(provider: YouTubePlayer.Provider, youTubePlayer: YouTubePlayer, wasRestored: Boolean) {
                    // The caller hears of success before the fullscreen setting is applied and the
                    // video is loaded.
                    onInitializedListener?.onInitializationSuccess(provider, youTubePlayer, wasRestored)

                    youTubePlayer.setShowFullscreenButton(showFullScreenButton)
                    // A restored player keeps its earlier state, so the video is loaded only on a
                    // fresh initialization.
                    if (!wasRestored) {
                        youTubePlayer.loadVideo(extractVideoIdFromUrl(url))
                    }
                }

            })
    }

    fun showYoutubePreview(youTubeThumbnailView: YouTubeThumbnailView, url: String, context: Context, onThumbnailLoadedListener: YouTubeThumbnailLoader.OnThumbnailLoadedListener? = null){
        youTubeThumbnailView.initialize(context.getString(R.string.fennotro_google_api_key), object: YouTubeThumbnailView.OnInitializedListener{
            override fun onInitializationSuccess(thumbnailView: YouTubeThumbnailView?, thumbnailLoader: YouTubeThumbnailLoader?) {
                val videoId = extractVideoIdFromUrl(url)
                Timber.d("showYoutubePreview url: ${videoId}")
                thumbnailLoader?.setVideo(videoId)
                thumbnailLoader?.setOnThumbnailLoadedListener(object : YouTubeThumbnailLoader.OnThumbnailLoadedListener {
                    override fun onThumbnailLoaded(view: YouTubeThumbnailView?, loadedVideoId: String?) {
                        // The loader is released after either outcome, before the caller's
                        // listener is told.
                        thumbnailLoader?.release()
                        onThumbnailLoadedListener?.onThumbnailLoaded(view, loadedVideoId)
                    }

                    override fun onThumbnailError(view: YouTubeThumbnailView?, errorReason: YouTubeThumbnailLoader.ErrorReason?) {
                        thumbnailLoader?.release()
                        onThumbnailLoadedListener?.onThumbnailError(view, errorReason)
                    }
                })
            }

            override fun onInitializationFailure(thumbnailView: YouTubeThumbnailView?, youTubeInitializationResult: YouTubeInitializationResult?) {
                GFMToaster.create(context).showToast(context.getString(R.string.not_able_to_play_vid), Toast.LENGTH_LONG)
                // An initialization failure reaches the caller as a thumbnail error with reason
                // UNKNOWN and the original view.
                onThumbnailLoadedListener?.also {
                    onThumbnailLoadedListener.onThumbnailError(youTubeThumbnailView, YouTubeThumbnailLoader.ErrorReason.UNKNOWN)
                }
            }

        })
    }
}
