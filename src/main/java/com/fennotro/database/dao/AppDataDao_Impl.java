/*
 * Stores and loads the app's appData settings table through Room: an insertion adapter and a
 * reusable location-update statement are built once in the constructor and shared by every call.
 * The write methods insert, updateLocation and deleteAll each run inside a database transaction on
 * Room's coroutine executor and complete with Unit. Reads go through getAsync, a suspending call
 * that can be cancelled, or get, a blocking call. Both map the first row of SELECT * into an
 * AppDataEntity, or return null when the table is empty. Lists and donor share preferences pass
 * through one shared Converters instance in both directions.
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

import com.fennotro.database.model.AppDataEntity;
import com.fennotro.database.util.Converters;
import com.fennotro.model.DonorSharePreference;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements the abstract AppDataDao against the single RoomDatabase passed to the constructor;
 * every statement and query in the class runs on that database.
 */
@SuppressWarnings("unchecked")
public final class AppDataDao_Impl extends AppDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppDataEntity> __insertionAdapterOfAppDataEntity;

  /**
   * One Converters instance serves the insert binding and both read paths, so writing and reading
   * use the same text form for the two list columns.
   */
  private final Converters __converters = new Converters();

  /**
   * Compiled once and handed out by acquire and taken back by release in updateLocation, so
   * repeated location updates reuse one prepared statement instead of compiling a new one each
   * time.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLocation;

  public AppDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds one AppDataEntity into the 21 placeholders of the INSERT below. The bind index of each
    // value must match the position of its column in createQuery: currency, for example, is ninth
    // in the column list and is bound at index 9. Adding, removing or reordering a column means
    // changing both places together.
    this.__insertionAdapterOfAppDataEntity = new EntityInsertionAdapter<AppDataEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, AppDataEntity value) {
        // The id is bound as a long even when it is 0; the nullif in the query decides what
        // happens to a 0.
        stmt.bindLong(1, value.get_id());
        // Nullable strings are written as SQL NULL rather than as text, and the read paths turn
        // NULL back into null, so a null field survives a round trip unchanged.
        if (value.getDeviceUUID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceUUID());
        }
        if (value.getFunnelUUID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFunnelUUID());
        }
        if (value.getProcessorPercentWithVat() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProcessorPercentWithVat());
        }
        // vat, latitude and longitude are primitives here, so they are always bound and never
        // written as NULL.
        stmt.bindLong(5, value.getVat());
        if (value.getProcessorPercent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProcessorPercent());
        }
        stmt.bindDouble(7, value.getLatitude());
        stmt.bindDouble(8, value.getLongitude());
        if (value.getCurrency() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCurrency());
        }
        // Booleans are stored as the integers 1 or 0; the readers treat any nonzero value as true.
        final int _tmp = value.getShouldShowSuggestedUpgrade() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        // The donor share preference list is turned into a single string by Converters. If the
        // converter returns null, the column is set to NULL, and the readers hand that null back
        // to the matching from-converter.
        final String _tmp_1 = __converters.toDonorSharePreferencesJson(value.getDonorSharePreferences());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        // The alternative pricing currency list is stored the same way, as one string from
        // fromStringList, and is read back with toStringList.
        final String _tmp_2 = __converters.fromStringList(value.getAlternativePricingCurrencies());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        if (value.getCountryFeeText() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCountryFeeText());
        }
        if (value.getPrivacyPolicyUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPrivacyPolicyUrl());
        }
        if (value.getTermsOfService() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTermsOfService());
        }
        if (value.getFeesServiceUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFeesServiceUrl());
        }
        // These four flags and the first-run flag take bind indexes 17 to 21, the last five
        // columns of the INSERT.
        final int _tmp_3 = value.getWebView() ? 1 : 0;
        stmt.bindLong(17, _tmp_3);
        final int _tmp_4 = value.getForceCampaignPageToBrowser() ? 1 : 0;
        stmt.bindLong(18, _tmp_4);
        final int _tmp_5 = value.getShowEmailOptin() ? 1 : 0;
        stmt.bindLong(19, _tmp_5);
        final int _tmp_6 = value.getEmailOptinDefault() ? 1 : 0;
        stmt.bindLong(20, _tmp_6);
        final int _tmp_7 = value.isFirstTimeAppRun() ? 1 : 0;
        stmt.bindLong(21, _tmp_7);
      }

      @Override
      protected String createQuery() {
        // OR REPLACE lets an insert with an existing key overwrite the stored row instead of
        // failing. nullif(?, 0) turns an _id of 0 into NULL, so an entity built with id 0 is
        // stored without an explicit id, and SQLite picks the value if _id is an INTEGER PRIMARY
        // KEY. An id of 5 is kept as 5 and replaces any row already holding 5.
        return "INSERT OR REPLACE INTO `appData` (`_id`,`deviceUUID`,`funnelUUID`,`processorPercentWithVat`,`vat`,`processorPercent`,`latitude`,`longitude`,`currency`,`shouldShowSuggestedUpgrade`,`donorSharePreferences`,`alternativePricingCurrencies`,`countryFeeText`,`privacyPolicyUrl`,`termsOfService`,`feesServiceUrl`,`webView`,`forceCampaignPageToBrowser`,`showEmailOptin`,`emailOptinDefault`,`isFirstTimeAppRun`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__preparedStmtOfUpdateLocation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The UPDATE has no WHERE clause, so it sets latitude and longitude on every row of
        // appData. On an empty table it changes nothing and inserts nothing.
        final String _query = "UPDATE appData SET latitude = ?, longitude = ?";
        return _query;
      }
    };
  }

  /**
   * Suspends until the entity is written. The true flag asks Room to run the callable as a write
   * on its transaction executor, and the explicit begin and end around the adapter call make the
   * insert all-or-nothing.
   */
  @Override
  public Object insert(final AppDataEntity appData, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAppDataEntity.insert(appData);
          // Marking success before endTransaction makes the end commit. If the adapter throws,
          // this line is skipped and the endTransaction in the finally rolls back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Writes the new coordinates into every appData row in one transaction. The arguments bind to
   * placeholder 1 (latitude) and placeholder 2 (longitude), in the order they appear in the UPDATE
   * text.
   */
  @Override
  public Object updateLocation(final double latitude, final double longitude,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared statement, so it must be returned by the release in the
        // outer finally. That release runs whether the update commits, rolls back or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocation.acquire();
        int _argIndex = 1;
        _stmt.bindDouble(_argIndex, latitude);
        _argIndex = 2;
        _stmt.bindDouble(_argIndex, longitude);
        try {
          __db.beginTransaction();
          try {
            // The affected-row count returned here is discarded; the caller gets only Unit.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateLocation.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Empties the appData table in one transaction. Unlike updateLocation, it compiles a fresh
   * statement on every call and closes it in the outer finally, so nothing is kept between calls.
   */
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // DELETE without WHERE removes every row; an already empty table is left as it is and no
        // error is raised.
        final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM appData");
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          _stmt.close();
        }
      }
    }, continuation);
  }

  /**
   * Suspending read of the settings row. The query takes no arguments, hence the 0 passed to
   * acquire. It runs outside a transaction (the false flag) with a cancellation signal, so that
   * cancelling the coroutine can stop the query.
   */
  @Override
  public Object getAsync(final Continuation<? super AppDataEntity> continuation) {
    final String _sql = "SELECT * FROM appData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AppDataEntity>() {
      @Override
      public AppDataEntity call() throws Exception {
        // The cursor and the pooled query object are both freed in this callable's finally, after
        // the row is mapped, because the callable is the last code that uses them.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the row is read.
          // getColumnIndexOrThrow throws if a named column is missing from the result, so renaming
          // a column in the table must be matched in these names and in the INSERT.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfDeviceUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceUUID");
          final int _cursorIndexOfFunnelUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "funnelUUID");
          final int _cursorIndexOfProcessorPercentWithVat = CursorUtil.getColumnIndexOrThrow(_cursor, "processorPercentWithVat");
          final int _cursorIndexOfVat = CursorUtil.getColumnIndexOrThrow(_cursor, "vat");
          final int _cursorIndexOfProcessorPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "processorPercent");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfShouldShowSuggestedUpgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldShowSuggestedUpgrade");
          final int _cursorIndexOfDonorSharePreferences = CursorUtil.getColumnIndexOrThrow(_cursor, "donorSharePreferences");
          final int _cursorIndexOfAlternativePricingCurrencies = CursorUtil.getColumnIndexOrThrow(_cursor, "alternativePricingCurrencies");
          final int _cursorIndexOfCountryFeeText = CursorUtil.getColumnIndexOrThrow(_cursor, "countryFeeText");
          final int _cursorIndexOfPrivacyPolicyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyPolicyUrl");
          final int _cursorIndexOfTermsOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "termsOfService");
          final int _cursorIndexOfFeesServiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "feesServiceUrl");
          final int _cursorIndexOfWebView = CursorUtil.getColumnIndexOrThrow(_cursor, "webView");
          final int _cursorIndexOfForceCampaignPageToBrowser = CursorUtil.getColumnIndexOrThrow(_cursor, "forceCampaignPageToBrowser");
          final int _cursorIndexOfShowEmailOptin = CursorUtil.getColumnIndexOrThrow(_cursor, "showEmailOptin");
          final int _cursorIndexOfEmailOptinDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "emailOptinDefault");
          final int _cursorIndexOfIsFirstTimeAppRun = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirstTimeAppRun");
          final AppDataEntity _result;
          // Only the first row is read. If the table is empty, moveToFirst returns false and the
          // method yields null; any rows after the first are ignored.
          if(_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfId);
            final String _tmpDeviceUUID;
            if (_cursor.isNull(_cursorIndexOfDeviceUUID)) {
              _tmpDeviceUUID = null;
            } else {
              _tmpDeviceUUID = _cursor.getString(_cursorIndexOfDeviceUUID);
            }
            final String _tmpFunnelUUID;
            if (_cursor.isNull(_cursorIndexOfFunnelUUID)) {
              _tmpFunnelUUID = null;
            } else {
              _tmpFunnelUUID = _cursor.getString(_cursorIndexOfFunnelUUID);
            }
            final String _tmpProcessorPercentWithVat;
            if (_cursor.isNull(_cursorIndexOfProcessorPercentWithVat)) {
              _tmpProcessorPercentWithVat = null;
            } else {
              _tmpProcessorPercentWithVat = _cursor.getString(_cursorIndexOfProcessorPercentWithVat);
            }
            final int _tmpVat;
            _tmpVat = _cursor.getInt(_cursorIndexOfVat);
            final String _tmpProcessorPercent;
            if (_cursor.isNull(_cursorIndexOfProcessorPercent)) {
              _tmpProcessorPercent = null;
            } else {
              _tmpProcessorPercent = _cursor.getString(_cursorIndexOfProcessorPercent);
            }
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final boolean _tmpShouldShowSuggestedUpgrade;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShouldShowSuggestedUpgrade);
            // Any nonzero integer maps to true: 1 and 2 both give true, and only 0 gives false.
            _tmpShouldShowSuggestedUpgrade = _tmp_1 != 0;
            final List<DonorSharePreference> _tmpDonorSharePreferences;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDonorSharePreferences)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDonorSharePreferences);
            }
            // A NULL column is passed to the converter as null; whether a list or null comes back
            // is up to Converters.
            _tmpDonorSharePreferences = __converters.fromDonorSharePreferencesJson(_tmp_2);
            final List<String> _tmpAlternativePricingCurrencies;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAlternativePricingCurrencies)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAlternativePricingCurrencies);
            }
            // Same converter pairing as on insert: toStringList reads what fromStringList wrote.
            _tmpAlternativePricingCurrencies = __converters.toStringList(_tmp_3);
            final String _tmpCountryFeeText;
            if (_cursor.isNull(_cursorIndexOfCountryFeeText)) {
              _tmpCountryFeeText = null;
            } else {
              _tmpCountryFeeText = _cursor.getString(_cursorIndexOfCountryFeeText);
            }
            final String _tmpPrivacyPolicyUrl;
            if (_cursor.isNull(_cursorIndexOfPrivacyPolicyUrl)) {
              _tmpPrivacyPolicyUrl = null;
            } else {
              _tmpPrivacyPolicyUrl = _cursor.getString(_cursorIndexOfPrivacyPolicyUrl);
            }
            final String _tmpTermsOfService;
            if (_cursor.isNull(_cursorIndexOfTermsOfService)) {
              _tmpTermsOfService = null;
            } else {
              _tmpTermsOfService = _cursor.getString(_cursorIndexOfTermsOfService);
            }
            final String _tmpFeesServiceUrl;
            if (_cursor.isNull(_cursorIndexOfFeesServiceUrl)) {
              _tmpFeesServiceUrl = null;
            } else {
              _tmpFeesServiceUrl = _cursor.getString(_cursorIndexOfFeesServiceUrl);
            }
            final boolean _tmpWebView;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfWebView);
            _tmpWebView = _tmp_4 != 0;
            final boolean _tmpForceCampaignPageToBrowser;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfForceCampaignPageToBrowser);
            _tmpForceCampaignPageToBrowser = _tmp_5 != 0;
            final boolean _tmpShowEmailOptin;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfShowEmailOptin);
            _tmpShowEmailOptin = _tmp_6 != 0;
            final boolean _tmpEmailOptinDefault;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfEmailOptinDefault);
            _tmpEmailOptinDefault = _tmp_7 != 0;
            final boolean _tmpIsFirstTimeAppRun;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsFirstTimeAppRun);
            _tmpIsFirstTimeAppRun = _tmp_8 != 0;
            // The constructor arguments follow the same order as the INSERT's column list, from
            // _id through isFirstTimeAppRun.
            _result = new AppDataEntity(_tmp,_tmpDeviceUUID,_tmpFunnelUUID,_tmpProcessorPercentWithVat,_tmpVat,_tmpProcessorPercent,_tmpLatitude,_tmpLongitude,_tmpCurrency,_tmpShouldShowSuggestedUpgrade,_tmpDonorSharePreferences,_tmpAlternativePricingCurrencies,_tmpCountryFeeText,_tmpPrivacyPolicyUrl,_tmpTermsOfService,_tmpFeesServiceUrl,_tmpWebView,_tmpForceCampaignPageToBrowser,_tmpShowEmailOptin,_tmpEmailOptinDefault,_tmpIsFirstTimeAppRun);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Blocking counterpart of getAsync, with the same query and the same row mapping, so a change to
   * one mapping must be made in the other too. It runs the query directly on the calling thread.
   */
  @Override
  public AppDataEntity get() {
    final String _sql = "SELECT * FROM appData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Before the query runs, this checks that the blocking read is not being made from inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDeviceUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceUUID");
      final int _cursorIndexOfFunnelUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "funnelUUID");
      final int _cursorIndexOfProcessorPercentWithVat = CursorUtil.getColumnIndexOrThrow(_cursor, "processorPercentWithVat");
      final int _cursorIndexOfVat = CursorUtil.getColumnIndexOrThrow(_cursor, "vat");
      final int _cursorIndexOfProcessorPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "processorPercent");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfShouldShowSuggestedUpgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldShowSuggestedUpgrade");
      final int _cursorIndexOfDonorSharePreferences = CursorUtil.getColumnIndexOrThrow(_cursor, "donorSharePreferences");
      final int _cursorIndexOfAlternativePricingCurrencies = CursorUtil.getColumnIndexOrThrow(_cursor, "alternativePricingCurrencies");
      final int _cursorIndexOfCountryFeeText = CursorUtil.getColumnIndexOrThrow(_cursor, "countryFeeText");
      final int _cursorIndexOfPrivacyPolicyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyPolicyUrl");
      final int _cursorIndexOfTermsOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "termsOfService");
      final int _cursorIndexOfFeesServiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "feesServiceUrl");
      final int _cursorIndexOfWebView = CursorUtil.getColumnIndexOrThrow(_cursor, "webView");
      final int _cursorIndexOfForceCampaignPageToBrowser = CursorUtil.getColumnIndexOrThrow(_cursor, "forceCampaignPageToBrowser");
      final int _cursorIndexOfShowEmailOptin = CursorUtil.getColumnIndexOrThrow(_cursor, "showEmailOptin");
      final int _cursorIndexOfEmailOptinDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "emailOptinDefault");
      final int _cursorIndexOfIsFirstTimeAppRun = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirstTimeAppRun");
      final AppDataEntity _result;
      // As in getAsync, an empty table gives null and only the first row is turned into an entity.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfId);
        final String _tmpDeviceUUID;
        if (_cursor.isNull(_cursorIndexOfDeviceUUID)) {
          _tmpDeviceUUID = null;
        } else {
          _tmpDeviceUUID = _cursor.getString(_cursorIndexOfDeviceUUID);
        }
        final String _tmpFunnelUUID;
        if (_cursor.isNull(_cursorIndexOfFunnelUUID)) {
          _tmpFunnelUUID = null;
        } else {
          _tmpFunnelUUID = _cursor.getString(_cursorIndexOfFunnelUUID);
        }
        final String _tmpProcessorPercentWithVat;
        if (_cursor.isNull(_cursorIndexOfProcessorPercentWithVat)) {
          _tmpProcessorPercentWithVat = null;
        } else {
          _tmpProcessorPercentWithVat = _cursor.getString(_cursorIndexOfProcessorPercentWithVat);
        }
        final int _tmpVat;
        _tmpVat = _cursor.getInt(_cursorIndexOfVat);
        final String _tmpProcessorPercent;
        if (_cursor.isNull(_cursorIndexOfProcessorPercent)) {
          _tmpProcessorPercent = null;
        } else {
          _tmpProcessorPercent = _cursor.getString(_cursorIndexOfProcessorPercent);
        }
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final String _tmpCurrency;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmpCurrency = null;
        } else {
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        }
        final boolean _tmpShouldShowSuggestedUpgrade;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfShouldShowSuggestedUpgrade);
        _tmpShouldShowSuggestedUpgrade = _tmp_1 != 0;
        final List<DonorSharePreference> _tmpDonorSharePreferences;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDonorSharePreferences)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDonorSharePreferences);
        }
        _tmpDonorSharePreferences = __converters.fromDonorSharePreferencesJson(_tmp_2);
        final List<String> _tmpAlternativePricingCurrencies;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAlternativePricingCurrencies)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAlternativePricingCurrencies);
        }
        _tmpAlternativePricingCurrencies = __converters.toStringList(_tmp_3);
        final String _tmpCountryFeeText;
        if (_cursor.isNull(_cursorIndexOfCountryFeeText)) {
          _tmpCountryFeeText = null;
        } else {
          _tmpCountryFeeText = _cursor.getString(_cursorIndexOfCountryFeeText);
        }
        final String _tmpPrivacyPolicyUrl;
        if (_cursor.isNull(_cursorIndexOfPrivacyPolicyUrl)) {
          _tmpPrivacyPolicyUrl = null;
        } else {
          _tmpPrivacyPolicyUrl = _cursor.getString(_cursorIndexOfPrivacyPolicyUrl);
        }
        final String _tmpTermsOfService;
        if (_cursor.isNull(_cursorIndexOfTermsOfService)) {
          _tmpTermsOfService = null;
        } else {
          _tmpTermsOfService = _cursor.getString(_cursorIndexOfTermsOfService);
        }
        final String _tmpFeesServiceUrl;
        if (_cursor.isNull(_cursorIndexOfFeesServiceUrl)) {
          _tmpFeesServiceUrl = null;
        } else {
          _tmpFeesServiceUrl = _cursor.getString(_cursorIndexOfFeesServiceUrl);
        }
        final boolean _tmpWebView;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfWebView);
        _tmpWebView = _tmp_4 != 0;
        final boolean _tmpForceCampaignPageToBrowser;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfForceCampaignPageToBrowser);
        _tmpForceCampaignPageToBrowser = _tmp_5 != 0;
        final boolean _tmpShowEmailOptin;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfShowEmailOptin);
        _tmpShowEmailOptin = _tmp_6 != 0;
        final boolean _tmpEmailOptinDefault;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfEmailOptinDefault);
        _tmpEmailOptinDefault = _tmp_7 != 0;
        final boolean _tmpIsFirstTimeAppRun;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsFirstTimeAppRun);
        _tmpIsFirstTimeAppRun = _tmp_8 != 0;
        _result = new AppDataEntity(_tmp,_tmpDeviceUUID,_tmpFunnelUUID,_tmpProcessorPercentWithVat,_tmpVat,_tmpProcessorPercent,_tmpLatitude,_tmpLongitude,_tmpCurrency,_tmpShouldShowSuggestedUpgrade,_tmpDonorSharePreferences,_tmpAlternativePricingCurrencies,_tmpCountryFeeText,_tmpPrivacyPolicyUrl,_tmpTermsOfService,_tmpFeesServiceUrl,_tmpWebView,_tmpForceCampaignPageToBrowser,_tmpShowEmailOptin,_tmpEmailOptinDefault,_tmpIsFirstTimeAppRun);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement is released back to Room's query pool even if
      // mapping the row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports an empty list of converters for the database to supply; the Converters this class uses
   * is the one it creates in its own field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
