/*
 * Room access to the draft campaign table, read back as a list holding at most one row.
 */
package com.fennotro.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.fennotro.database.model.DraftCampaignEntity

@Dao
interface DraftCampaignDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(draftCampaignEntity: DraftCampaignEntity)

    /**
     * Unlike insert, which replaces on key conflict, this only changes an existing row with the
     * same primary key.
     */
    @Update
    suspend fun updateDraftCampaign(draftCampaignEntity: DraftCampaignEntity)

    @Query("SELECT * FROM draft_campaign LIMIT 1")
    suspend fun getDraftCampaign(): List<DraftCampaignEntity?>?

    @Query("DELETE FROM draft_campaign")
    suspend fun deleteDraftCampaign()

}
