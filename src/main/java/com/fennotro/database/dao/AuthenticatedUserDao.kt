/*
 * Room access to the stored authenticated user, read back as at most one row.
 */
package com.fennotro.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.fennotro.database.model.AuthenticatedUserEntity

@Dao
interface AuthenticatedUserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(user: AuthenticatedUserEntity)

    @Query("SELECT * FROM authenticated_user LIMIT 1")
    suspend fun getUser(): AuthenticatedUserEntity?

    @Query("DELETE FROM authenticated_user")
    suspend fun deleteUser()

    /**
     * No WHERE clause, so the flag is set on every row in the table.
     */
    @Query("UPDATE authenticated_user SET isMfaVerified = :isMfaVerified")
    suspend fun updateMfaVerified(isMfaVerified: Boolean)

    /**
     * Matches by primary key; nothing is written when no row has that key.
     */
    @Update
    suspend fun updateUser(user: AuthenticatedUserEntity)

}
