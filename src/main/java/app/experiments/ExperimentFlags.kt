/*
 * Keeps two fixed, ordered lists, the FeatureFlag entries and the OptimizelyExperiment entries,
 * next to the OptimizelyRepository passed to the constructor.
 */
package app.experiments

import com.fennotro.data.optimizely.FeatureFlag
import com.fennotro.data.optimizely.OptimizelyExperiment
import com.fennotro.data.optimizely.OptimizelyRepository

class ExperimentFlags(val optimizelyRepository: OptimizelyRepository) {

    val featureFlags = listOf(
        FeatureFlag.FacebookShareStory,
        FeatureFlag.InstagramShareFeed,
        FeatureFlag.InstagramShareStory,
        FeatureFlag.MParticle,
        FeatureFlag.SnapchatShare,
        FeatureFlag.TikTokShare,
        FeatureFlag.PosterSharing,
        FeatureFlag.VideoSharing,
        FeatureFlag.WebAccountSettings,
        FeatureFlag.GenAIShareText,
        FeatureFlag.BrazePushNotifications
    )

    /**
     * VideoSharing appears here and in featureFlags, but the two are entries of different types.
     */
    val optimizelyExperiments = listOf(
        OptimizelyExperiment.CreateWebFlow,
        OptimizelyExperiment.ZallenixEnabled,
        OptimizelyExperiment.VideoSharing,
        OptimizelyExperiment.SmartGoals,
        OptimizelyExperiment.AndroidSmartGoals
    )
}
