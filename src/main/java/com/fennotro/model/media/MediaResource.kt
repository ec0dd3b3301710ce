/*
 * Models each media kind as a closed set of variants: an image URI, a clip's thumbnail and stream
 * URIs, or a video id.
 */
package com.fennotro.model.media

import android.net.Uri

sealed class MediaResource {
    data class Image(val imageUri: Uri) : MediaResource()
    data class VideoClip(val thumbnailUri: Uri, val clipUri: Uri) : MediaResource()
    data class YouTubeVideo(val mediaId: String) : MediaResource()
}
