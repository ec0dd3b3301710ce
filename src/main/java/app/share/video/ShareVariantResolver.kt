/*
 * Maps the video-sharing experiment variation to a fixed text code, and returns empty text when
 * the experiment is disabled.
 */
package app.share.video

import com.fennotro.data.optimizely.ExperimentVariation
import com.fennotro.data.optimizely.GetVideoSharingVariationUseCase
import javax.inject.Inject

class ShareVariantResolver @Inject constructor(
    private val getVideoSharingVariationUseCase: GetVideoSharingVariationUseCase,
) {
    suspend fun getVideoSharingText(): String {
        // This when has no else branch, so each new variation needs a branch here before the code
        // will compile.
        return when (getVideoSharingVariationUseCase.getVariation()) {
            ExperimentVariation.VideoSharing.Control -> "amp10_c"
            ExperimentVariation.VideoSharing.VideoType1 -> "amp10_t1"
            ExperimentVariation.VideoSharing.VideoType2 -> "amp10_t2"
        }
    }

    suspend fun getEnabledVideoSharingText(): String {
        // When the experiment is disabled, the variation is never queried.
        if (!getVideoSharingVariationUseCase.isEnabled()) return ""
        return getVideoSharingText()
    }
}
