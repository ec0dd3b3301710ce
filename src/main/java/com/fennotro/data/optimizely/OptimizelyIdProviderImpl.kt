/*
 * Picks the ID used to bucket users into experiments: a fund ID from the database, else a person
 * ID from the data store, else the locally stored user ID. When no user ID is stored, a new random
 * UUID is made on each call.
 */
package com.fennotro.data.optimizely

import com.fennotro.data.datastore.DataStoreManager
import com.fennotro.database.AppDatabase
import java.util.UUID

class OptimizelyIdProviderImpl(
    private val dataStoreManager: DataStoreManager,
    private val appDatabase: AppDatabase
    ) : OptimizelyIdProvider {

    override suspend fun getFundIdBucketingId(): String {
        // Only the first active fund counts, and a null or empty list falls through to the local
        // ID.
        val fundCachedId = appDatabase.activeFundDao().getActiveFund()?.firstOrNull()?.fundId?.toString()

        return fundCachedId ?: getLocalUUIDBucketingId()
    }

    override suspend fun getPersonIdBucketingId(): String {
        val personCachedId = dataStoreManager.getPersonId()

        return personCachedId ?: getLocalUUIDBucketingId()
    }

    override suspend fun getLocalUUIDBucketingId(): String {
        return dataStoreManager.getOptimizelyUserId() ?: UUID.randomUUID().toString()
    }
}
