/*
 * Reads and writes the active_fund table through a RoomDatabase, running each statement through
 * CoroutinesRoom.execute so the caller suspends instead of blocking. Each write goes through the
 * write helper, which runs one execSQL inside its own transaction. The read maps cursor columns by
 * name into ActiveFundEntity. Each update method sets one column on the row whose fundId matches.
 */
package com.fennotro.database.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import com.fennotro.database.model.ActiveFundEntity
import java.util.concurrent.Callable

/** Room access to the active_fund table, in the style of the generated DAOs beside it. */
class ActiveFundDao_Impl(private val __db: RoomDatabase) : ActiveFundDao {
    /**
     * Returns a Callable instead of running at once, so CoroutinesRoom.execute decides when and
     * where it runs. The finally block ends the transaction even if execSQL throws, and without
     * setTransactionSuccessful the change is rolled back.
     */
    private fun write(sql: String, vararg args: Any?) = Callable {
        __db.beginTransaction()
        try {
            // args is the vararg array, bound in order to the ? placeholders, so argument order
            // must match the SQL.
            __db.openHelper.writableDatabase.execSQL(sql, args)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * INSERT OR REPLACE overwrites any existing row that conflicts on a unique key, so saving the
     * same fund twice keeps one row.
     */
    override suspend fun insert(activeFundEntity: ActiveFundEntity) = CoroutinesRoom.execute(__db, true, write(
        "INSERT OR REPLACE INTO `active_fund` (`fundId`,`fundName`,`thumbnailUrl`,`fundUrl`,`currency`,`goalAmount`,`isCharity`,`countryCode`) VALUES (?,?,?,?,?,?,?,?)",
        activeFundEntity.fundId, activeFundEntity.fundName, activeFundEntity.thumbnailUrl, activeFundEntity.fundUrl,
        activeFundEntity.currency, activeFundEntity.goalAmount, activeFundEntity.isCharity, activeFundEntity.countryCode))

    /**
     * LIMIT 1 caps the list at one entity, and an empty table yields an empty list.
     */
    override suspend fun getActiveFund(): List<ActiveFundEntity?>? = CoroutinesRoom.execute(__db, false, Callable {
        __db.query("SELECT * FROM active_fund LIMIT 1", null).use { c ->
            val result = ArrayList<ActiveFundEntity?>()
            while (c.moveToNext()) {
                // Looks up the column index by name and throws if the column is absent.
                fun col(name: String) = getColumnIndexOrThrow(c, name)
                // Nullable columns are checked with isNull first. isCharity is stored as an int,
                // so 1 reads as true and 0 as false.
                result.add(ActiveFundEntity(
                    c.getLong(col("fundId")),
                    c.getString(col("fundName")),
                    c.getString(col("thumbnailUrl")),
                    c.getString(col("fundUrl")),
                    if (c.isNull(col("currency"))) null else c.getString(col("currency")),
                    if (c.isNull(col("goalAmount"))) null else c.getLong(col("goalAmount")),
                    c.getInt(col("isCharity")) != 0,
                    if (c.isNull(col("countryCode"))) null else c.getString(col("countryCode")),
                ))
            }
            result
        }
    })

    /**
     * Removes every row, not a single fund.
     */
    override suspend fun deleteActiveFund() = CoroutinesRoom.execute(__db, true, write("DELETE FROM active_fund"))

    /**
     * If no row has that fundId, nothing changes and no error is raised.
     */
    override suspend fun updateSelectedFundName(fundName: String, fundId: Int) =
        CoroutinesRoom.execute(__db, true, write("UPDATE active_fund SET fundName = ? WHERE fundId = ?", fundName, fundId))

    override suspend fun updateSelectedGoalAmount(goalAmount: Int, fundId: Int) =
        CoroutinesRoom.execute(__db, true, write("UPDATE active_fund SET goalAmount = ? WHERE fundId = ?", goalAmount, fundId))

    override suspend fun updateThumbnailUrl(thumbnailUrl: String, fundId: Int) =
        CoroutinesRoom.execute(__db, true, write("UPDATE active_fund SET thumbnailUrl = ? WHERE fundId = ?", thumbnailUrl, fundId))

    override suspend fun updateSelectedFundUrl(fundUrl: String, fundId: Int) =
        CoroutinesRoom.execute(__db, true, write("UPDATE active_fund SET fundUrl = ? WHERE fundId = ?", fundUrl, fundId))
}
