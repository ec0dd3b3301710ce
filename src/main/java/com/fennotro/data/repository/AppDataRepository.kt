package com.fennotro.data.repository

import com.fennotro.database.model.AppDataEntity

interface AppDataRepository {
    suspend fun getCachedDataAsync(): AppDataEntity
    suspend fun getData(): AppDataEntity
    suspend fun getDataAsync(): AppDataEntity
    suspend fun getLocationAsync(): Pair<Double, Double>
    suspend fun setData(appDataEntity: AppDataEntity)
    /**
     * Both arguments are doubles; swapping them still compiles, so their order must match
     * the implementation.
     */
    suspend fun updateLocationAsync(latitude: Double, longitude: Double)
}

