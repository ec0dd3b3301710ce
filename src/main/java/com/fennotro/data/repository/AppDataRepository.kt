package com.fennotro.data.repository

import app.entity.AppDataEntity

interface AppDataRepository {
    suspend fun getCachedDataAsync(): AppDataEntity
    suspend fun getData(): AppDataEntity
    suspend fun getDataAsync(): AppDataEntity
    suspend fun getLocationAsync(): Pair<Double, Double>
    suspend fun setData(appDataEntity: AppDataEntity)
    /**
     * Both arguments are unnamed doubles; swapping them still compiles, so their order must match
     * the implementation.
     */
    suspend fun updateLocationAsync(d: Double, d2: Double)
}

