/*
 * Runs one of many small background jobs, chosen by an integer kind, each with its own target and
 * argument, and returns the job's result to whoever calls it. Kind 0 drives a BackgroundTask's
 * worker. Kinds 1 to 9 read or write entity tables through a WorkDatabase2: reads map a cursor to
 * entities, and writes insert inside a transaction. Kinds 10 to 12 fetch analytics instance data,
 * while 13, 14, 15 and the default run a plain Runnable, handle cached crash reports, set a crash
 * flag or dispatch a claim. call handles some kinds inline and routes the rest to queryRecords,
 * handleCrashReports or runInTransaction, which switch on the same kind again, so a kind number
 * must agree in both places.
 */
package app.tasks2;

import Sd.C_2;
import transaction.InsertionAdapter;
import transaction.QueryStatement;
import transaction.WorkDatabase2;
import claims.ClaimRequest;

import android.database.Cursor;
import android.os.Binder;
import android.os.Process;
import android.util.Log;

import app.session2.NotificationsApi;
import app.session2.OptimizelyBridge;

import com.google.android.gms.internal.measurement.Z1_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import analytics.AnalyticsInstance;
import analytics.AnalyticsManager;
import analytics.AnalyticsResult;
import analytics.AnalyticsTask;
import analytics.ConsentSettings;
import analytics.ConsentType;
import analytics.InstanceIdRequest;

import crash.CollectionGate;
import app.firebase.CrashHandler;
import crash.InvalidClaimException;

import reports.SessionHelper;
import reports.SessionStore;

import app.data.AppReviewDao;
import app.data.CustomTabSessionHelper;
import app.data.FundraiserRepository;
import app.data.MultiStateHolder;
import app.data.TaskScheduler;
import app.entity.ActiveFundEntity;
import app.entity.AppDataEntity;
import app.entity.AppReviewData;
import app.entity.DraftCampaignEntity;
import app.entity.KycDetailsEntity;
import app.facebook.FacebookUtils;
import app.fundraiser.ui.AlertComposables;
import app.update.ApplicationInitializer;
import account.ui.sheets.AppUiComponents;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Keeps no state beyond its three fields, so one instance performs one job. Kinds 1 and 2 use a
 * FundraiserRepository for ActiveFundEntity, 3 and 4 a CustomTabSessionHelper for AppDataEntity, 5
 * and 6 a TaskScheduler for AppReviewData, 7 an AppReviewDao for DraftCampaignEntity, and 8 and 9
 * a MultiStateHolder for KycDetailsEntity. Kinds 2, 3, 5 and 8 insert, and 1, 4, 6, 7 and 9 read.
 */
public final class BackgroundCallable implements Callable {
    /**
     * Selects the job. A value with no case of its own in call falls to the default, which
     * dispatches a claim through InvalidClaimException.
     */
    public final int kind;
    /**
     * The object the job acts on. Its runtime type must match the cast its kind applies, or call
     * throws ClassCastException.
     */
    public final Object target;
    /**
     * Left null by the BackgroundTask constructor, which kind 0 never reads. For query kinds it
     * holds the QueryStatement, for write kinds the entity to insert, and for kind 14 a Boolean.
     */
    public Object argument;

    /**
     * Pairs any kind with any target and argument without checking them, so a mismatch shows up
     * only when call casts.
     */
    public BackgroundCallable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Shortcut for kind 0, the one kind that never reads an argument.
     */
    public BackgroundCallable(BackgroundTask backgroundTask) {
        this.kind = 0;
        this.target = backgroundTask;
    }

