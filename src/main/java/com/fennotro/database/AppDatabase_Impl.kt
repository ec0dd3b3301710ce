package com.fennotro.database

import android.content.Context

import B3.A_2
import B3.d_2
import B3.m_2

import G3.f_2

import adapter.EntityAdapter

import com.newrelic.agent.android.instrumentation.Instrumented

import converters.Converters

import app.data.AppReviewDao
import app.data.CustomTabSessionHelper
import app.data.FundraiserRepository
import app.data.MultiStateHolder
import dao.SharedStatement
import app.data.TaskScheduler

import schema.SchemaCallback

@Instrumented
class AppDatabase_Impl : AppDatabase() {
    @Volatile
    @JvmField
    var _appDataDao: CustomTabSessionHelper? = null

    @Volatile
    @JvmField
    var _fundraiserSelectDao: FundraiserRepository? = null

    @Volatile
    @JvmField
    var _draftCampaignDao: MultiStateHolder? = null

    @Volatile
    @JvmField
    var _appReviewDao: AppReviewDao? = null

    @Volatile
    @JvmField
    var _kycDetailsDao: TaskScheduler? = null

    /**
     * Passes config.a as the context and config.b as the second argument of G3.d_2, with both
     * flags false, and returns whatever config.c.o builds.
     */
    override fun e(config: d_2): f_2 {
        // SchemaCallback gets this database with 8 and 1, and the two strings are passed on
        // unchanged.
        val _openCallback = A_2(config, SchemaCallback(this, 8, 1), "c6483fba9e68cbb98667a4f9e4c7d878",
                "e81ab3e9d679ec46d37bece45e9931ea")
        val context: Context = config.a
        val _sqliteConfig = G3.d_2(context, config.b, _openCallback, false, false)
        val _helper: f_2 = config.c.o(_sqliteConfig)
        return _helper
    }

    override fun d(): m_2 {
        // Both maps start empty with capacity 0, so no shadow tables or views are registered
        // alongside the five table names.
        val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
        val _viewTables: HashMap<String, MutableSet<String>> = HashMap<String, MutableSet<String>>(0)
        return m_2(this, _shadowTablesMap, _viewTables, "appData", "fundraiser_select",
                "draftCampaign", "appReviewData", "kyc_details")
    }

    override fun i(): Map<Class<*>, List<Class<*>>> {
        // Each of the five DAO classes is mapped to an empty list, so none of them lists type
        // converters here.
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
        _typeConvertersMap.put(CustomTabSessionHelper::class.java, emptyList())
        _typeConvertersMap.put(MultiStateHolder::class.java, emptyList())
        _typeConvertersMap.put(FundraiserRepository::class.java, emptyList())
        _typeConvertersMap.put(AppReviewDao::class.java, emptyList())
        _typeConvertersMap.put(TaskScheduler::class.java, emptyList())
        return _typeConvertersMap
    }

    override fun h(): Set<*> {
        // A new empty set is returned on every call.
        val _autoMigrationSpecsSet: HashSet<Class<out Any>> = HashSet<Class<out Any>>()
        return _autoMigrationSpecsSet
    }

    override fun f(autoMigrationSpecs: LinkedHashMap<*, *>): List<*> {
        // The argument is ignored, and a new empty list is returned every time.
        return ArrayList<Any>()
    }

    public override fun getAppDataDao(): CustomTabSessionHelper {
        // This is the fast path without a lock: a non-null value is returned at once, and
        // @Volatile makes a reference published by another thread visible here.
        _appDataDao?.let { return it }
        synchronized(this) {
            // The check is repeated under the lock so that two threads racing past the fast path
            // still create only one DAO.
            if (_appDataDao == null) {
                // Wires the DAO's converters, database, insert adapter and shared statements.
                val dao = CustomTabSessionHelper()
                dao.converters = Converters()
                dao.database = this
                // The insert adapter gets the DAO, this database and 8.
                dao.insertAdapter = EntityAdapter(dao, this, 8)
                // Two statement holders on this database, indexed 0 and 1.
                dao.firstStatement = SharedStatement(this, 0)
                dao.secondStatement = SharedStatement(this, 1)
                // The field is assigned only after every member is wired, so the lock-free read
                // never hands out a partly set DAO.
                _appDataDao = dao
            }
            return _appDataDao!!
        }
    }

    public override fun getFundraiserSelectDao(): FundraiserRepository {
        // This uses the same double-checked pattern as getAppDataDao, with one instance per
        // database object.
        _fundraiserSelectDao?.let { return it }
        synchronized(this) {
            if (_fundraiserSelectDao == null) {
                _fundraiserSelectDao = FundraiserRepository(this)
            }
            return _fundraiserSelectDao!!
        }
    }

    public override fun getDraftCampaignDao(): MultiStateHolder {
        _draftCampaignDao?.let { return it }
        synchronized(this) {
            if (_draftCampaignDao == null) {
                _draftCampaignDao = MultiStateHolder(this)
            }
            return _draftCampaignDao!!
        }
    }

    public override fun getAppReviewDao(): AppReviewDao {
        _appReviewDao?.let { return it }
        synchronized(this) {
            if (_appReviewDao == null) {
                _appReviewDao = AppReviewDao(this)
            }
            return _appReviewDao!!
        }
    }

    public override fun getKycDetailsDao(): TaskScheduler {
        _kycDetailsDao?.let { return it }
        synchronized(this) {
            if (_kycDetailsDao == null) {
                _kycDetailsDao = TaskScheduler(this)
            }
            return _kycDetailsDao!!
        }
    }
}
