/*
 * Chooses which identifier an Optimizely lookup buckets the user by.
 */
package com.fennotro.data.optimizely

enum class BucketingId {
    PersonId,
    LocalUUID,
    FundId;
}
