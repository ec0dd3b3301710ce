/*
 * Models one displayable media item: a YouTube video by id, a single image, or a clip with
 * thumbnail and video URIs.
 */
package com.fennotro.dsm.media

import android.net.Uri

sealed class MediaResourceUiModel {
    data class YouTubeVideo(val mediaId: String) : MediaResourceUiModel()
    data class Image(val imageUri: Uri) : MediaResourceUiModel()
    data class VideoClip(val thumbnailUri: Uri, val clipUri: Uri) : MediaResourceUiModel()
}
