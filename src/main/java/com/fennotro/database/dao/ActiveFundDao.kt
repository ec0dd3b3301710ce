/*
 * Room access to the active_fund table: rows are written whole, read back as at most one row,
 * cleared, or patched one column at a time by fund id.
 */
package com.fennotro.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fennotro.database.model.ActiveFundEntity

@Dao
interface ActiveFundDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(activeFundEntity: ActiveFundEntity)

    /**
     * LIMIT 1 caps the list at one element; an empty table gives an empty list.
     */
    @Query("SELECT * FROM active_fund LIMIT 1")
    suspend fun getActiveFund(): List<ActiveFundEntity?>?

    @Query("DELETE FROM active_fund")
    suspend fun deleteActiveFund()

    /**
     * Each update changes only rows whose fundId matches; with no match nothing changes.
     */
    @Query("UPDATE active_fund SET fundName = :fundName WHERE fundId = :fundId")
    suspend fun updateSelectedFundName(fundName: String, fundId: Int)

    @Query("UPDATE active_fund SET goalAmount = :goalAmount WHERE fundId = :fundId")
    suspend fun updateSelectedGoalAmount(goalAmount: Int, fundId: Int)

    @Query("UPDATE active_fund SET thumbnailUrl = :thumbnailUrl WHERE fundId = :fundId")
    suspend fun updateThumbnailUrl(thumbnailUrl: String, fundId: Int)

    @Query("UPDATE active_fund SET fundUrl = :fundUrl WHERE fundId = :fundId")
    suspend fun updateSelectedFundUrl(fundUrl: String, fundId: Int)

}
