/*
 * Room access to the app_data table, where the reads and the location update all target the row
 * with id 1.
 */
package com.fennotro.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fennotro.database.model.AppDataEntity

@Dao
abstract class AppDataDao {
    /**
     * Non-suspending, so the query runs on the calling thread; getAsync runs the same query as a
     * suspend call.
     */
    @Query("SELECT * FROM app_data WHERE id = 1")
    abstract fun get(): AppDataEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(appData: AppDataEntity)

    @Query("UPDATE app_data SET latitude = :latitude, longitude = :longitude WHERE id = 1")
    abstract suspend fun updateLocation(latitude: Double, longitude: Double)

    @Query("SELECT * FROM app_data WHERE id = 1")
    abstract suspend fun getAsync(): AppDataEntity?

    @Query("DELETE FROM appData")
    abstract suspend fun deleteAll()
}
