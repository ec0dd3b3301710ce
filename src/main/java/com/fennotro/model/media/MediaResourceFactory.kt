package com.fennotro.model.media

import android.net.Uri

object MediaResourceFactory {

    /**
     * An empty playbackId gives an empty string, so the parsed Uri is empty instead of a host path
     * with no id.
     */
    private fun createClipThumbnailUrl(playbackId: String) =
        if (playbackId.isEmpty()) "" else "https://image.mux.com/$playbackId/thumbnail.jpg"

    private fun createClipVideoUrl(playbackId: String) =
        if (playbackId.isEmpty()) "" else "https://stream.mux.com/$playbackId.m3u8"

    // MediaResourceFactory.create builds the media resource matching the given media type.
    fun create(
        defaultVal: Int,
        imageUrl: String,
        mediaId: String,
        playbackId: String
    ): MediaResource {
        // Determine the type of media.
        val type = MediaType.fromInt(defaultVal)

        // Return the matching media resource; anything else is treated as an image.
        return if (type is MediaType.VideoClip) {
            MediaResource.VideoClip(
                Uri.parse(createClipThumbnailUrl(playbackId)),
                Uri.parse(createClipVideoUrl(playbackId))
            )
        } else if (type is MediaType.YouTubeVideo) {
            MediaResource.YouTubeVideo(mediaId)
        } else {
            // Both Image and Unknown codes land here, so any unrecognised value is shown as
            // imageUrl.
            MediaResource.Image(Uri.parse(imageUrl))
        }
    }
}
