/*
 * Keeps the app-review bookkeeping row, holding the significant-event count and the last prompt
 * date, in app_review_data. Each call runs through CoroutinesRoom.execute, and each write gets its
 * own transaction through write, which rolls the change back if execSQL throws.
 */
package com.fennotro.database.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import com.fennotro.database.model.AppReviewDataEntity
import java.util.concurrent.Callable

/** Room access to the app_review_data table, in the style of the generated DAOs beside it. */
class AppReviewDataDao_Impl(private val __db: RoomDatabase) : AppReviewDataDao {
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
     * INSERT OR REPLACE lets a repeated insert with the same id overwrite the row.
     */
    override suspend fun insert(appReviewDataEntity: AppReviewDataEntity) = CoroutinesRoom.execute(__db, true, write(
        "INSERT OR REPLACE INTO `app_review_data` (`id`,`numberOfSignificantEvents`,`lastAppReviewPromptDate`) VALUES (?,?,?)",
        appReviewDataEntity.id, appReviewDataEntity.numberOfSignificantEvents, appReviewDataEntity.lastAppReviewPromptDate))

    /**
     * Returns null on an empty table; otherwise only the first row is read.
     */
    override suspend fun getAppReviewData(): AppReviewDataEntity? = CoroutinesRoom.execute(__db, false, Callable {
        __db.query("SELECT * FROM app_review_data LIMIT 1", null).use { c ->
            if (!c.moveToFirst()) null
            else AppReviewDataEntity(
                c.getInt(getColumnIndexOrThrow(c, "id")),
                c.getInt(getColumnIndexOrThrow(c, "numberOfSignificantEvents")),
                c.getLong(getColumnIndexOrThrow(c, "lastAppReviewPromptDate")),
            )
        }
    })

    /**
     * The id is both set and matched, so a row keeps its id. If no row has that id, nothing
     * changes.
     */
    override suspend fun update(appReviewDataEntity: AppReviewDataEntity) = CoroutinesRoom.execute(__db, true, write(
        "UPDATE OR ABORT `app_review_data` SET `id` = ?,`numberOfSignificantEvents` = ?,`lastAppReviewPromptDate` = ? WHERE `id` = ?",
        appReviewDataEntity.id, appReviewDataEntity.numberOfSignificantEvents, appReviewDataEntity.lastAppReviewPromptDate,
        appReviewDataEntity.id))

    /**
     * Clears the whole table, which makes the next getAppReviewData return null.
     */
    override suspend fun deleteAppReviewData() = CoroutinesRoom.execute(__db, true, write("DELETE FROM app_review_data"))
}
