/*
 * Stores and reads draft campaign rows in the SQLite table draftCampaign through Room, with four
 * suspend operations: insert-or-replace, upsert, delete-all and read-all. The constructor builds
 * three statement holders once against the shared RoomDatabase. Each operation hands a Callable to
 * CoroutinesRoom.execute, which completes the caller's Continuation with the Callable's result or
 * its exception. Every write opens its own transaction, runs one statement and marks success, so a
 * thrown exception rolls the write back. Writers bind the entity's 30 properties to indices 1 to
 * 30 in the SQL column order, and the reader maps the same 30 columns back by name into the entity
 * constructor, so all binders, queries and the reader must stay in step.
 */
package com.fennotro.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fennotro.database.model.DraftCampaignEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DraftCampaignDao_Impl implements DraftCampaignDao {
    // The one database every statement is compiled against and every transaction runs on; apart
    // from the three holders below, the class keeps no other state.
    private final RoomDatabase db;
    // Used only by insert. Its SQL is INSERT OR REPLACE, so a row that collides on a unique key is
    // deleted and the new row is written in its place instead of the call failing.
    private final EntityInsertionAdapter<DraftCampaignEntity> insertionAdapter;
    // Reusable DELETE with no arguments. deleteDraftCampaign pairs acquire with release so that
    // one compiled statement can serve repeated calls.
    private final SharedSQLiteStatement deleteDraftCampaignStatement;
    // Used only by updateDraftCampaign. It combines a plain INSERT holder with an UPDATE holder
    // keyed on userId.
    private final EntityUpsertionAdapter<DraftCampaignEntity> upsertionAdapter;

    // Sets up all statement holders once, each supplying its SQL through a createQuery override;
    // the public methods only borrow them.
    public DraftCampaignDao_Impl(final RoomDatabase db) {
        this.db = db;
        // Binder for insert(). It fills indices 1 to 30 in the column order of the INSERT OR
        // REPLACE text in createQuery below.
        this.insertionAdapter = new EntityInsertionAdapter<DraftCampaignEntity>(db) {
            @Override
            protected void bind(final SupportSQLiteStatement statement,
                    final DraftCampaignEntity entity) {
                // userId is bound unconditionally as a long, so the stored column is never NULL;
                // the reader takes it back with getInt into a primitive int.
                statement.bindLong(1, entity.getUserId());
                // Every nullable property follows this pattern. A null value is written as SQL
                // NULL, and any other value is bound with bindString for text or bindLong for
                // numbers, so an absent value stays NULL instead of becoming an empty string or 0.
                if (entity.getCountryCode() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getCountryCode());
                }
                if (entity.getCountryName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getCountryName());
                }
                if (entity.getZipCode() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getZipCode());
                }
                // Integer wrappers are widened to long for bindLong. For example, a categoryId of
                // 7 is stored as integer 7 and read back by getDraftCampaign with getInt as
                // Integer 7.
                if (entity.getCategoryId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.getCategoryId());
                }
                if (entity.getCategoryName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getCategoryName());
                }
                if (entity.getBeneficiaryId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, entity.getBeneficiaryId());
                }
                if (entity.getBeneficiaryType() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, entity.getBeneficiaryType());
                }
                if (entity.getFundId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, entity.getFundId());
                }
                if (entity.getMediaType() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, entity.getMediaType());
                }
                if (entity.getMediaId() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getMediaId());
                }
                if (entity.getProjectType() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, entity.getProjectType());
                }
                if (entity.getCurrency() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getCurrency());
                }
                if (entity.getGoalAmount() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, entity.getGoalAmount());
                }
                if (entity.getUrl() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getUrl());
                }
                // SQLite has no boolean type, so isLaunched is stored as 1 for true and 0 for
                // false; because it is a primitive, this column never receives NULL.
                final int _tmp = entity.isLaunched() ? 1 : 0;
                statement.bindLong(16, _tmp);
                if (entity.getCampaignImageUrl() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getCampaignImageUrl());
                }
                if (entity.getCdnPic() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getCdnPic());
                }
                // goalDeadline and timeoutStart are bound as plain text, so the stored value is
                // whatever string the entity holds; nothing here parses or checks a date format.
                if (entity.getGoalDeadline() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.getGoalDeadline());
                }
                if (entity.getFundName() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, entity.getFundName());
                }
                if (entity.getFundDescription() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, entity.getFundDescription());
                }
                if (entity.getTimeoutStart() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, entity.getTimeoutStart());
                }
                if (entity.getStatus() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindLong(23, entity.getStatus());
                }
                if (entity.getNonProfitId() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindLong(24, entity.getNonProfitId());
                }
                if (entity.getCharityLogoUrl() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, entity.getCharityLogoUrl());
                }
                if (entity.getCharityDescription() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, entity.getCharityDescription());
                }
                if (entity.getCharityName() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, entity.getCharityName());
                }
                if (entity.getCharityEin() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, entity.getCharityEin());
                }
                if (entity.getCharityState() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, entity.getCharityState());
                }
                if (entity.getCharityCity() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, entity.getCharityCity());
                }
            }

            // The column list fixes what each bind index means: index 1 is userId, 16 is
            // isLaunched and 30 is charityCity. Reordering columns here without reordering bind()
            // would write values into the wrong columns without any error.
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `draftCampaign` (`userId`,`countryCode`,`countryName`,`zipCode`,`categoryId`,`categoryName`,`beneficiaryId`,`beneficiaryType`,`fundId`,`mediaType`,`mediaId`,`projectType`,`currency`,`goalAmount`,`url`,`isLaunched`,`campaignImageUrl`,`cdnPic`,`goalDeadline`,`fundName`,`fundDescription`,`timeoutStart`,`status`,`nonProfitId`,`charityLogoUrl`,`charityDescription`,`charityName`,`charityEin`,`charityState`,`charityCity`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Statement for deleteDraftCampaign. With no WHERE clause, each execution removes every
        // row in the table.
        this.deleteDraftCampaignStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM draftCampaign";
                return _query;
            }
        };
        // Upsert: plain insert first, update by userId when the row already exists
        this.upsertionAdapter = new EntityUpsertionAdapter<DraftCampaignEntity>(new EntityInsertionAdapter<DraftCampaignEntity>(db) {
            // Binder for the insert half of the upsert. It uses the same index order as the insert
            // binder above, but its SQL is a plain INSERT, so a key conflict surfaces as an error
            // for the upsertion adapter to handle instead of replacing the row.
            @Override
            protected void bind(final SupportSQLiteStatement statement,
                    final DraftCampaignEntity entity) {
                statement.bindLong(1, entity.getUserId());
                if (entity.getCountryCode() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getCountryCode());
                }
                if (entity.getCountryName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getCountryName());
                }
                if (entity.getZipCode() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getZipCode());
                }
                if (entity.getCategoryId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.getCategoryId());
                }
                if (entity.getCategoryName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getCategoryName());
                }
                if (entity.getBeneficiaryId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, entity.getBeneficiaryId());
                }
                if (entity.getBeneficiaryType() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, entity.getBeneficiaryType());
                }
                if (entity.getFundId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, entity.getFundId());
                }
                if (entity.getMediaType() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, entity.getMediaType());
                }
                if (entity.getMediaId() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getMediaId());
                }
                if (entity.getProjectType() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, entity.getProjectType());
                }
                if (entity.getCurrency() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getCurrency());
                }
                if (entity.getGoalAmount() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, entity.getGoalAmount());
                }
                if (entity.getUrl() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getUrl());
                }
                // Uses the same 1/0 encoding as the insert binder, so upserted and inserted rows
                // read back the same way.
                final int _tmp = entity.isLaunched() ? 1 : 0;
                statement.bindLong(16, _tmp);
                if (entity.getCampaignImageUrl() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getCampaignImageUrl());
                }
                if (entity.getCdnPic() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getCdnPic());
                }
                if (entity.getGoalDeadline() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.getGoalDeadline());
                }
                if (entity.getFundName() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, entity.getFundName());
                }
                if (entity.getFundDescription() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, entity.getFundDescription());
                }
                if (entity.getTimeoutStart() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, entity.getTimeoutStart());
                }
                if (entity.getStatus() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindLong(23, entity.getStatus());
                }
                if (entity.getNonProfitId() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindLong(24, entity.getNonProfitId());
                }
                if (entity.getCharityLogoUrl() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, entity.getCharityLogoUrl());
                }
                if (entity.getCharityDescription() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, entity.getCharityDescription());
                }
                if (entity.getCharityName() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, entity.getCharityName());
                }
                if (entity.getCharityEin() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, entity.getCharityEin());
                }
                if (entity.getCharityState() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, entity.getCharityState());
                }
                if (entity.getCharityCity() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, entity.getCharityCity());
                }
            }

            @Override
            protected String createQuery() {
                // This is deliberately INSERT without OR REPLACE. With REPLACE the insert would
                // never conflict, and the UPDATE branch of the upsert would never run.
                return "INSERT INTO `draftCampaign` (`userId`,`countryCode`,`countryName`,`zipCode`,`categoryId`,`categoryName`,`beneficiaryId`,`beneficiaryType`,`fundId`,`mediaType`,`mediaId`,`projectType`,`currency`,`goalAmount`,`url`,`isLaunched`,`campaignImageUrl`,`cdnPic`,`goalDeadline`,`fundName`,`fundDescription`,`timeoutStart`,`status`,`nonProfitId`,`charityLogoUrl`,`charityDescription`,`charityName`,`charityEin`,`charityState`,`charityCity`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        }, new EntityDeletionOrUpdateAdapter<DraftCampaignEntity>(db) {
            // Binder for the update half of the upsert. Indices 1 to 30 fill the SET list and
            // index 31 fills the WHERE clause.
            @Override
            protected void bind(final SupportSQLiteStatement statement,
                    final DraftCampaignEntity entity) {
                // userId is written back into its own column in the SET list. Because the same
                // value also fills the WHERE clause, the matched row keeps its userId.
                statement.bindLong(1, entity.getUserId());
                if (entity.getCountryCode() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getCountryCode());
                }
                if (entity.getCountryName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getCountryName());
                }
                if (entity.getZipCode() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getZipCode());
                }
                if (entity.getCategoryId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.getCategoryId());
                }
                if (entity.getCategoryName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getCategoryName());
                }
                if (entity.getBeneficiaryId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, entity.getBeneficiaryId());
                }
                if (entity.getBeneficiaryType() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, entity.getBeneficiaryType());
                }
                if (entity.getFundId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, entity.getFundId());
                }
                if (entity.getMediaType() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, entity.getMediaType());
                }
                if (entity.getMediaId() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getMediaId());
                }
                if (entity.getProjectType() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, entity.getProjectType());
                }
                if (entity.getCurrency() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getCurrency());
                }
                if (entity.getGoalAmount() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, entity.getGoalAmount());
                }
                if (entity.getUrl() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getUrl());
                }
                final int _tmp = entity.isLaunched() ? 1 : 0;
                statement.bindLong(16, _tmp);
                if (entity.getCampaignImageUrl() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getCampaignImageUrl());
                }
                if (entity.getCdnPic() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getCdnPic());
                }
                if (entity.getGoalDeadline() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.getGoalDeadline());
                }
                if (entity.getFundName() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, entity.getFundName());
                }
                if (entity.getFundDescription() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, entity.getFundDescription());
                }
                if (entity.getTimeoutStart() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, entity.getTimeoutStart());
                }
                if (entity.getStatus() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindLong(23, entity.getStatus());
                }
                if (entity.getNonProfitId() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindLong(24, entity.getNonProfitId());
                }
                if (entity.getCharityLogoUrl() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, entity.getCharityLogoUrl());
                }
                if (entity.getCharityDescription() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, entity.getCharityDescription());
                }
                if (entity.getCharityName() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, entity.getCharityName());
                }
                if (entity.getCharityEin() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, entity.getCharityEin());
                }
                if (entity.getCharityState() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, entity.getCharityState());
                }
                if (entity.getCharityCity() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, entity.getCharityCity());
                }
                // The 31st parameter selects the row. For an entity with userId 42 the statement
                // ends WHERE userId = 42 and changes only that row; if no stored row has 42, the
                // UPDATE changes nothing.
                statement.bindLong(31, entity.getUserId());
            }

            @Override
            protected String createQuery() {
                // The SET order must match indices 1 to 30 exactly, and the trailing placeholder
                // must stay at index 31 so that it binds userId.
                return "UPDATE `draftCampaign` SET `userId` = ?,`countryCode` = ?,`countryName` = ?,`zipCode` = ?,`categoryId` = ?,`categoryName` = ?,`beneficiaryId` = ?,`beneficiaryType` = ?,`fundId` = ?,`mediaType` = ?,`mediaId` = ?,`projectType` = ?,`currency` = ?,`goalAmount` = ?,`url` = ?,`isLaunched` = ?,`campaignImageUrl` = ?,`cdnPic` = ?,`goalDeadline` = ?,`fundName` = ?,`fundDescription` = ?,`timeoutStart` = ?,`status` = ?,`nonProfitId` = ?,`charityLogoUrl` = ?,`charityDescription` = ?,`charityName` = ?,`charityEin` = ?,`charityState` = ?,`charityCity` = ? WHERE `userId` = ?";
            }
        });
    }

    // Suspend entry point for a plain write. The true argument is CoroutinesRoom's inTransaction
    // flag, and the Continuation receives Unit on success or the thrown exception on failure.
    @Override
    public Object insert(final DraftCampaignEntity draftCampaignEntity,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // An explicit transaction wraps the single statement. If insert throws,
                // setTransactionSuccessful is skipped and endTransaction rolls the change back.
                db.beginTransaction();
                try {
                    // Because of INSERT OR REPLACE, an entity that collides with a stored row on a
                    // unique column replaces that row instead of raising a constraint error.
                    insertionAdapter.insert(draftCampaignEntity);
                    db.setTransactionSuccessful();
                    // A Kotlin suspend function that returns nothing completes with Unit, so the
                    // Callable returns Unit.INSTANCE to satisfy that signature.
                    return Unit.INSTANCE;
                } finally {
                    // The finally block closes the transaction on both success and failure; it
                    // commits only if setTransactionSuccessful ran first.
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    // Empties the draftCampaign table. On an already empty table it completes normally with
    // nothing deleted.
    @Override
    public Object deleteDraftCampaign(final Continuation<? super Unit> $completion) {
        // Runs as a transactional write, the same way insert does.
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Borrows the shared compiled DELETE. The outer finally hands it back even if the
                // transaction throws, so the next call can reuse it.
                final SupportSQLiteStatement _stmt = deleteDraftCampaignStatement.acquire();
                try {
                    db.beginTransaction();
                    try {
                        // executeUpdateDelete returns the number of rows removed; this method
                        // discards that count, so callers cannot tell 0 rows from many.
                        _stmt.executeUpdateDelete();
                        db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    // The statement is released only after endTransaction, so it stays held for
                    // the whole transaction.
                    deleteDraftCampaignStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    // Despite its name, this writes through the upsertion adapter, so an entity whose userId has
    // no stored row is inserted rather than ignored.
    @Override
    public Object updateDraftCampaign(final DraftCampaignEntity draftCampaignEntity,
            final Continuation<? super Unit> $completion) {
        // Runs as a transactional write, the same way insert does.
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    // The insert attempt and any follow-up update both run inside this one
                    // transaction, so an exception from either step rolls back both.
                    upsertionAdapter.upsert(draftCampaignEntity);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    // Returns every stored draft as a list. The query has no ORDER BY, so row order is not
    // guaranteed, and an empty table yields an empty list rather than null.
    @Override
    public Object getDraftCampaign(final Continuation<? super List<DraftCampaignEntity>> $completion)
 {
        final String _sql = "SELECT * FROM draftCampaign";
        // Pooled query object with 0 bind arguments. It has to be returned to the pool once the
        // cursor is finished, which the finally block below does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // This cancellation signal is handed to CoroutinesRoom.execute rather than to the query
        // call itself, which receives null below.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false here is the inTransaction flag: the read is not wrapped in a transaction, unlike
        // the three write methods.
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<DraftCampaignEntity>>() {
            @Override
            public List<DraftCampaignEntity> call() throws Exception {
                // Runs SELECT * directly on the database. The false argument asks DBUtil not to
                // copy the cursor, so rows are read from the live cursor inside this try block.
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Column positions are looked up by name once, before the loop.
                    // getColumnIndexOrThrow throws when a column is missing, so a table lacking
                    // any of the 30 columns fails here instead of yielding half-filled entities.
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
                    final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
                    final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
                    final int _cursorIndexOfBeneficiaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "beneficiaryId");
                    final int _cursorIndexOfBeneficiaryType = CursorUtil.getColumnIndexOrThrow(_cursor, "beneficiaryType");
                    final int _cursorIndexOfFundId = CursorUtil.getColumnIndexOrThrow(_cursor, "fundId");
                    final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
                    final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
                    final int _cursorIndexOfProjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "projectType");
                    final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
                    final int _cursorIndexOfGoalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "goalAmount");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfIsLaunched = CursorUtil.getColumnIndexOrThrow(_cursor, "isLaunched");
                    final int _cursorIndexOfCampaignImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignImageUrl");
                    final int _cursorIndexOfCdnPic = CursorUtil.getColumnIndexOrThrow(_cursor, "cdnPic");
                    final int _cursorIndexOfGoalDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "goalDeadline");
                    final int _cursorIndexOfFundName = CursorUtil.getColumnIndexOrThrow(_cursor, "fundName");
                    final int _cursorIndexOfFundDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "fundDescription");
                    final int _cursorIndexOfTimeoutStart = CursorUtil.getColumnIndexOrThrow(_cursor, "timeoutStart");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfNonProfitId = CursorUtil.getColumnIndexOrThrow(_cursor, "nonProfitId");
                    final int _cursorIndexOfCharityLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "charityLogoUrl");
                    final int _cursorIndexOfCharityDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "charityDescription");
                    final int _cursorIndexOfCharityName = CursorUtil.getColumnIndexOrThrow(_cursor, "charityName");
                    final int _cursorIndexOfCharityEin = CursorUtil.getColumnIndexOrThrow(_cursor, "charityEin");
                    final int _cursorIndexOfCharityState = CursorUtil.getColumnIndexOrThrow(_cursor, "charityState");
                    final int _cursorIndexOfCharityCity = CursorUtil.getColumnIndexOrThrow(_cursor, "charityCity");
                    // The list is sized from getCount so it does not need to grow. For 0 rows the
                    // loop body never runs, and the empty list is returned.
                    final List<DraftCampaignEntity> _result = new ArrayList<DraftCampaignEntity>(_cursor.getCount());
                    // The cursor starts before the first row, so the first moveToNext lands on row
                    // 0; the loop ends when moveToNext returns false after the last row.
                    while (_cursor.moveToNext()) {
                        final DraftCampaignEntity _item;
                        final int _tmpUserId;
                        // userId is read straight into an int with no null check, which matches
                        // the writers, since they always bind it.
                        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                        final String _tmpCountryCode;
                        // Each nullable column is tested with isNull before it is read. Without
                        // that test, a NULL numeric column could not be told apart from 0, and the
                        // entity would receive a value where it should receive null.
                        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                            _tmpCountryCode = null;
                        } else {
                            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                        }
                        final String _tmpCountryName;
                        if (_cursor.isNull(_cursorIndexOfCountryName)) {
                            _tmpCountryName = null;
                        } else {
                            _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
                        }
                        final String _tmpZipCode;
                        if (_cursor.isNull(_cursorIndexOfZipCode)) {
                            _tmpZipCode = null;
                        } else {
                            _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
                        }
                        final Integer _tmpCategoryId;
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategoryId = null;
                        } else {
                            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                        }
                        final String _tmpCategoryName;
                        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                            _tmpCategoryName = null;
                        } else {
                            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                        }
                        final Integer _tmpBeneficiaryId;
                        if (_cursor.isNull(_cursorIndexOfBeneficiaryId)) {
                            _tmpBeneficiaryId = null;
                        } else {
                            _tmpBeneficiaryId = _cursor.getInt(_cursorIndexOfBeneficiaryId);
                        }
                        final Integer _tmpBeneficiaryType;
                        if (_cursor.isNull(_cursorIndexOfBeneficiaryType)) {
                            _tmpBeneficiaryType = null;
                        } else {
                            _tmpBeneficiaryType = _cursor.getInt(_cursorIndexOfBeneficiaryType);
                        }
                        // fundId and nonProfitId are read with getLong into Long, while the other
                        // numeric columns use getInt into Integer. These types must match the
                        // entity constructor's parameter types.
                        final Long _tmpFundId;
                        if (_cursor.isNull(_cursorIndexOfFundId)) {
                            _tmpFundId = null;
                        } else {
                            _tmpFundId = _cursor.getLong(_cursorIndexOfFundId);
                        }
                        final Integer _tmpMediaType;
                        if (_cursor.isNull(_cursorIndexOfMediaType)) {
                            _tmpMediaType = null;
                        } else {
                            _tmpMediaType = _cursor.getInt(_cursorIndexOfMediaType);
                        }
                        final String _tmpMediaId;
                        if (_cursor.isNull(_cursorIndexOfMediaId)) {
                            _tmpMediaId = null;
                        } else {
                            _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
                        }
                        final Integer _tmpProjectType;
                        if (_cursor.isNull(_cursorIndexOfProjectType)) {
                            _tmpProjectType = null;
                        } else {
                            _tmpProjectType = _cursor.getInt(_cursorIndexOfProjectType);
                        }
                        final String _tmpCurrency;
                        if (_cursor.isNull(_cursorIndexOfCurrency)) {
                            _tmpCurrency = null;
                        } else {
                            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
                        }
                        final Integer _tmpGoalAmount;
                        if (_cursor.isNull(_cursorIndexOfGoalAmount)) {
                            _tmpGoalAmount = null;
                        } else {
                            _tmpGoalAmount = _cursor.getInt(_cursorIndexOfGoalAmount);
                        }
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        final boolean _tmpIsLaunched;
                        final int _tmp;
                        // Any nonzero value counts as true. The binders write only 1 or 0, so 1
                        // reads back as true and 0 as false.
                        _tmp = _cursor.getInt(_cursorIndexOfIsLaunched);
                        _tmpIsLaunched = _tmp != 0;
                        final String _tmpCampaignImageUrl;
                        if (_cursor.isNull(_cursorIndexOfCampaignImageUrl)) {
                            _tmpCampaignImageUrl = null;
                        } else {
                            _tmpCampaignImageUrl = _cursor.getString(_cursorIndexOfCampaignImageUrl);
                        }
                        final String _tmpCdnPic;
                        if (_cursor.isNull(_cursorIndexOfCdnPic)) {
                            _tmpCdnPic = null;
                        } else {
                            _tmpCdnPic = _cursor.getString(_cursorIndexOfCdnPic);
                        }
                        final String _tmpGoalDeadline;
                        if (_cursor.isNull(_cursorIndexOfGoalDeadline)) {
                            _tmpGoalDeadline = null;
                        } else {
                            _tmpGoalDeadline = _cursor.getString(_cursorIndexOfGoalDeadline);
                        }
                        final String _tmpFundName;
                        if (_cursor.isNull(_cursorIndexOfFundName)) {
                            _tmpFundName = null;
                        } else {
                            _tmpFundName = _cursor.getString(_cursorIndexOfFundName);
                        }
                        final String _tmpFundDescription;
                        if (_cursor.isNull(_cursorIndexOfFundDescription)) {
                            _tmpFundDescription = null;
                        } else {
                            _tmpFundDescription = _cursor.getString(_cursorIndexOfFundDescription);
                        }
                        final String _tmpTimeoutStart;
                        if (_cursor.isNull(_cursorIndexOfTimeoutStart)) {
                            _tmpTimeoutStart = null;
                        } else {
                            _tmpTimeoutStart = _cursor.getString(_cursorIndexOfTimeoutStart);
                        }
                        final Integer _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        }
                        final Long _tmpNonProfitId;
                        if (_cursor.isNull(_cursorIndexOfNonProfitId)) {
                            _tmpNonProfitId = null;
                        } else {
                            _tmpNonProfitId = _cursor.getLong(_cursorIndexOfNonProfitId);
                        }
                        final String _tmpCharityLogoUrl;
                        if (_cursor.isNull(_cursorIndexOfCharityLogoUrl)) {
                            _tmpCharityLogoUrl = null;
                        } else {
                            _tmpCharityLogoUrl = _cursor.getString(_cursorIndexOfCharityLogoUrl);
                        }
                        final String _tmpCharityDescription;
                        if (_cursor.isNull(_cursorIndexOfCharityDescription)) {
                            _tmpCharityDescription = null;
                        } else {
                            _tmpCharityDescription = _cursor.getString(_cursorIndexOfCharityDescription);
                        }
                        final String _tmpCharityName;
                        if (_cursor.isNull(_cursorIndexOfCharityName)) {
                            _tmpCharityName = null;
                        } else {
                            _tmpCharityName = _cursor.getString(_cursorIndexOfCharityName);
                        }
                        final String _tmpCharityEin;
                        if (_cursor.isNull(_cursorIndexOfCharityEin)) {
                            _tmpCharityEin = null;
                        } else {
                            _tmpCharityEin = _cursor.getString(_cursorIndexOfCharityEin);
                        }
                        final String _tmpCharityState;
                        if (_cursor.isNull(_cursorIndexOfCharityState)) {
                            _tmpCharityState = null;
                        } else {
                            _tmpCharityState = _cursor.getString(_cursorIndexOfCharityState);
                        }
                        final String _tmpCharityCity;
                        if (_cursor.isNull(_cursorIndexOfCharityCity)) {
                            _tmpCharityCity = null;
                        } else {
                            _tmpCharityCity = _cursor.getString(_cursorIndexOfCharityCity);
                        }
                        // Arguments are passed by position in the same column order used
                        // throughout, so the entity constructor's parameter order must match this
                        // list.
                        _item = new DraftCampaignEntity(_tmpUserId,_tmpCountryCode,_tmpCountryName,_tmpZipCode,_tmpCategoryId,_tmpCategoryName,_tmpBeneficiaryId,_tmpBeneficiaryType,_tmpFundId,_tmpMediaType,_tmpMediaId,_tmpProjectType,_tmpCurrency,_tmpGoalAmount,_tmpUrl,_tmpIsLaunched,_tmpCampaignImageUrl,_tmpCdnPic,_tmpGoalDeadline,_tmpFundName,_tmpFundDescription,_tmpTimeoutStart,_tmpStatus,_tmpNonProfitId,_tmpCharityLogoUrl,_tmpCharityDescription,_tmpCharityName,_tmpCharityEin,_tmpCharityState,_tmpCharityCity);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closes the cursor and returns the query object to its pool, even when
                    // reading a row throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Lists the type converters this DAO depends on. The list is empty because every property maps
    // directly to an SQLite integer or text value.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