    // Each kind expects its own target and argument types.
    @Override
    public final Object call() {
        // Kinds 1, 7 and 9 end in queryRecords, kinds 2, 3, 5 and 8 in runInTransaction, and kind
        // 14 and the default in handleCrashReports. Every other kind is handled inline below.
        switch (this.kind) {
            case 0:
                // Runs the background work at background priority and always hands a result back to the task.
                final BackgroundTask task = (BackgroundTask) this.target;
                // Set before the work starts because TaskFuture.done only finishes the task while
                // running is false. Once this branch has begun, completion is left to it and the
                // task is not finished twice.
                task.running.set(true);
                try {
                    // Ten is Android's THREAD_PRIORITY_BACKGROUND value, which lowers this worker
                    // thread below foreground work.
                    Process.setThreadPriority(10);
                    task.worker.run();
                    // Pushes any Binder commands queued on this thread by the worker to the kernel
                    // driver before the task is finished.
                    Binder.flushPendingCommands();
                } catch (Throwable t) {
                    // On failure the failed flag is set first. The finally block then calls
                    // finish(null) before the Throwable leaves call, so the task sees both the
                    // flag and the finish even though the FutureTask records the exception.
                    try {
                        task.failed.set(true);
                        throw t;
                    } finally {
                        task.finish(null);
                    }
                }
                // On the normal path the task is finished with null; nothing from the worker is
                // passed through here.
                task.finish(null);
                return null;

            case 1:
                // Kind 1 returns every ActiveFundEntity row, through queryRecords.
                return this.queryRecords();

            case 15:
            case 13:
                // Kinds 13 and 15 share the null return, and this inner switch splits them again:
                // 13 runs the argument as a Runnable.
                switch (this.kind) {
                    case 13:
                        ((Runnable) this.argument).run();
                        break;
                    default:
                        // Kind 15: the target is a CrashHandler, and the String argument is passed
                        // to setFlag together with Boolean.FALSE.
                        CrashHandler.setFlag((CrashHandler) this.target, (String) this.argument, Boolean.FALSE);
                        break;
                }
                return null;

            case 4:
                // Kind 4 reads one AppDataEntity, using the WorkDatabase2 held in the helper's
                // context field.
                Cursor query = ApplicationInitializer.queryCursor((WorkDatabase2) ((CustomTabSessionHelper) this.target).context, (QueryStatement) this.argument);
                try {
                    // Each column index is looked up by name once, before any row is read, so the
                    // reads below use fixed indexes.
                    int columnIndexOrThrow = AlertComposables.findColumnIndexOrThrow(query, "_id");
                    int columnIndexOrThrow2 = AlertComposables.findColumnIndexOrThrow(query, "deviceUUID");
                    int columnIndexOrThrow3 = AlertComposables.findColumnIndexOrThrow(query, "funnelUUID");
                    int columnIndexOrThrow4 = AlertComposables.findColumnIndexOrThrow(query, "processorPercentWithVat");
                    int columnIndexOrThrow5 = AlertComposables.findColumnIndexOrThrow(query, "vat");
                    int columnIndexOrThrow6 = AlertComposables.findColumnIndexOrThrow(query, "processorPercent");
                    int columnIndexOrThrow7 = AlertComposables.findColumnIndexOrThrow(query, "latitude");
                    int columnIndexOrThrow8 = AlertComposables.findColumnIndexOrThrow(query, "longitude");
                    int columnIndexOrThrow9 = AlertComposables.findColumnIndexOrThrow(query, "currency");
                    int columnIndexOrThrow10 = AlertComposables.findColumnIndexOrThrow(query, "shouldShowSuggestedUpgrade");
                    int columnIndexOrThrow11 = AlertComposables.findColumnIndexOrThrow(query, "donorSharePreferences");
                    int columnIndexOrThrow12 = AlertComposables.findColumnIndexOrThrow(query, "alternativePricingCurrencies");
                    int columnIndexOrThrow13 = AlertComposables.findColumnIndexOrThrow(query, "countryFeeText");
                    int columnIndexOrThrow14 = AlertComposables.findColumnIndexOrThrow(query, "privacyPolicyUrl");
                    int columnIndexOrThrow15 = AlertComposables.findColumnIndexOrThrow(query, "termsOfService");
                    int columnIndexOrThrow16 = AlertComposables.findColumnIndexOrThrow(query, "feesServiceUrl");
                    int columnIndexOrThrow17 = AlertComposables.findColumnIndexOrThrow(query, "webView");
                    int columnIndexOrThrow18 = AlertComposables.findColumnIndexOrThrow(query, "forceCampaignPageToBrowser");
                    int columnIndexOrThrow19 = AlertComposables.findColumnIndexOrThrow(query, "showEmailOptin");
                    int columnIndexOrThrow20 = AlertComposables.findColumnIndexOrThrow(query, "emailOptinDefault");
                    int columnIndexOrThrow21 = AlertComposables.findColumnIndexOrThrow(query, "isFirstTimeAppRun");
                    AppDataEntity appDataEntity;
                    // Only the first row is used. An empty result gives null rather than an
                    // entity, so callers must handle null.
                    if (query.moveToFirst()) {
                        // _id, vat, latitude, longitude and the flag columns are read without a
                        // null check, unlike the text columns, which keep NULL as null.
                        final int int1 = query.getInt(columnIndexOrThrow);
                        String string;
                        if (query.isNull(columnIndexOrThrow2)) {
                            string = null;
                        } else {
                            string = query.getString(columnIndexOrThrow2);
                        }
                        String string2;
                        if (query.isNull(columnIndexOrThrow3)) {
                            string2 = null;
                        } else {
                            string2 = query.getString(columnIndexOrThrow3);
                        }
                        String string3;
                        if (query.isNull(columnIndexOrThrow4)) {
                            string3 = null;
                        } else {
                            string3 = query.getString(columnIndexOrThrow4);
                        }
                        final int int2 = query.getInt(columnIndexOrThrow5);
                        String string4;
                        if (query.isNull(columnIndexOrThrow6)) {
                            string4 = null;
                        } else {
                            string4 = query.getString(columnIndexOrThrow6);
                        }
                        final double double1 = query.getDouble(columnIndexOrThrow7);
                        final double double2 = query.getDouble(columnIndexOrThrow8);
                        String string5;
                        if (query.isNull(columnIndexOrThrow9)) {
                            string5 = null;
                        } else {
                            string5 = query.getString(columnIndexOrThrow9);
                        }
                        // The flag is stored as an integer and any nonzero value means true, so 1
                        // or -1 give true and 0 gives false.
                        final boolean b = query.getInt(columnIndexOrThrow10) != 0;
                        final String string6 = query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11);
                        // Both list columns are handed to the parsers as nullable text, so a NULL
                        // column reaches parseJsonList or parseStringList as null.
                        final List list = FacebookUtils.parseJsonList(string6);
                        final String string7 = query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12);
                        final List list2 = FacebookUtils.parseStringList(string7);
                        String string8;
                        if (query.isNull(columnIndexOrThrow13)) {
                            string8 = null;
                        } else {
                            string8 = query.getString(columnIndexOrThrow13);
                        }
                        String string9;
                        if (query.isNull(columnIndexOrThrow14)) {
                            string9 = null;
                        } else {
                            string9 = query.getString(columnIndexOrThrow14);
                        }
                        String string10;
                        if (query.isNull(columnIndexOrThrow15)) {
                            string10 = null;
                        } else {
                            string10 = query.getString(columnIndexOrThrow15);
                        }
                        String string11;
                        if (query.isNull(columnIndexOrThrow16)) {
                            string11 = null;
                        } else {
                            string11 = query.getString(columnIndexOrThrow16);
                        }
                        // The last five flags are converted inline. Values are passed in reading
                        // order, which must match the AppDataEntity constructor's parameter order.
                        appDataEntity = new AppDataEntity(int1, string, string2, string3, int2, string4, double1, double2, string5, b, list, list2, string8, string9, string10, string11, query.getInt(columnIndexOrThrow17) != 0, query.getInt(columnIndexOrThrow18) != 0, query.getInt(columnIndexOrThrow19) != 0, query.getInt(columnIndexOrThrow20) != 0, query.getInt(columnIndexOrThrow21) != 0);
                    } else {
                        appDataEntity = null;
                    }
                    return appDataEntity;
                } finally {
                    // Closing the cursor and releasing the statement sit in finally, so both
                    // happen whether mapping succeeds, returns null or throws.
                    query.close();
                    ((QueryStatement) this.argument).release();
                }

