/*
 * Loads app start data from the remote API, turns it into an entity and caches it as one row in
 * the Room database. Location reads and updates go through that cached row, so some fetch that
 * stores data must run first.
 */
package com.fennotro.data.repository

import androidx.room.withTransaction
import com.fennotro.data.model.asEntity
import com.fennotro.database.AppDatabase
import com.fennotro.network.remote.FennoTroApiDataSource
import com.fennotro.database.model.AppDataEntity

class AppDataRepositoryImpl(
    private val fennoTroApiDataSource: FennoTroApiDataSource,
    private val database: AppDatabase,
) : AppDataRepository {
    override suspend fun getLocationAsync(): Pair<Double, Double> {

        return getCachedDataAsync().let {
            Pair(it.latitude, it.longitude)
        }

    }

    override suspend fun updateLocationAsync(latitude: Double, longitude: Double) {
        database.appDataDao().updateLocation(latitude, longitude)
    }

    override suspend fun getCachedDataAsync(): AppDataEntity {
        // The !! throws NullPointerException when no row is cached yet, and getLocationAsync
        // throws with it.
        return database.appDataDao().getAsync()!!
    }

    /**
     * Unlike getDataAsync, this does not write the fetched data to the cache.
     */
    override suspend fun getData(): AppDataEntity {
        return fennoTroApiDataSource.getAppStartData().asEntity()
    }

    override suspend fun getDataAsync(): AppDataEntity {
        val remoteData = fennoTroApiDataSource.getAppStartData().asEntity()
        setData(remoteData)
        return remoteData
    }

    override suspend fun setData(appData: AppDataEntity) {
        // Delete and insert share one transaction, so readers never see an empty table and the
        // table keeps a single row.
        database.withTransaction {
            database.appDataDao().deleteAll()
            database.appDataDao().insert(appData)
        }
    }
}
