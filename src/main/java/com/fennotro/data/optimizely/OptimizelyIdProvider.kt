package com.fennotro.data.optimizely

/**
 * There is one getter per BucketingId constant.
 */
interface OptimizelyIdProvider {
    suspend fun getFundIdBucketingId(): String
    suspend fun getLocalUUIDBucketingId(): String
    suspend fun getPersonIdBucketingId(): String
}