            case 9:
            case 7:
                // Kind 7 reads DraftCampaignEntity rows. Kind 9 falls to queryRecords' default
                // branch and reads KycDetailsEntity rows.
                return this.queryRecords();

            case 5:
            case 3:
            case 2:
                // Kinds 2, 3 and 5 insert their argument in a transaction. C_2.a is the fixed
                // value returned by every write kind.
                this.runInTransaction();
                return C_2.a;

            case 6:
                // Kind 6 reads one AppReviewData row; here the database is the scheduler's
                // executor field, cast to WorkDatabase2.
                Cursor query2 = ApplicationInitializer.queryCursor((WorkDatabase2) ((TaskScheduler) this.target).executor, (QueryStatement) this.argument);
                try {
                    int columnIndexOrThrow22 = AlertComposables.findColumnIndexOrThrow(query2, "id");
                    int columnIndexOrThrow23 = AlertComposables.findColumnIndexOrThrow(query2, "numberOfSignificantEvents");
                    int columnIndexOrThrow24 = AlertComposables.findColumnIndexOrThrow(query2, "lastAppReviewPromptDate");
                    AppReviewData appReviewData;
                    // Same single-row rule as kind 4: only the first row is used, and an empty
                    // result gives null.
                    if (query2.moveToFirst()) {
                        final int int3 = query2.getInt(columnIndexOrThrow22);
                        final int int4 = query2.getInt(columnIndexOrThrow23);
                        // The prompt date is read as a long, matching the long parameter of the
                        // AppReviewData constructor.
                        final long long1 = query2.getLong(columnIndexOrThrow24);
                        appReviewData = new AppReviewData(int3, int4, long1);
                    } else {
                        appReviewData = null;
                    }
                    return appReviewData;
                } finally {
                    query2.close();
                    ((QueryStatement) this.argument).release();
                }

            case 10:
                // Kind 10: the target is an AnalyticsTask, and its manager does the work.
                final AnalyticsTask analyticsTask = (AnalyticsTask) this.target;
                // ensureInitialized runs on every call, before the manager is used.
                analyticsTask.manager.ensureInitialized();
                // The bundle is looked up by the request's app instance id and wrapped in an
                // AnalyticsResult.
                return new AnalyticsResult(analyticsTask.manager.fetchBundle(((InstanceIdRequest) this.argument).appInstanceId));

