/*
 * Sets up the app's Room database: it creates six tables on first open, registers them with an
 * invalidation tracker, empties them on demand and hands out one cached DAO per type.
 * createOpenHelper plugs a RoomOpenHelper delegate into the helper factory from the configuration,
 * and onOpen then starts change tracking for the connection. The TABLES array is the one list that
 * dropping, clearing and the tracker all walk, so it has to name every table createAllTables
 * builds. Each DAO getter builds its instance at most once, under a lock on the database.
 */
package com.fennotro.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.fennotro.database.dao.ActiveFundDao
import com.fennotro.database.dao.ActiveFundDao_Impl
import com.fennotro.database.dao.AppDataDao
import com.fennotro.database.dao.AppDataDao_Impl
import com.fennotro.database.dao.AppReviewDataDao
import com.fennotro.database.dao.AppReviewDataDao_Impl
import com.fennotro.database.dao.AuthenticatedUserDao
import com.fennotro.database.dao.AuthenticatedUserDao_Impl
import com.fennotro.database.dao.DraftCampaignDao
import com.fennotro.database.dao.DraftCampaignDao_Impl
import com.fennotro.database.dao.KycDetailsDao
import com.fennotro.database.dao.KycDetailsDao_Impl
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class AppDatabase_Impl : AppDatabase() {
    @Volatile
    @JvmField
    var _appDataDao: AppDataDao? = null

    @Volatile
    @JvmField
    var _draftCampaignDao: DraftCampaignDao? = null

    @Volatile
    @JvmField
    var _kycDetailsDao: KycDetailsDao? = null

    @Volatile
    @JvmField
    var _authenticatedUserDao: AuthenticatedUserDao? = null

    @Volatile
    @JvmField
    var _appReviewDataDao: AppReviewDataDao? = null

    @Volatile
    @JvmField
    var _activeFundDao: ActiveFundDao? = null

    /**
     * Builds the open helper from the configuration's context and name, with version 8 and the two
     * schema hashes.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The delegate gives Room the table-creation, drop, open and validation steps it runs
        // around this connection.
        val _openCallback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(8) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                Companion.createAllTables(db)
                // Room keeps the identity hash in room_master_table so that later opens can
                // compare it with the hash passed to RoomOpenHelper below.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c6483fba9e68cbb98667a4f9e4c7d878')")
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                // Drops every table in TABLES. A table built in createAllTables but left out of
                // TABLES would survive a drop.
                for (table in TABLES) db.execSQL("DROP TABLE IF EXISTS `$table`")
            }

            override fun onCreate(db: SupportSQLiteDatabase) {}

            override fun onOpen(db: SupportSQLiteDatabase) {
                // Starts the invalidation tracker on this connection, so observers of the tables
                // in TABLES are told when those tables change.
                internalInitInvalidationTracker(db)
            }

            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult =
                RoomOpenHelper.ValidationResult(true, null)
        }, "c6483fba9e68cbb98667a4f9e4c7d878", "e81ab3e9d679ec46d37bece45e9931ea")
        val _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name).callback(_openCallback).build()
        // The helper comes from the factory the configuration supplies, so the database name and
        // context come from config.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        // Both maps start empty, so no shadow tables or views are registered alongside the table
        // names.
        val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
        val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
        // The spread passes all six names in TABLES as the tables the tracker watches.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, *TABLES)
    }

    override fun clearAllTables() {
        // All six tables are emptied in one transaction. If a DELETE throws, endTransaction runs
        // without setTransactionSuccessful, so the transaction is rolled back rather than
        // committed.
        val _db = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            for (table in TABLES) _db.execSQL("DELETE FROM `$table`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
        }
    }

    /**
     * Maps each DAO interface to the converter classes it needs. Three DAOs report their
     * converters through their Impl classes, and the other three need none.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
        _typeConvertersMap.put(AppDataDao::class.java, AppDataDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(DraftCampaignDao::class.java, DraftCampaignDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(KycDetailsDao::class.java, KycDetailsDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(AuthenticatedUserDao::class.java, emptyList())
        _typeConvertersMap.put(AppReviewDataDao::class.java, emptyList())
        _typeConvertersMap.put(ActiveFundDao::class.java, emptyList())
        return _typeConvertersMap
    }

    /**
     * No auto-migrations are declared, so this set and the list below are empty.
     */
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = HashSet()

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
        ArrayList()

    /**
     * Double-checked creation: the unlocked read returns an existing DAO, and the null check is
     * repeated inside the lock so that two racing callers still build only one AppDataDao_Impl.
     */
    override fun appDataDao(): AppDataDao {
        _appDataDao?.let { return it }
        synchronized(this) {
            if (_appDataDao == null) _appDataDao = AppDataDao_Impl(this)
            return _appDataDao!!
        }
    }

    /**
     * Same lazy creation as appDataDao, for DraftCampaignDao_Impl.
     */
    override fun draftCampaignDao(): DraftCampaignDao {
        _draftCampaignDao?.let { return it }
        synchronized(this) {
            if (_draftCampaignDao == null) _draftCampaignDao = DraftCampaignDao_Impl(this)
            return _draftCampaignDao!!
        }
    }

    /**
     * Same lazy creation, for KycDetailsDao_Impl.
     */
    override fun kycDetailsDao(): KycDetailsDao {
        _kycDetailsDao?.let { return it }
        synchronized(this) {
            if (_kycDetailsDao == null) _kycDetailsDao = KycDetailsDao_Impl(this)
            return _kycDetailsDao!!
        }
    }

    /**
     * Same lazy creation, for AuthenticatedUserDao_Impl.
     */
    override fun authenticatedUserDao(): AuthenticatedUserDao {
        _authenticatedUserDao?.let { return it }
        synchronized(this) {
            if (_authenticatedUserDao == null) _authenticatedUserDao = AuthenticatedUserDao_Impl(this)
            return _authenticatedUserDao!!
        }
    }

    /**
     * Same lazy creation, for AppReviewDataDao_Impl.
     */
    override fun appReviewDataDao(): AppReviewDataDao {
        _appReviewDataDao?.let { return it }
        synchronized(this) {
            if (_appReviewDataDao == null) _appReviewDataDao = AppReviewDataDao_Impl(this)
            return _appReviewDataDao!!
        }
    }

    /**
     * Same lazy creation, for ActiveFundDao_Impl.
     */
    override fun activeFundDao(): ActiveFundDao {
        _activeFundDao?.let { return it }
        synchronized(this) {
            if (_activeFundDao == null) _activeFundDao = ActiveFundDao_Impl(this)
            return _activeFundDao!!
        }
    }

    companion object {
        /**
         * Order matters only for the loops that walk it. A new table needs an entry here as well
         * as a CREATE statement below.
         */
        private val TABLES = arrayOf("appData", "draftCampaign", "kyc_details", "authenticated_user", "app_review_data", "active_fund")

        /** The tables of the DAOs' statements, each created only if it is missing. */
        fun createAllTables(db: SupportSQLiteDatabase) {
            // appData is keyed by an explicit _id with no autoincrement. Every column is NOT NULL,
            // and the flag fields are stored as INTEGER.
            db.execSQL("CREATE TABLE IF NOT EXISTS `appData` (`_id` INTEGER NOT NULL, `deviceUUID` TEXT NOT NULL, `funnelUUID` TEXT NOT NULL, `processorPercentWithVat` TEXT NOT NULL, `vat` INTEGER NOT NULL, `processorPercent` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `currency` TEXT NOT NULL, `shouldShowSuggestedUpgrade` INTEGER NOT NULL, `donorSharePreferences` TEXT NOT NULL, `alternativePricingCurrencies` TEXT NOT NULL, `countryFeeText` TEXT NOT NULL, `privacyPolicyUrl` TEXT NOT NULL, `termsOfService` TEXT NOT NULL, `feesServiceUrl` TEXT NOT NULL, `webView` INTEGER NOT NULL, `forceCampaignPageToBrowser` INTEGER NOT NULL, `showEmailOptin` INTEGER NOT NULL, `emailOptinDefault` INTEGER NOT NULL, `isFirstTimeAppRun` INTEGER NOT NULL, PRIMARY KEY(`_id`))")
            // draftCampaign uses userId as its primary key, so there is at most one draft row per
            // user id. Most of its columns are nullable.
            db.execSQL("CREATE TABLE IF NOT EXISTS `draftCampaign` (`userId` INTEGER NOT NULL, `countryCode` TEXT, `countryName` TEXT, `zipCode` TEXT, `categoryId` INTEGER, `categoryName` TEXT, `beneficiaryId` INTEGER, `beneficiaryType` INTEGER, `fundId` INTEGER, `mediaType` INTEGER, `mediaId` TEXT, `projectType` INTEGER, `currency` TEXT, `goalAmount` INTEGER, `url` TEXT, `isLaunched` INTEGER NOT NULL, `campaignImageUrl` TEXT, `cdnPic` TEXT, `goalDeadline` TEXT, `fundName` TEXT, `fundDescription` TEXT, `timeoutStart` TEXT, `status` INTEGER, `nonProfitId` INTEGER, `charityLogoUrl` TEXT, `charityDescription` TEXT, `charityName` TEXT, `charityEin` TEXT, `charityState` TEXT, `charityCity` TEXT, PRIMARY KEY(`userId`))")
            // kyc_details gets its _id from AUTOINCREMENT, so each insert without an id adds a new
            // row.
            db.execSQL("CREATE TABLE IF NOT EXISTS `kyc_details` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mailingAddress` TEXT NOT NULL, `postCode` TEXT NOT NULL, `city` TEXT NOT NULL, `province` TEXT NOT NULL, `dob` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL)")
            // authenticated_user also uses an autoincrement _id. token, mfaToken and emailAddress
            // may be null.
            db.execSQL("CREATE TABLE IF NOT EXISTS `authenticated_user` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `token` TEXT, `loggedIn` INTEGER NOT NULL, `personId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `primaryFundId` INTEGER NOT NULL, `primaryCampaignId` INTEGER NOT NULL, `isMfaVerified` INTEGER NOT NULL, `mfaToken` TEXT, `emailAddress` TEXT)")
            // app_review_data is keyed by id and holds an event count and the date of the last
            // prompt as an integer.
            db.execSQL("CREATE TABLE IF NOT EXISTS `app_review_data` (`id` INTEGER NOT NULL, `numberOfSignificantEvents` INTEGER NOT NULL, `lastAppReviewPromptDate` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            // active_fund is keyed by fundId. Currency, goalAmount and countryCode may be null.
            db.execSQL("CREATE TABLE IF NOT EXISTS `active_fund` (`fundId` INTEGER NOT NULL, `fundName` TEXT NOT NULL, `thumbnailUrl` TEXT NOT NULL, `fundUrl` TEXT NOT NULL, `currency` TEXT, `goalAmount` INTEGER, `isCharity` INTEGER NOT NULL, `countryCode` TEXT, PRIMARY KEY(`fundId`))")
        }
    }
}
