/*
 * Names the sign-in and sign-up success events by key, both bucketed by BucketingId.LocalUUID.
 */
package com.fennotro.data.optimizely

sealed class OptimizelyEvent(val key: String, val bucketingId: BucketingId) {
    object SignInSuccess : OptimizelyEvent(key = "sign_in.success", bucketingId = BucketingId.LocalUUID)
    object SignUpSuccess : OptimizelyEvent(key = "sign_up.success", bucketingId = BucketingId.LocalUUID)
}