            case 11:
                // Kind 11 takes a plain String argument rather than an InstanceIdRequest.
                final AnalyticsTask analyticsTask2 = (AnalyticsTask) this.target;
                analyticsTask2.manager.ensureInitialized();
                final AnalyticsInstance instance = analyticsTask2.manager.instance;
                // Guards the dereference of the manager's instance below once initialization has
                // run.
                AnalyticsManager.checkNotNull(instance);
                return instance.getAppInstanceId((String) this.argument);

            case 12:
                // Unlike kinds 10 and 11, the target here is the AnalyticsManager itself, and no
                // initialization call comes first.
                final AnalyticsManager analyticsManager = (AnalyticsManager) this.target;
                final String s = ((InstanceIdRequest) this.argument).appInstanceId;
                // A null app instance id is rejected before any consent lookup.
                AppUiComponents.requireNonNull(s);
                Object instanceId = null;
                // Both checks must grant ANALYTICS_STORAGE: the settings stored for this id, and
                // settings created from 100 plus the request's requestedAt. If either one refuses,
                // the id is not fetched.
                if (analyticsManager.getConsentSettings(s).isGranted(ConsentType.ANALYTICS_STORAGE) && ConsentSettings.create(100, ((InstanceIdRequest) this.argument).requestedAt).isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    instanceId = analyticsManager.getAppInstance((InstanceIdRequest) this.argument).getId();
                } else {
                    // A denial is logged as a warning and null is returned, so callers get null
                    // rather than an exception.
                    analyticsManager.getLogger().warning.log("Analytics storage consent denied. Returning null app instance id");
                }
                return instanceId;

            case 14:
                // Kind 14 deletes or sends cached crash reports, depending on its Boolean
                // argument.
                return this.handleCrashReports();

            case 8:
                // Kind 8 reaches runInTransaction's default branch and inserts a KycDetailsEntity.
                this.runInTransaction();
                return C_2.a;

