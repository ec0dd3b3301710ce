/*
 * Names each experiment by its key and bucketing id; every one here uses BucketingId.LocalUUID.
 */
package com.fennotro.data.optimizely

sealed class OptimizelyExperiment(val key: String, val bucketingId: BucketingId) {
    data object VideoSharing : OptimizelyExperiment(key = "amp10_video_sharing_abtest", bucketingId = BucketingId.LocalUUID)
    data object SmartGoals : OptimizelyExperiment(key = "smart_goals_manage", bucketingId = BucketingId.LocalUUID)
    data object CreateWebFlow : OptimizelyExperiment(key = "android_create_web_flow_abtest", bucketingId = BucketingId.LocalUUID)
    data object AndroidSmartGoals : OptimizelyExperiment(key = "android_smart_goals_abtest", bucketingId = BucketingId.LocalUUID)
    /**
     * This object is named ZallenixEnabled, while its variation enum is
     * ExperimentVariation.Zallenix.
     */
    data object ZallenixEnabled : OptimizelyExperiment(key = "zallenix_enabled", bucketingId = BucketingId.LocalUUID)
}
