/*
 * Stores KYC details in the kyc_details table through Room and exposes insert, delete-all and
 * read-first as coroutine calls. The insertion adapter and the shared delete statement are built
 * once in the constructor and reused on every call, while each read builds a fresh query. Each
 * write runs in its own transaction, so a failure leaves the table unchanged. The read maps rows
 * back into KycDetailsEntity objects column by column.
 */
package com.fennotro.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fennotro.database.model.KycDetailsEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class KycDetailsDao_Impl implements KycDetailsDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<KycDetailsEntity> insertionAdapterOfKycDetailsEntity;

  private final SharedSQLiteStatement preparedStmtOfDeleteKycDetails;

  public KycDetailsDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // The INSERT's column order matches bind positions 1 to 7. nullif(?, 0) sends an _id of 0 as
    // SQL NULL instead of 0. OR REPLACE means a row that clashes on a unique key, such as an
    // existing _id of 5, is replaced instead of failing.
    this.insertionAdapterOfKycDetailsEntity = new EntityInsertionAdapter<KycDetailsEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `kyc_details` (`_id`,`mailingAddress`,`postCode`,`city`,`province`,`dob`,`phoneNumber`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, KycDetailsEntity value) {
        stmt.bindLong(1, value.get_id());
        // A missing string is bound with bindNull because bindString only takes a value; a null
        // city, for example, is stored as NULL in column 4.
        if (value.getMailingAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMailingAddress());
        }
        if (value.getPostCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPostCode());
        }
        if (value.getCity() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCity());
        }
        if (value.getProvince() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProvince());
        }
        if (value.getDob() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDob());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPhoneNumber());
        }
      }
    };
    // Built once and handed out through acquire/release, so every delete reuses the same
    // statement; it has no WHERE clause and removes all rows.
    this.preparedStmtOfDeleteKycDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM kyc_details";
        return _query;
      }
    };
  }

  // The Object return and trailing Continuation are how Java implements a Kotlin suspend function;
  // the true flag marks the callable as transactional work for Room.
  @Override
  public Object insert(final KycDetailsEntity kycDetailsEntity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // insert back.
        db.beginTransaction();
        try {
          insertionAdapterOfKycDetailsEntity.insert(kycDetailsEntity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteKycDetails(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired outside the transaction and released in the outer finally, so
        // it is handed back even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = preparedStmtOfDeleteKycDetails.acquire();
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          preparedStmtOfDeleteKycDetails.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getKycDetails(final Continuation<? super List<KycDetailsEntity>> continuation) {
    // With LIMIT 1 the list holds at most one entity, and an empty table yields an empty list, not
    // null.
    final String _sql = "SELECT * FROM kyc_details LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets Room abort the running query when the calling coroutine is cancelled; false marks this
    // read as not transactional.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<KycDetailsEntity>>() {
      @Override
      public List<KycDetailsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Each lookup throws if the column is absent from the result, so a table missing any of
          // these seven columns fails here before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfMailingAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "mailingAddress");
          final int _cursorIndexOfPostCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postCode");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final List<KycDetailsEntity> _result = new ArrayList<KycDetailsEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final KycDetailsEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpMailingAddress;
            // A NULL column becomes a null field, so a row saved with no postCode reads back with
            // postCode null, just as the insert's bindNull wrote it.
            if (_cursor.isNull(_cursorIndexOfMailingAddress)) {
              _tmpMailingAddress = null;
            } else {
              _tmpMailingAddress = _cursor.getString(_cursorIndexOfMailingAddress);
            }
            final String _tmpPostCode;
            if (_cursor.isNull(_cursorIndexOfPostCode)) {
              _tmpPostCode = null;
            } else {
              _tmpPostCode = _cursor.getString(_cursorIndexOfPostCode);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpProvince;
            if (_cursor.isNull(_cursorIndexOfProvince)) {
              _tmpProvince = null;
            } else {
              _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            }
            final String _tmpDob;
            if (_cursor.isNull(_cursorIndexOfDob)) {
              _tmpDob = null;
            } else {
              _tmpDob = _cursor.getString(_cursorIndexOfDob);
            }
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            _item = new KycDetailsEntity(_tmpId,_tmpMailingAddress,_tmpPostCode,_tmpCity,_tmpProvince,_tmpDob,_tmpPhoneNumber);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the query is released, and both steps run even when
          // mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Empty because every column maps directly to an int or a String, so this DAO needs no type
  // converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