            default:
                // Any kind without its own case, such as 16 or -1, reaches handleCrashReports'
                // default branch and dispatches a claim.
                return this.handleCrashReports();
        }
    }

    /**
     * Maps every row of a query to a list of entities: kind 1 gives ActiveFundEntity, kind 7
     * DraftCampaignEntity, and every other kind (only 9 through call) KycDetailsEntity. An empty
     * cursor gives an empty list, never null.
     */
    public final ArrayList queryRecords() {
        switch (this.kind) {
            case 1:
                // The target is a FundraiserRepository whose database field holds the
                // WorkDatabase2.
                Cursor query = ApplicationInitializer.queryCursor((WorkDatabase2) ((FundraiserRepository) this.target).database, (QueryStatement) this.argument);
                try {
                    int columnIndexOrThrow = AlertComposables.findColumnIndexOrThrow(query, "fundId");
                    int columnIndexOrThrow2 = AlertComposables.findColumnIndexOrThrow(query, "fundName");
                    int columnIndexOrThrow3 = AlertComposables.findColumnIndexOrThrow(query, "thumbnailUrl");
                    int columnIndexOrThrow4 = AlertComposables.findColumnIndexOrThrow(query, "fundUrl");
                    int columnIndexOrThrow5 = AlertComposables.findColumnIndexOrThrow(query, "currency");
                    int columnIndexOrThrow6 = AlertComposables.findColumnIndexOrThrow(query, "goalAmount");
                    int columnIndexOrThrow7 = AlertComposables.findColumnIndexOrThrow(query, "isCharity");
                    int columnIndexOrThrow8 = AlertComposables.findColumnIndexOrThrow(query, "countryCode");
                    // Sized to the row count up front, so the list does not need to grow while
                    // rows are added.
                    final ArrayList list = new ArrayList(query.getCount());
                    // moveToNext starts from the cursor's initial position before the first row,
                    // so it visits each row once. With zero rows the loop body never runs.
                    while (query.moveToNext()) {
                        final long long1 = query.getLong(columnIndexOrThrow);
                        String string;
                        if (query.isNull(columnIndexOrThrow2)) {
                            string = null;
                        } else {
                            string = query.getString(columnIndexOrThrow2);
                        }
                        String string2;
                        if (query.isNull(columnIndexOrThrow3)) {
                            string2 = null;
                        } else {
                            string2 = query.getString(columnIndexOrThrow3);
                        }
                        String string3;
                        if (query.isNull(columnIndexOrThrow4)) {
                            string3 = null;
                        } else {
                            string3 = query.getString(columnIndexOrThrow4);
                        }
                        String string4;
                        if (query.isNull(columnIndexOrThrow5)) {
                            string4 = null;
                        } else {
                            string4 = query.getString(columnIndexOrThrow5);
                        }
                        // goalAmount is boxed so that a NULL column stays null rather than
                        // becoming 0.
                        Long value;
                        if (query.isNull(columnIndexOrThrow6)) {
                            value = null;
                        } else {
                            value = query.getLong(columnIndexOrThrow6);
                        }
                        // isCharity is read without a null check, and any nonzero value means
                        // true.
                        final boolean b = query.getInt(columnIndexOrThrow7) != 0;
                        String string5;
                        if (query.isNull(columnIndexOrThrow8)) {
                            string5 = null;
                        } else {
                            string5 = query.getString(columnIndexOrThrow8);
                        }
                        list.add(new ActiveFundEntity(long1, string, string2, string3, string4, value, b, string5));
                    }
                    return list;
                } finally {
                    query.close();
                    ((QueryStatement) this.argument).release();
                }

            case 7:
                // Kind 7: the AppReviewDao's database field supplies the 30 columns that are
                // mapped into each DraftCampaignEntity.
                Cursor query2 = ApplicationInitializer.queryCursor((WorkDatabase2) ((AppReviewDao) this.target).database, (QueryStatement) this.argument);
                try {
                    int columnIndexOrThrow9 = AlertComposables.findColumnIndexOrThrow(query2, "userId");
                    int columnIndexOrThrow10 = AlertComposables.findColumnIndexOrThrow(query2, "countryCode");
                    int columnIndexOrThrow11 = AlertComposables.findColumnIndexOrThrow(query2, "countryName");
                    int columnIndexOrThrow12 = AlertComposables.findColumnIndexOrThrow(query2, "zipCode");
                    int columnIndexOrThrow13 = AlertComposables.findColumnIndexOrThrow(query2, "categoryId");
                    int columnIndexOrThrow14 = AlertComposables.findColumnIndexOrThrow(query2, "categoryName");
                    int columnIndexOrThrow15 = AlertComposables.findColumnIndexOrThrow(query2, "beneficiaryId");
                    int columnIndexOrThrow16 = AlertComposables.findColumnIndexOrThrow(query2, "beneficiaryType");
                    int columnIndexOrThrow17 = AlertComposables.findColumnIndexOrThrow(query2, "fundId");
                    int columnIndexOrThrow18 = AlertComposables.findColumnIndexOrThrow(query2, "mediaType");
                    int columnIndexOrThrow19 = AlertComposables.findColumnIndexOrThrow(query2, "mediaId");
                    int columnIndexOrThrow20 = AlertComposables.findColumnIndexOrThrow(query2, "projectType");
                    int columnIndexOrThrow21 = AlertComposables.findColumnIndexOrThrow(query2, "currency");
                    int columnIndexOrThrow22 = AlertComposables.findColumnIndexOrThrow(query2, "goalAmount");
                    int columnIndexOrThrow23 = AlertComposables.findColumnIndexOrThrow(query2, "url");
                    int columnIndexOrThrow24 = AlertComposables.findColumnIndexOrThrow(query2, "isLaunched");
                    int columnIndexOrThrow25 = AlertComposables.findColumnIndexOrThrow(query2, "campaignImageUrl");
                    int columnIndexOrThrow26 = AlertComposables.findColumnIndexOrThrow(query2, "cdnPic");
                    int columnIndexOrThrow27 = AlertComposables.findColumnIndexOrThrow(query2, "goalDeadline");
                    int columnIndexOrThrow28 = AlertComposables.findColumnIndexOrThrow(query2, "fundName");
                    int columnIndexOrThrow29 = AlertComposables.findColumnIndexOrThrow(query2, "fundDescription");
                    int columnIndexOrThrow30 = AlertComposables.findColumnIndexOrThrow(query2, "timeoutStart");
                    int columnIndexOrThrow31 = AlertComposables.findColumnIndexOrThrow(query2, "status");
                    int columnIndexOrThrow32 = AlertComposables.findColumnIndexOrThrow(query2, "nonProfitId");
                    int columnIndexOrThrow33 = AlertComposables.findColumnIndexOrThrow(query2, "charityLogoUrl");
                    int columnIndexOrThrow34 = AlertComposables.findColumnIndexOrThrow(query2, "charityDescription");
                    int columnIndexOrThrow35 = AlertComposables.findColumnIndexOrThrow(query2, "charityName");
                    int columnIndexOrThrow36 = AlertComposables.findColumnIndexOrThrow(query2, "charityEin");
                    int columnIndexOrThrow37 = AlertComposables.findColumnIndexOrThrow(query2, "charityState");
                    int columnIndexOrThrow38 = AlertComposables.findColumnIndexOrThrow(query2, "charityCity");
                    final ArrayList list2 = new ArrayList(query2.getCount());
                    while (query2.moveToNext()) {
                        final int int1 = query2.getInt(columnIndexOrThrow9);
                        String string6;
                        if (query2.isNull(columnIndexOrThrow10)) {
                            string6 = null;
                        } else {
                            string6 = query2.getString(columnIndexOrThrow10);
                        }
                        String string7;
                        if (query2.isNull(columnIndexOrThrow11)) {
                            string7 = null;
                        } else {
                            string7 = query2.getString(columnIndexOrThrow11);
                        }
                        String string8;
                        if (query2.isNull(columnIndexOrThrow12)) {
                            string8 = null;
                        } else {
                            string8 = query2.getString(columnIndexOrThrow12);
                        }
                        // Numeric columns such as categoryId, beneficiaryId, fundId, status and
                        // nonProfitId are boxed, so NULL stays null. Only userId and isLaunched
                        // are read as primitives.
                        Integer value2;
                        if (query2.isNull(columnIndexOrThrow13)) {
                            value2 = null;
                        } else {
                            value2 = query2.getInt(columnIndexOrThrow13);
                        }
                        String string9;
                        if (query2.isNull(columnIndexOrThrow14)) {
                            string9 = null;
                        } else {
                            string9 = query2.getString(columnIndexOrThrow14);
                        }
                        Integer value3;
                        if (query2.isNull(columnIndexOrThrow15)) {
                            value3 = null;
                        } else {
                            value3 = query2.getInt(columnIndexOrThrow15);
                        }
                        Integer value4;
                        if (query2.isNull(columnIndexOrThrow16)) {
                            value4 = null;
                        } else {
                            value4 = query2.getInt(columnIndexOrThrow16);
                        }
                        Long value5;
                        if (query2.isNull(columnIndexOrThrow17)) {
                            value5 = null;
                        } else {
                            value5 = query2.getLong(columnIndexOrThrow17);
                        }
                        Integer value6;
                        if (query2.isNull(columnIndexOrThrow18)) {
                            value6 = null;
                        } else {
                            value6 = query2.getInt(columnIndexOrThrow18);
                        }
                        String string10;
                        if (query2.isNull(columnIndexOrThrow19)) {
                            string10 = null;
                        } else {
                            string10 = query2.getString(columnIndexOrThrow19);
                        }
                        Integer value7;
                        if (query2.isNull(columnIndexOrThrow20)) {
                            value7 = null;
                        } else {
                            value7 = query2.getInt(columnIndexOrThrow20);
                        }
                        String string11;
                        if (query2.isNull(columnIndexOrThrow21)) {
                            string11 = null;
                        } else {
                            string11 = query2.getString(columnIndexOrThrow21);
                        }
                        Integer n;
                        if (query2.isNull(columnIndexOrThrow22)) {
                            n = null;
                        } else {
                            n = query2.getInt(columnIndexOrThrow22);
                        }
                        String string12;
                        if (query2.isNull(columnIndexOrThrow23)) {
                            string12 = null;
                        } else {
                            string12 = query2.getString(columnIndexOrThrow23);
                        }
                        final boolean b2 = query2.getInt(columnIndexOrThrow24) != 0;
                        String string13;
                        if (query2.isNull(columnIndexOrThrow25)) {
                            string13 = null;
                        } else {
                            string13 = query2.getString(columnIndexOrThrow25);
                        }
                        String string14;
                        if (query2.isNull(columnIndexOrThrow26)) {
                            string14 = null;
                        } else {
                            string14 = query2.getString(columnIndexOrThrow26);
                        }
                        String string15;
                        if (query2.isNull(columnIndexOrThrow27)) {
                            string15 = null;
                        } else {
                            string15 = query2.getString(columnIndexOrThrow27);
                        }
                        String string16;
                        if (query2.isNull(columnIndexOrThrow28)) {
                            string16 = null;
                        } else {
                            string16 = query2.getString(columnIndexOrThrow28);
                        }
                        String string17;
                        if (query2.isNull(columnIndexOrThrow29)) {
                            string17 = null;
                        } else {
                            string17 = query2.getString(columnIndexOrThrow29);
                        }
                        String string18;
                        if (query2.isNull(columnIndexOrThrow30)) {
                            string18 = null;
                        } else {
                            string18 = query2.getString(columnIndexOrThrow30);
                        }
                        Integer value8;
                        if (query2.isNull(columnIndexOrThrow31)) {
                            value8 = null;
                        } else {
                            value8 = query2.getInt(columnIndexOrThrow31);
                        }
                        Long value9;
                        if (query2.isNull(columnIndexOrThrow32)) {
                            value9 = null;
                        } else {
                            value9 = query2.getLong(columnIndexOrThrow32);
                        }
                        String string19;
                        if (query2.isNull(columnIndexOrThrow33)) {
                            string19 = null;
                        } else {
                            string19 = query2.getString(columnIndexOrThrow33);
                        }
                        String string20;
                        if (query2.isNull(columnIndexOrThrow34)) {
                            string20 = null;
                        } else {
                            string20 = query2.getString(columnIndexOrThrow34);
                        }
                        String string21;
                        if (query2.isNull(columnIndexOrThrow35)) {
                            string21 = null;
                        } else {
                            string21 = query2.getString(columnIndexOrThrow35);
                        }
                        String string22;
                        if (query2.isNull(columnIndexOrThrow36)) {
                            string22 = null;
                        } else {
                            string22 = query2.getString(columnIndexOrThrow36);
                        }
                        String string23;
                        if (query2.isNull(columnIndexOrThrow37)) {
                            string23 = null;
                        } else {
                            string23 = query2.getString(columnIndexOrThrow37);
                        }
                        String string24;
                        if (query2.isNull(columnIndexOrThrow38)) {
                            string24 = null;
                        } else {
                            string24 = query2.getString(columnIndexOrThrow38);
                        }
                        // The thirty values are passed in the order the columns were read, which
                        // must match the DraftCampaignEntity constructor.
                        list2.add(new DraftCampaignEntity(int1, string6, string7, string8, value2, string9, value3, value4, value5, value6, string10, value7, string11, n, string12, b2, string13, string14, string15, string16, string17, string18, value8, value9, string19, string20, string21, string22, string23, string24));
                    }
                    return list2;
                } finally {
                    // As in the other branches, the cursor is closed and the statement released
                    // even if mapping throws.
                    query2.close();
                    ((QueryStatement) this.argument).release();
                }

            default:
                // Default branch: the MultiStateHolder's first field is the database, and each row
                // becomes a KycDetailsEntity.
                Cursor query3 = ApplicationInitializer.queryCursor((WorkDatabase2) ((MultiStateHolder) this.target).first, (QueryStatement) this.argument);
                try {
                    int columnIndexOrThrow39 = AlertComposables.findColumnIndexOrThrow(query3, "_id");
                    int columnIndexOrThrow40 = AlertComposables.findColumnIndexOrThrow(query3, "mailingAddress");
                    int columnIndexOrThrow41 = AlertComposables.findColumnIndexOrThrow(query3, "postCode");
                    int columnIndexOrThrow42 = AlertComposables.findColumnIndexOrThrow(query3, "city");
                    int columnIndexOrThrow43 = AlertComposables.findColumnIndexOrThrow(query3, "province");
                    int columnIndexOrThrow44 = AlertComposables.findColumnIndexOrThrow(query3, "dob");
                    int columnIndexOrThrow45 = AlertComposables.findColumnIndexOrThrow(query3, "phoneNumber");
                    final ArrayList list3 = new ArrayList(query3.getCount());
                    while (query3.moveToNext()) {
                        // Only _id is read as a primitive; the six text columns keep NULL as null.
                        final int int2 = query3.getInt(columnIndexOrThrow39);
                        String string25;
                        if (query3.isNull(columnIndexOrThrow40)) {
                            string25 = null;
                        } else {
                            string25 = query3.getString(columnIndexOrThrow40);
                        }
                        String string26;
                        if (query3.isNull(columnIndexOrThrow41)) {
                            string26 = null;
                        } else {
                            string26 = query3.getString(columnIndexOrThrow41);
                        }
                        String string27;
                        if (query3.isNull(columnIndexOrThrow42)) {
                            string27 = null;
                        } else {
                            string27 = query3.getString(columnIndexOrThrow42);
                        }
                        String string28;
                        if (query3.isNull(columnIndexOrThrow43)) {
                            string28 = null;
                        } else {
                            string28 = query3.getString(columnIndexOrThrow43);
                        }
                        String string29;
                        if (query3.isNull(columnIndexOrThrow44)) {
                            string29 = null;
                        } else {
                            string29 = query3.getString(columnIndexOrThrow44);
                        }
                        String string30;
                        if (query3.isNull(columnIndexOrThrow45)) {
                            string30 = null;
                        } else {
                            string30 = query3.getString(columnIndexOrThrow45);
                        }
                        list3.add(new KycDetailsEntity(int2, string25, string26, string27, string28, string29, string30));
                    }
                    return list3;
                } finally {
                    query3.close();
                    ((QueryStatement) this.argument).release();
                }
        }
    }

    /**
     * Returns a Task for crash-report work. Kind 14 deletes or sends cached reports depending on
     * its Boolean argument, and every other kind hands the target and its ClaimRequest to
     * InvalidClaimException.dispatchTask.
     */
    public final Task handleCrashReports() {
        switch (this.kind) {
            default:
                return InvalidClaimException.dispatchTask((InvalidClaimException) this.target, (ClaimRequest) this.argument);
            case 14:
                Task forResult;
                // The argument must be a Boolean here, because unboxing a null argument throws
                // NullPointerException. False means delete the cached reports.
                if (!(boolean) this.argument) {
                    // Level 2 is Log.VERBOSE, so the message appears only when verbose logging is
                    // enabled for this tag.
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", (Throwable) null);
                    }
                    final Z1_2 z1_2 = (Z1_2) this.target;
                    // The CrashHandler is taken from the target's b field.
                    final CrashHandler crashHandler = (CrashHandler) z1_2.b;
                    // File.listFiles returns null when a directory is missing or unreadable, so
                    // each listing passes through SessionHelper.listOrEmpty before iteration. Only
                    // files accepted by CrashHandler.reportFilter are deleted.
                    for (final File file : (List<File>) SessionHelper.listOrEmpty(((File) crashHandler.reportsLocation.directory).listFiles(CrashHandler.reportFilter))) {
                        file.delete();
                    }
                    // The session directories are reached through the handler's session manager
                    // store.
                    final SessionHelper helper = ((SessionStore) crashHandler.sessionManager.store).helper;
                    // The open, finalized and native session directories are emptied in that
                    // order, after the report files.
                    SessionStore.deleteFiles(SessionHelper.listOrEmpty(((File) helper.openSessionsDir).listFiles()));
                    SessionStore.deleteFiles(SessionHelper.listOrEmpty(((File) helper.finalizedSessionsDir).listFiles()));
                    SessionStore.deleteFiles(SessionHelper.listOrEmpty(((File) helper.nativeSessionsDir).listFiles()));
                    // trySetResult completes reportsSent only if it is not already complete, so a
                    // repeated deletion does not throw.
                    crashHandler.reportsSent.trySetResult(null);
                    // Deletion runs synchronously, so an already completed Task is returned.
                    forResult = Tasks.forResult(null);
                } else {
                    // Level 3 is Log.DEBUG.
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", "Sending cached crash reports...", (Throwable) null);
                    }
                    final boolean b = (boolean) this.argument;
                    final Z1_2 z1_3 = (Z1_2) this.target;
                    final CrashHandler crashHandler2 = (CrashHandler) z1_3.b;
                    // The gate comes from the same handler whose executor runs the send chain
                    // below.
                    final CollectionGate gate = crashHandler2.gate;
                    if (b) {
                        ((TaskCompletionSource) gate.tcs).trySetResult(null);
                        final Executor executor = (Executor) crashHandler2.executorHolder.executor;
                        // The chain continues only when the Task in the target's a field succeeds,
                        // and it runs on the handler's executor. NotificationsApi receives this
                        // callable and that executor.
                        forResult = ((Task) z1_3.a).onSuccessTask(executor, new NotificationsApi(this, executor));
                    } else {
                        throw new IllegalStateException("An invalid data collection token was used.");
                    }
                }
                return forResult;
        }
    }

    /**
     * Inserts the argument inside a database transaction and returns C_2.a. Kind 2 writes an
     * ActiveFundEntity, kind 3 an AppDataEntity, kind 5 an AppReviewData, and any other kind (only
     * 8 through call) a KycDetailsEntity.
     */
    public final C_2 runInTransaction() {
        switch (this.kind) {
            default:
                ((WorkDatabase2) ((MultiStateHolder) this.target).first).beginTransaction();
                // If insert throws, setTransactionSuccessful is skipped while endTransaction in
                // finally still runs, so the transaction ends unmarked; the other branches follow
                // the same order.
                try {
                    ((InsertionAdapter) ((MultiStateHolder) this.target).second).insert((KycDetailsEntity) this.argument);
                    ((WorkDatabase2) ((MultiStateHolder) this.target).first).setTransactionSuccessful();
                    return C_2.a;
                } finally {
                    ((WorkDatabase2) ((MultiStateHolder) this.target).first).endTransaction();
                }

            // Kind 5 writes through the scheduler's writer, an OptimizelyBridge, rather than an
            // InsertionAdapter; the scheduler's executor field is the database.
            case 5:
                ((WorkDatabase2) ((TaskScheduler) this.target).executor).beginTransaction();
                try {
                    ((OptimizelyBridge) ((TaskScheduler) this.target).writer).insert((AppReviewData) this.argument);
                    ((WorkDatabase2) ((TaskScheduler) this.target).executor).setTransactionSuccessful();
                    return C_2.a;
                } finally {
                    ((WorkDatabase2) ((TaskScheduler) this.target).executor).endTransaction();
                }

            // Kind 3 uses the helper's context field as the database and its customTabsService
            // field as the adapter.
            case 3:
                ((WorkDatabase2) ((CustomTabSessionHelper) this.target).context).beginTransaction();
                try {
                    ((InsertionAdapter) ((CustomTabSessionHelper) this.target).customTabsService).insert((AppDataEntity) this.argument);
                    ((WorkDatabase2) ((CustomTabSessionHelper) this.target).context).setTransactionSuccessful();
                    return C_2.a;
                } finally {
                    ((WorkDatabase2) ((CustomTabSessionHelper) this.target).context).endTransaction();
                }

            // Kind 2 uses the repository's database field and its registrationStatus adapter.
            case 2:
                ((WorkDatabase2) ((FundraiserRepository) this.target).database).beginTransaction();
                try {
                    ((InsertionAdapter) ((FundraiserRepository) this.target).registrationStatus).insert((ActiveFundEntity) this.argument);
                    ((WorkDatabase2) ((FundraiserRepository) this.target).database).setTransactionSuccessful();
                    return C_2.a;
                } finally {
                    ((WorkDatabase2) ((FundraiserRepository) this.target).database).endTransaction();
                }
        }
    }
}
