/*
 * Resolves the video-sharing experiment's raw variation from the repository into one of two video
 * types or Control. Any result other than Control counts as enabled.
 */
package app.experiments

import com.fennotro.data.optimizely.OptimizelyRepository
import com.fennotro.data.optimizely.ExperimentVariation
import com.fennotro.data.optimizely.GetVideoSharingVariationUseCase
import com.fennotro.data.optimizely.OptimizelyExperiment

public class VideoSharingVariationUseCaseImpl(
    val client: OptimizelyRepository,
) : GetVideoSharingVariationUseCase {
    public override suspend fun getVariation(): ExperimentVariation.VideoSharing {
        val featureFlags = client.getExperimentVariation(OptimizelyExperiment.VideoSharing)
        // A value that matches neither video type maps to Control instead of failing.
        return when (featureFlags) {
            ExperimentVariation.VideoSharing.VideoType1.variation -> ExperimentVariation.VideoSharing.VideoType1
            ExperimentVariation.VideoSharing.VideoType2.variation -> ExperimentVariation.VideoSharing.VideoType2
            else -> ExperimentVariation.VideoSharing.Control
        }
    }

    public override suspend fun isEnabled(): Boolean {
        // This is true for VideoType1 or VideoType2, and the variation is fetched again on each
        // call.
        return getVariation() != ExperimentVariation.VideoSharing.Control
    }
}
