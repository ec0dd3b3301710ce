package com.fennotro.data.optimizely

/**
 * There is one getter per BucketingId constant, and each delivers a String through continuation2.
 */
interface OptimizelyIdProvider {
    suspend fun getFundIdBucketingId(): String
    suspend fun getLocalUUIDBucketingId(): String
    suspend fun getPersonIdBucketingId(): String
}

