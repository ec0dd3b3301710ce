/*
 * Converts each domain media resource into the matching UI model and copies its identifiers or
 * URIs across.
 */
package com.fennotro.common.utility

import com.fennotro.dsm.media.MediaResourceUiModel
import com.fennotro.model.media.MediaResource

fun MediaResource.toUiModel(): MediaResourceUiModel {
    // This when is used as an expression with no else branch, so the compiler requires every
    // subtype to be covered.
    return when (this) {
        is MediaResource.YouTubeVideo -> MediaResourceUiModel.YouTubeVideo(mediaId)
        is MediaResource.Image -> MediaResourceUiModel.Image(imageUri)
        is MediaResource.VideoClip -> MediaResourceUiModel.VideoClip(thumbnailUri, clipUri)
    }
}
