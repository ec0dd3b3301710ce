package com.fennotro.database;

import transaction.WorkDatabase2;

import config.DatabaseConfig;

import app.data.AppReviewDao;
import app.data.CustomTabSessionHelper;
import app.data.FundraiserRepository;
import app.data.MultiStateHolder;
import app.data.TaskScheduler;

/**
 * Concrete subclasses supply each accessor; callers get these objects only through the database.
 */
public abstract class AppDatabase extends WorkDatabase2 {

    /**
     * One shared config object, built once, serves every database instance.
     */
    public static final DatabaseConfig CONFIG = new DatabaseConfig(4);
    public abstract FundraiserRepository fundraiserRepository();
    public abstract CustomTabSessionHelper customTabSessionHelper();
    public abstract TaskScheduler taskScheduler();
    public abstract AppReviewDao appReviewDao();
    public abstract MultiStateHolder multiStateHolder();

}
