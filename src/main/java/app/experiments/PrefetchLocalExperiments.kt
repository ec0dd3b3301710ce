/*
 * Prefetches feature flags and experiment variations through the repository held by an
 * ExperimentFlags instance, with both bucketed by the local UUID. The flag prefetch runs in a
 * concurrent child coroutine while the variation prefetch runs in the caller. The function returns
 * only after both have finished.
 */
package app.experiments

import com.fennotro.data.optimizely.BucketingId
import com.fennotro.data.optimizely.FeatureFlag
import com.fennotro.data.optimizely.OptimizelyExperiment
import com.fennotro.data.optimizely.OptimizelyRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

public suspend fun CoroutineScope.prefetchLocalExperiments(
    experimentFlags: ExperimentFlags,
) {
    val repository: OptimizelyRepository = experimentFlags.optimizelyRepository
    val featureFlags: List<FeatureFlag> = experimentFlags.featureFlags
    val experiments: List<OptimizelyExperiment> = experimentFlags.optimizelyExperiments
    val featuresJob: Deferred<Unit> = async {
        repository.prefetchFeatureFlags(
            featureFlags.map { it.key },
            BucketingId.LocalUUID
        )
    }
    repository.prefetchExperimentVariations(
        experiments.map { it.key },
        id = BucketingId.LocalUUID
    )
    // await also rethrows any failure from the flag prefetch.
    featuresJob.await()
}
