package com.fennotro.data.optimizely

import com.fennotro.data.datastore.DataStoreManager
import java.util.UUID
import javax.inject.Inject

/**
 * The id is not written back here, so until one is stored each call can return a different value.
 */
class UserBucketingIdIdProviderImpl @Inject constructor(
    private val dataStoreManager: DataStoreManager
) : UserBucketingIdIdProvider {
    // Falls back to a fresh random id when none has been stored yet
    override suspend fun getUserBucketingId(): String =
        dataStoreManager.getOptimizelyUserId() ?: UUID.randomUUID().toString()
}
