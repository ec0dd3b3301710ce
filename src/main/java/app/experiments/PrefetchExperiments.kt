/*
 * Prefetches feature flags and experiment variations for a photo state holder's repository,
 * bucketing both by fund id.
 */
package app.experiments

import app.state.PhotoStateHolder
import com.fennotro.data.optimizely.BucketingId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

public suspend fun CoroutineScope.prefetchExperiments(featureFlagsRepository: PhotoStateHolder) {
    // The flag prefetch runs in a child coroutine so that it overlaps the variation prefetch
    // below.
    val featuresJob = async {
        featureFlagsRepository.optimizelyRepository.prefetchFeatureFlags(
            featureFlagsRepository.featureFlags.map { it.key },
            BucketingId.FundId
        )
    }
    featureFlagsRepository.optimizelyRepository.prefetchExperimentVariations(
        featureFlagsRepository.optimizelyExperiments.map { it.key },
        bucketingId = BucketingId.FundId
    )
    // Awaiting keeps the function from returning before the flag prefetch ends, and rethrows its
    // failure.
    featuresJob.await()
}
