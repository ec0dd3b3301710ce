/*
 * Prefetches the bridge's feature flags, bucketed by person id, and suspends until that prefetch
 * finishes.
 */
package app.experiments

import app.session2.OptimizelyBridge
import com.fennotro.data.optimizely.BucketingId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

public suspend fun CoroutineScope.prefetchFeatureFlagsJob(
    optimizelyBridge: OptimizelyBridge,
) {
    val featuresJob = async {
        optimizelyBridge.repository.prefetchFeatureFlags(
            optimizelyBridge.featureFlags.map { it.key },
            BucketingId.PersonId
        )
    }
    // join only waits for completion; the async result is discarded.
    featuresJob.join()
}
