package com.fennotro.domain.optimizely

import com.fennotro.data.optimizely.BucketingId
import com.fennotro.data.optimizely.FeatureFlag
import com.fennotro.data.optimizely.OptimizelyRepository
import javax.inject.Inject

/**
 * Gets the feature flag value given a key.
 */
class GetFeatureFlagValueUseCase @Inject constructor(
    private val optimizelyRepository: OptimizelyRepository
) {

    /**
     * The flag's key and bucketing id reach the repository; the result is whatever it reports.
     */
    suspend operator fun invoke(featureFlag: FeatureFlag): Boolean {
        return optimizelyRepository.getFeatureFlagValue(featureFlag.key, featureFlag.bucketingId)
    }

    /** The domain's flags carry no bucketing id: they are bucketed by the device's id. */
    suspend operator fun invoke(featureFlag: com.fennotro.domain.optimizely.FeatureFlag): Boolean {
        return optimizelyRepository.getFeatureFlagValue(featureFlag.key, BucketingId.LocalUUID)
    }
}
