package com.FennoTro.FennoTro;

import android.content.Context;

import com.FennoTro.FennoTro.common.GFMSharedPreferences;

import io.realm.RealmMigration;

/**
 * doDatabaseMigration receives GFMSharedPreferences, which also supplies the Realm encryption key.
 */
public interface IRealmMigrationHelper {

    void doDatabaseMigration(Context context, GFMSharedPreferences sharedPreferences);
    RealmMigration migrateDatabaseFromOldToNewFund();
}
