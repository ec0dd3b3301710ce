package com.fennotro.domain.optimizely

import com.fennotro.data.optimizely.BucketingId
import com.fennotro.data.optimizely.OptimizelyRepository
import javax.inject.Inject

/**
 * Gets the feature flag value given a key.
 */
class GetFeatureFlagValueUseCase @Inject constructor(
    private val optimizelyRepository: OptimizelyRepository
) {

    /**
     * The flag's key reaches the repository, bucketed by the device's id; the result is whatever it reports.
     */
    suspend operator fun invoke(featureFlag: FeatureFlag): Boolean {
        return optimizelyRepository.getFeatureFlagValue(featureFlag.key, BucketingId.LocalUUID)
    }
}
