package com.fennotro.common.utility

import app.playback.ImageUiModel
import app.playback.MediaUiModel
import app.playback.VideoClipUiModel
import app.playback.YouTubeUiModel
import com.fennotro.model.media.MediaResource

/**
 * With no else branch, each new MediaResource subtype needs its own case here.
 */
fun MediaResource.toUiModel(): MediaUiModel {
    return when (this) {
        is MediaResource.YouTubeVideo -> YouTubeUiModel(mediaId)
        is MediaResource.Image -> ImageUiModel(imageUri)
        is MediaResource.VideoClip -> VideoClipUiModel(thumbnailUri, clipUri)
    }
}
