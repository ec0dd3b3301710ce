/*
 * Room access to stored KYC details: insert with replace-on-conflict, read at most one row, or
 * clear all.
 */
package com.fennotro.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fennotro.database.model.KycDetailsEntity

@Dao
interface KycDetailsDao {

    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun insert(kycDetailsEntity: KycDetailsEntity)

    /**
     * An empty table yields an empty list rather than null.
     */
    @Query("SELECT * FROM kyc_details LIMIT 1")
    suspend fun getKycDetails(): List<KycDetailsEntity?>?

    @Query("DELETE FROM kyc_details")
    suspend fun deleteKycDetails()

}
