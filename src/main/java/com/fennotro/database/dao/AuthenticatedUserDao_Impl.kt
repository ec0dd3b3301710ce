/*
 * Persists the signed-in user's record in authenticated_user: the token, login flag, person, user,
 * fund and campaign ids, MFA state and email. Writes share the write helper, and each runs as its
 * own transaction through CoroutinesRoom.execute. getUser maps the first row through read.
 */
package com.fennotro.database.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import com.fennotro.database.model.AuthenticatedUserEntity
import java.util.concurrent.Callable

/** Room access to the authenticated_user table, in the style of the generated DAOs beside it. */
class AuthenticatedUserDao_Impl(private val __db: RoomDatabase) : AuthenticatedUserDao {
    private fun write(sql: String, vararg args: Any?) = Callable {
        __db.beginTransaction()
        try {
            __db.openHelper.writableDatabase.execSQL(sql, args)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * nullif(?, 0) binds NULL in place of an _id of 0, so 0 is never stored as the id. Any other
     * _id, such as 5, is written as given and replaces a conflicting row.
     */
    override suspend fun insert(user: AuthenticatedUserEntity) = CoroutinesRoom.execute(__db, true, write(
        "INSERT OR REPLACE INTO `authenticated_user` (`_id`,`token`,`loggedIn`,`personId`,`userId`,`primaryFundId`,`primaryCampaignId`,`isMfaVerified`,`mfaToken`,`emailAddress`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)",
        user._id, user.token, user.loggedIn, user.personId, user.userId, user.primaryFundId, user.primaryCampaignId,
        user.isMfaVerified, user.mfaToken, user.emailAddress))

    /**
     * Returns null when the table is empty; otherwise only the first row is mapped.
     */
    override suspend fun getUser(): AuthenticatedUserEntity? = CoroutinesRoom.execute(__db, false, Callable {
        __db.query("SELECT * FROM authenticated_user LIMIT 1", null).use { c ->
            if (c.moveToFirst()) read(c) else null
        }
    })

    override suspend fun deleteUser() = CoroutinesRoom.execute(__db, true, write("DELETE FROM authenticated_user"))

    /**
     * The statement has no WHERE clause, so it sets the flag on every row in the table.
     */
    override suspend fun updateMfaVerified(isMfaVerified: Boolean) =
        CoroutinesRoom.execute(__db, true, write("UPDATE authenticated_user SET isMfaVerified = ?", isMfaVerified))

    /**
     * The _id is both set and matched, so the row keeps its key. If no row has that _id, the
     * statement changes nothing.
     */
    override suspend fun updateUser(user: AuthenticatedUserEntity) = CoroutinesRoom.execute(__db, true, write(
        "UPDATE OR ABORT `authenticated_user` SET `_id` = ?,`token` = ?,`loggedIn` = ?,`personId` = ?,`userId` = ?,`primaryFundId` = ?,`primaryCampaignId` = ?,`isMfaVerified` = ?,`mfaToken` = ?,`emailAddress` = ? WHERE `_id` = ?",
        user._id, user.token, user.loggedIn, user.personId, user.userId, user.primaryFundId, user.primaryCampaignId,
        user.isMfaVerified, user.mfaToken, user.emailAddress, user._id))

    /**
     * The constructor arguments follow the entity's parameter order, so a change to one must be
     * matched here. loggedIn and isMfaVerified are stored as ints, and any non-zero value reads as
     * true. token, mfaToken and emailAddress may come back null.
     */
    private fun read(c: Cursor): AuthenticatedUserEntity {
        fun col(name: String) = getColumnIndexOrThrow(c, name)
        return AuthenticatedUserEntity(
            c.getInt(col("_id")),
            if (c.isNull(col("token"))) null else c.getString(col("token")),
            c.getInt(col("loggedIn")) != 0,
            c.getLong(col("personId")),
            c.getLong(col("userId")),
            c.getLong(col("primaryFundId")),
            c.getLong(col("primaryCampaignId")),
            c.getInt(col("isMfaVerified")) != 0,
            if (c.isNull(col("mfaToken"))) null else c.getString(col("mfaToken")),
            if (c.isNull(col("emailAddress"))) null else c.getString(col("emailAddress")),
        )
    }
}
