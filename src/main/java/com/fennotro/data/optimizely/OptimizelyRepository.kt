package com.fennotro.data.optimizely


/**
 * Every operation takes a BucketingId next to its key or keys. Implementations must therefore
 * handle all three constants: PersonId, LocalUUID and FundId.
 */
interface OptimizelyRepository {
    suspend fun getExperimentVariation(experimentKey: String, id: BucketingId): String?
    suspend fun getExperimentVariation(experiment: OptimizelyExperiment): String? =
        getExperimentVariation(experiment.key, experiment.bucketingId)
    suspend fun getFeatureFlagValue(flagKey: String, id: BucketingId): Boolean
    suspend fun getFeatureVariables(flagKey: String, id: BucketingId): Map<String, Any?>
    suspend fun prefetchExperimentVariations(experimentKeys: List<String>, id: BucketingId)
    suspend fun prefetchFeatureFlags(flagKeys: List<String>, id: BucketingId)
    suspend fun trackEvent(eventKey: String, id: BucketingId)
}

