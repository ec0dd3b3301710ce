/*
 * Room access to app review data: insert, read back at most one row, update, or clear the table.
 */
package com.fennotro.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.fennotro.database.model.AppReviewDataEntity

@Dao
interface AppReviewDataDao {
    /**
     * REPLACE overwrites an existing row with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(appReviewDataEntity: AppReviewDataEntity)

    @Query("SELECT * FROM app_review_data LIMIT 1")
    suspend fun getAppReviewData(): AppReviewDataEntity?

    @Update
    suspend fun update(appReviewDataEntity: AppReviewDataEntity)

    @Query("DELETE FROM app_review_data")
    suspend fun deleteAppReviewData()
}
