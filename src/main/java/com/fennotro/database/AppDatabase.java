/*
 * Room database root. Room builds the concrete AppDatabase_Impl class, and each abstract method
 * hands out one of the six DAOs.
 */
package com.fennotro.database;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.fennotro.database.dao.ActiveFundDao;
import com.fennotro.database.dao.AppDataDao;
import com.fennotro.database.dao.AppReviewDataDao;
import com.fennotro.database.dao.AuthenticatedUserDao;
import com.fennotro.database.dao.DraftCampaignDao;
import com.fennotro.database.dao.KycDetailsDao;

public abstract class AppDatabase extends RoomDatabase {

    /**
     * Version 2 added the tables a version 1 database lacks; each is created only if it is missing.
     */
    public static final Migration migration1To2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            // Reuses the table creation of a fresh database instead of listing the version 2
            // tables here.
            AppDatabase_Impl.Companion.createAllTables(db);
        }
    };
    public abstract AppDataDao appDataDao();
    public abstract DraftCampaignDao draftCampaignDao();
    public abstract KycDetailsDao kycDetailsDao();
    public abstract AuthenticatedUserDao authenticatedUserDao();
    public abstract AppReviewDataDao appReviewDataDao();
    public abstract ActiveFundDao activeFundDao();

}
