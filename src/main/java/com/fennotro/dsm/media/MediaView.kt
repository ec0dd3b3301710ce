/*
 * Renders one media item by picking a composable for its variant. Images and clips get the
 * incoming modifier plus rounded-corner clipping. YouTube videos receive the modifier as passed,
 * without clipping.
 */
package com.fennotro.dsm.media

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import com.fennotro.core.dsm.R
import com.fennotro.dsm.fundraiser.FundraiserImageComposable
import com.fennotro.dsm.webview.YouTubePlayerComposable

@Composable
fun MediaView(
    mediaResource: MediaResourceUiModel,
    modifier: Modifier = Modifier,
) {
    // Built before the when so that the image branch and the clip branch share the same rounded
    // clip.
    val mediaCorneredModifier = modifier
        .clip(RoundedCornerShape(dimensionResource(R.dimen.rounded_shape_corner_intermediate)))
    // The when covers every subclass of the sealed class, so adding a variant needs a new branch
    // here.
    when (mediaResource) {
        is MediaResourceUiModel.YouTubeVideo -> {
            YouTubePlayerComposable(
                videoId = mediaResource.mediaId,
                modifier = modifier
            )
        }

        is MediaResourceUiModel.Image -> {
            FundraiserImageComposable(mediaCorneredModifier, mediaResource.imageUri)
        }

        is MediaResourceUiModel.VideoClip -> {
            // Only clipUri is passed, and the third argument is fixed at false for every clip.
            VideoClip(mediaResource.clipUri, mediaCorneredModifier, false)
        }

    }
}
