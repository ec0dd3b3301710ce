/*
 * Supplies, through a suspending call, the id used for user bucketing.
 */
package com.fennotro.data.optimizely

interface UserBucketingIdIdProvider {
    suspend fun getUserBucketingId(): String
}
