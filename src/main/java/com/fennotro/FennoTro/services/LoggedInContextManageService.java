/*
 * Resolves, restores and tears down the signed-in user's context. getLoggedInContextAsync fetches
 * the person for an auth token and turns the response into a LoggedInUserContext. Its primary fund
 * comes from the cached "fund_id" preference, or else from the first qualifying fund in the
 * response. verifyLogin first rebuilds a context from cache, either from the Realm auth object or
 * from a JSON string in preferences that is then moved into Realm and deleted; it publishes that
 * context and then refreshes it from the server. updateLoggedInUserContext pushes a context to the
 * singleton manager, preferences and Crashlytics, and forceLogout wipes local session state before
 * opening the sign-in screen.
 */
package com.FennoTro.FennoTro.services;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.FennoTro.FennoTro.common.GFMSharedPreferences;
import com.FennoTro.FennoTro.controls.TimeConverter;
import com.FennoTro.FennoTro.feature.profile.account.login.signin.view.SignInActivity;
import com.FennoTro.FennoTro.ia_ui.base.services.ContentProviderService;
import com.FennoTro.FennoTro.services.braze.notifications.BrazeRegistrationManager;
import com.FennoTro.data.ScreenCacheKeys;
import com.FennoTro.data.database.realms.AuthenticatedUserModel;
import com.FennoTro.data.database.realms.FundModel;
import com.FennoTro.data.database.realms.LoggedInUserContext;
import com.FennoTro.data.database.realms.UserModel;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.data.service.StringFormatting;
import com.FennoTro.gfmapi.SingletonPersonContextManager;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.logging.firebase.CrashlyticsLogger;
import com.FennoTro.services.api.response.GFMApiResponse;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;
import com.amplitude.api.Amplitude;
import com.facebook.login.LoginManager;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class LoggedInContextManageService implements ILoggedInContextManageService {
    /**
     * Values written to the "user_type" preference by logUserTypeToPrefs.
     */
    private static final String BENEFICIARY = "beneficiary";
    private static final String CO = "co";
    private Context context;
    IFennoTroApiService fennoTroApiService;
    private IErrorHandlingService errorHandlingService;
    /**
     * Shared between calls: getLoggedInContextAsync and getLoggedInUserContextFromCache both
     * assign it, and getLoggedUserContext reads it, so contexts get whichever auth was assigned
     * last.
     */
    private AuthenticatedUserModel authenticatedUserModel;
    /**
     * May be null from the constructor; getRealmRepository fills it lazily, while forceLogout()
     * reads the field directly.
     */
    private RealmRepository realmRepository;
    private BaseLogger logger;
    private TimeConverter timeConverter;
    /**
     * Age limit in days that isTooOld passes to TimeConverter.isOlderThan.
     */
    private static int MAX_DAY = 365;
    private SharedPreferences sharedPreferences;
    /**
     * Null until registerBraze or a forceLogout overload runs; each of them creates a fresh
     * instance and replaces the previous one.
     */
    private BrazeRegistrationManager brazeRegistrationManager;

    /**
     * Builds the TimeConverter from the same context and logger; authenticatedUserModel and
     * brazeRegistrationManager stay unset until later calls assign them.
     */
    public LoggedInContextManageService(Context context, BaseLogger logger, IFennoTroApiService fennoTroApiService,
                                        IErrorHandlingService errorHandlingService, RealmRepository realmRepository,
                                        SharedPreferences sharedPreferences) {
        this.context = context;
        this.logger = logger;
        this.fennoTroApiService = fennoTroApiService;
        this.errorHandlingService = errorHandlingService;
        this.realmRepository = realmRepository;
        this.timeConverter = new TimeConverter(context, logger);
        this.sharedPreferences = sharedPreferences;
    }


    @Override
    public Observable<LoggedInUserContext> getLoggedInContextAsync(AuthenticatedUserModel authenticatedUserModel) {
        // A null auth yields an empty stream: subscribers get completion with no item, and no
        // request is made.
        if (authenticatedUserModel == null) {
            return Observable.empty();
        }
        logger.info("authenticatedUserModel is not null");
        // Stored before the request so that getLoggedUserContext, which runs later inside map,
        // attaches this auth to the context it builds.
        this.authenticatedUserModel = authenticatedUserModel;
        return fennoTroApiService
                .getPerson(authenticatedUserModel.getToken())
                .map(new Function<GFMApiResponse, LoggedInUserContext>() {
                    @Override
                    public LoggedInUserContext apply(GFMApiResponse gfmApiResponse) {
                        LoggedInUserContext loggedInUserContext = getLoggedUserContext(gfmApiResponse);
                        return loggedInUserContext;
                    }
                });
    }

    /**
     * Picks the primary fund id in priority order: a positive cached "fund_id" wins, else element
     * 0 of getSortedFunds, else -1. Example: with no cached id and funds [A (status 1, launched),
     * B (status 0), C (status 1, named)], the filtered list is [C, A], so C becomes primary. With
     * cached "42", fund 42 is used whatever the response holds. A null response returns null.
     */
    private LoggedInUserContext getLoggedUserContext(GFMApiResponse gfmApiResponse) {
        LoggedInUserContext loggedInUserContext = null;
        if (gfmApiResponse != null) {
            List<FundModel> funds = gfmApiResponse.getReferences().getFunds();
            // Reads the fund chosen in an earlier session, which writeUserContextToPreferences
            // stores as a decimal string.
            long cachedPrimaryId = StringFormatting.parseLong(sharedPreferences.getString("fund_id", ""));
            logger.info("cachedPrimaryId: " + cachedPrimaryId);
            if (cachedPrimaryId > 0) {
                loggedInUserContext = new LoggedInUserContext(cachedPrimaryId, authenticatedUserModel, -1L);
            } else if (!StringFormatting.isEmpty(funds)) {
                List<FundModel> sortedFunds = getSortedFunds(funds);
                // The filter can drop every fund, for example when none has status 1, and then the
                // fund id falls back to -1.
                FundModel primaryFund = StringFormatting.isEmpty(sortedFunds) ? null : sortedFunds.get(0);
                boolean hasActiveCampaign = primaryFund != null;
                logger.info("hasActiveCampaign: " + hasActiveCampaign);
                loggedInUserContext =
                        new LoggedInUserContext(hasActiveCampaign ? primaryFund.getId() : -1L, authenticatedUserModel, -1L);

            } else {
                loggedInUserContext = new LoggedInUserContext(-1L, authenticatedUserModel, -1L);
            }
        }
        return loggedInUserContext;
    }

    /**
     * Returns a new list of the qualifying funds in reverse input order, not ordered by any field,
     * so taking element 0 picks the last qualifying fund of the response. The input list is left
     * unchanged.
     */
    private List<FundModel> getSortedFunds(List<FundModel> funds) {
        List<FundModel> sortedFunds = new ArrayList<>();

        // walks the funds from last to first, keeping live ones that are launched or named
        for (int index = funds.size() - 1; index >= 0; index--) {
            FundModel fundModel = funds.get(index);
            if ((fundModel.getStatus() == 1)
                && (fundModel.is_launched() || !StringFormatting.isEmpty(fundModel.getFund_name()))) {
                sortedFunds.add(fundModel);
            }
        }
        return sortedFunds;
    }

    /**
     * The cutoff is MAX_DAY, 365 days; the date string is interpreted by TimeConverter.
     */
    private boolean isTooOld(String lastLoggedTime) {
        return timeConverter.isOlderThan(lastLoggedTime, MAX_DAY);
    }

    /**
     * Rebuilds a context without the network. When Realm holds an auth, that auth is combined with
     * the cached "fund_id" and "campaign_id". Otherwise it looks for a serialized context, first
     * in plain preferences and then in the secured store. It deserializes the context, saves its
     * auth into Realm and deletes both stored copies, so this move runs at most once per success.
     * Returns null when neither source yields a context.
     */
    private LoggedInUserContext getLoggedInUserContextFromCache() {
        LoggedInUserContext loggedInUserContext = null;
        // Overwrites the shared field that getLoggedUserContext reads later.
        authenticatedUserModel = LoggedInUserContext.getAuth(getRealmRepository());
        if (authenticatedUserModel == null) {
            logger.info("No auth realm object");
            String loggedInUserContextString = sharedPreferences.getString("loggedInUserContext_based_on_id", null);
            if (StringFormatting.isEmpty(loggedInUserContextString)) {
                // The cast requires the injected SharedPreferences to be a GFMSharedPreferences;
                // any other implementation throws ClassCastException here and in
                // clearSharedPreferences.
                loggedInUserContextString = ((GFMSharedPreferences) sharedPreferences).getSecuredValueAsString("loggedInUserContext_based_on_id");
            }
            if (!StringFormatting.isEmpty(loggedInUserContextString)) {
                logger.info("get loggedInUserContextString from shared preference");
                ObjectMapper objectMapper = new ObjectMapper();
                // Field visibility ANY lets Jackson fill the model's fields directly, without
                // setters.
                objectMapper.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY);

                try {
                    // A parse failure is only logged: the context stays null, the stored string is
                    // kept, and the method returns null.
                    loggedInUserContext = objectMapper.readValue(loggedInUserContextString, LoggedInUserContext.class);
                } catch (Exception ex) {
                    logger.error("Error retrieving logged user from preferences", ex);
                }
                if (loggedInUserContext != null) {
                    logger.info("save auth into realm");
                    // Before the auth is persisted, it is stamped with the context's primary user
                    // and person ids.
                    loggedInUserContext.getAuth().setUser_id(loggedInUserContext.getPrimaryUserId());
                    loggedInUserContext.getAuth().setPerson_id(loggedInUserContext.getPrimaryPersonId());
                    // The delegate makes no further edits, so the auth is saved as stamped above.
                    getRealmRepository().save(loggedInUserContext.getAuth(), new RealmRepository.IEditDelegate<AuthenticatedUserModel>() {
                        @Override
                        public void call(AuthenticatedUserModel realmObject) {

                        }
                    });
                    // A user id of 0 starts an asynchronous person fetch; this method returns the
                    // context without waiting for it.
                    if(loggedInUserContext.getAuth().getUser_id() == 0){
                        updatePersonId(loggedInUserContext);
                    }

                    logger.info("clear loggedInUserContextString from shared preference");
                    // In SharedPreferences, putting a null string removes the key.
                    sharedPreferences.edit().putString("loggedInUserContext_based_on_id", null).apply();
                    ((GFMSharedPreferences) sharedPreferences).clearSecuredValue("loggedInUserContext_based_on_id");

                }
            }
        } else {
            logger.info("Auth realm object exist");
            // These ids come from the preferences that writeUserContextToPreferences wrote during
            // the last update.
            loggedInUserContext = new LoggedInUserContext(StringFormatting.parseLong(sharedPreferences.getString("fund_id", "")), authenticatedUserModel,
                    StringFormatting.parseLong(sharedPreferences.getString("campaign_id", "")));
        }
        return loggedInUserContext;
    }

    /**
     * Re-fetches the person with the stored auth. Only a non-zero primary person id from the
     * server is applied: it goes into the persisted auth, into the passed context and then into
     * the singleton manager. Request errors go to the shared error callback. The fetch also
     * reassigns the authenticatedUserModel field through getLoggedInContextAsync.
     */
    private void updatePersonId(final LoggedInUserContext loggedInUserContext) {
        if ((loggedInUserContext != null) && (loggedInUserContext.getAuth() != null)){
            final AuthenticatedUserModel auth = loggedInUserContext.getAuth();
            getLoggedInContextAsync(auth).subscribe(new Consumer<LoggedInUserContext>() {
                @Override
                public void accept(final LoggedInUserContext fetchedLoggedInUserContext) throws Exception {
                    if ((fetchedLoggedInUserContext != null) && (fetchedLoggedInUserContext.getPrimaryPersonId() != 0)){
                        getRealmRepository().save(auth, new RealmRepository.IEditDelegate<AuthenticatedUserModel>() {
                                    @Override
                                    public void call(AuthenticatedUserModel callbackModel) {
                                        callbackModel.setPerson_id(fetchedLoggedInUserContext.getPrimaryPersonId());
                                    }
                                });
                        loggedInUserContext.setPrimaryPersonId(fetchedLoggedInUserContext.getPrimaryPersonId());
                        SingletonPersonContextManager.getInstance().setLoggedInUserContext(loggedInUserContext);
                    }
                }
            }, errorHandlingService.createErrorHandlingCallback());

        }
    }

    @Override
    public Observable<Boolean> verifyLogin() {
        LoggedInUserContext loggedInUserContext = getLoggedInUserContextFromCache();
        if (loggedInUserContext == null) {
            logger.info("loggedInUserContext is null");
            return Observable.just(false);
        } else {
            // Publishing before the request means the singleton manager and preferences hold the
            // cached ids while the request is in flight.
            updateLoggedInUserContext(loggedInUserContext);
        }
        return getLoggedInContextAsync(loggedInUserContext.getAuth())
                .map(new Function<LoggedInUserContext, Boolean>() {
                        @Override
                        public Boolean apply(LoggedInUserContext loggedInUserContext) {
                            if (loggedInUserContext == null) {
                                forceLogout();
                            }
                            updateLoggedInUserContext(loggedInUserContext);
                            return (loggedInUserContext != null);
                        }
                    });
    }


    /**
     * Resets the session keys: the null strings remove their entries, and the two flags are stored
     * as false. "logged_out" is not touched here. The secured copy of the serialized context is
     * cleared separately because it is kept outside these plain keys.
     */
    private void clearSharedPreferences() {
        sharedPreferences
                .edit()
                .putString("loggedInUserContext_based_on_id", null)
                .putBoolean("has_shown_fb_daily_post", false)
                .putString("user_id", null)
                .putString("fund_id", null)
                .putString("person_id", null)
                .putString("campaign_id", null)
                .putString("user_type", null)
                .putBoolean("video_updates_pref_key", false)
                .putString("default_currency", null)
                .apply();
        ((GFMSharedPreferences) sharedPreferences).clearSecuredValue("loggedInUserContext_based_on_id");
    }
    /**
     * Derives "user_type" from the cached context: "co" when the primary user is not a beneficiary
     * of the primary fund, and "beneficiary" when it is. Writes an empty string when the context,
     * fund or user is missing, or when any lookup throws. Because it goes through
     * getLoggedInUserContextFromCache, it also reassigns authenticatedUserModel and can trigger
     * the preference-to-Realm move.
     */
    private void logUserTypeToPrefs() {
        try{
            LoggedInUserContext loggedInUserContextFromCache = getLoggedInUserContextFromCache();
            if (loggedInUserContextFromCache != null && loggedInUserContextFromCache.getPrimaryFund(getRealmRepository()) != null
                    && loggedInUserContextFromCache.getPrimaryUser(getRealmRepository()) != null) {
                FundModel primaryFund = loggedInUserContextFromCache.getPrimaryFund(getRealmRepository());
                UserModel primaryUser = loggedInUserContextFromCache.getPrimaryUser(getRealmRepository());
                if (!primaryUser.isUserABene(primaryFund)) {
                    sharedPreferences.edit().putString("user_type", CO).apply();
                } else if (primaryUser.isUserABene(primaryFund)) {
                        sharedPreferences.edit().putString("user_type", BENEFICIARY).apply();
                }
            }
            else {
                sharedPreferences.edit().putString("user_type", "").apply();
            }
        }
        catch(Exception e){
            sharedPreferences.edit().putString("user_type", "").apply();
            logger.error("the logged in user could be retrieved",e);
        }
    }
    @Override
    public void setLoggedInUserContext(LoggedInUserContext loggedInUserContext) {
        updateLoggedInUserContext(loggedInUserContext);
        startTaplytics(loggedInUserContext);
    }

    @Override
    public void setOfflineUserContext(LoggedInUserContext loggedInUserContext) {
        updateLoggedInUserContext(loggedInUserContext);
    }

    /**
     * Order: singleton first, then preferences (which also recompute user_type from the cache),
     * then the Crashlytics user id. The context must be non-null, since
     * writeUserContextToPreferences reads its ids.
     */
    public void updateLoggedInUserContext(LoggedInUserContext loggedInUserContext) {
        SingletonPersonContextManager.getInstance().setLoggedInUserContext(loggedInUserContext);
        writeUserContextToPreferences(loggedInUserContext);
        registerUserIdCrashlytics(loggedInUserContext);
    }

    /**
     * Ids are stored as decimal strings: fund id 42 becomes "42", and the -1 placeholder becomes
     * "-1". getLoggedUserContext later reuses a cached fund id only when it is positive.
     */
    private void writeUserContextToPreferences(LoggedInUserContext loggedInUserContext) {
        sharedPreferences
                .edit()
                .putString("fund_id", String.valueOf(loggedInUserContext.getPrimaryFundId()))
                .putString("user_id", String.valueOf(loggedInUserContext.getPrimaryUserId()))
                .putString("person_id", String.valueOf(loggedInUserContext.getPrimaryPersonId()))
                .putString("campaign_id", String.valueOf(loggedInUserContext.getPrimaryCampaignId()))
                .apply();
        // Runs after the ids are written, so the user type is derived from the cached context that
        // those ids describe.
        logUserTypeToPrefs();
    }

    /**
     * Sets the Crashlytics user id and drops the cached API data of the dashboard and feed
     * screens, so those screens fetch again for the new context. Any exception is logged and
     * swallowed.
     */
    private void startTaplytics(LoggedInUserContext loggedInUserContext) {
        try {
            registerUserIdCrashlytics(loggedInUserContext);
            fennoTroApiService.clearCacheForScreen(ScreenCacheKeys.DashboardScreen);
            fennoTroApiService.clearCacheForScreen(ScreenCacheKeys.FeedsScreen);
            fennoTroApiService.clearCacheForScreen(ScreenCacheKeys.DonationsFeedScreen);
            fennoTroApiService.clearCacheForScreen(ScreenCacheKeys.ActionsFeedScreen);
            fennoTroApiService.clearCacheForScreen(ScreenCacheKeys.CommentsFeedScreen);
            fennoTroApiService.clearCacheForScreen(ScreenCacheKeys.UpdateFeedsScreen);
        } catch (Exception ex) {
            logger.error("Error on login registrations", ex);
        }
    }

    @Override
    public void registerBraze() {
        brazeRegistrationManager = new BrazeRegistrationManager(context,
                sharedPreferences, logger, fennoTroApiService,
                errorHandlingService,realmRepository);
        brazeRegistrationManager.register();
    }

    /**
     * A null context is ignored, so the previous Crashlytics user id stays set.
     */
    private void registerUserIdCrashlytics(LoggedInUserContext loggedInUserContext) {
        if (loggedInUserContext != null) {
            CrashlyticsLogger.setUserId(String.valueOf(loggedInUserContext.getPrimaryUserId()));
        }
    }

    @Override
    public void forceLogout() {
        // Push unregistration needs the token, so it is skipped when none is stored; a failing
        // unregister is logged and does not stop the logout.
        if (!StringFormatting.isEmpty(SingletonPersonContextManager.getInstance().getAuthToken(realmRepository))) {
            brazeRegistrationManager = new BrazeRegistrationManager(context,
                    sharedPreferences, logger, fennoTroApiService,
                    errorHandlingService,realmRepository);
            try {
                brazeRegistrationManager.unregister();
            } catch (Exception ex) {
                logger.error("try to unregister, dont loop if we can't", ex);
            }
        }
        clearSharedPreferences();
        clearContentProviders();
        try{
            LoginManager.getInstance().logOut();
            // The request is subscribed but not awaited, so the sign-in screen opens whatever its
            // outcome, and errors go to the shared callback.
            fennoTroApiService.logoutAsync(SingletonPersonContextManager.getInstance().getAuthToken(realmRepository),
                    SingletonPersonContextManager.getInstance().getMFASessionToken(realmRepository))
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            logger.info("Removed all DB objects on logout");
                        }
                    }, errorHandlingService.createErrorHandlingCallback());
        }
        catch(Exception ex){
            logger.error("Error on trying to logout", ex);
        }
        SingletonPersonContextManager.getInstance().setLoggedInUserContext(null);
        Amplitude.getInstance().setUserId(null);
        // Only this overload sets "logged_out"; clearSharedPreferences leaves that key as it is.
        sharedPreferences.edit().putBoolean("logged_out", true).apply();
        Intent signInIntent = new Intent(context, SignInActivity.class);
        // NEW_TASK is needed to start an activity from a non-activity context, and CLEAR_TASK
        // drops the existing back stack, so Back cannot return to the signed-in screens.
        signInIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(signInIntent);
    }

    @Override
    public void forceLogout(RealmRepository repositoryP) {
        // Realm instances belong to the thread that opened them, so the thread name shows where
        // closeRealm will run.
        logger.info("forceLogout thread: " + Thread.currentThread().getName());
        if (!StringFormatting.isEmpty(SingletonPersonContextManager.getInstance().getAuthToken(repositoryP))) {
            brazeRegistrationManager = new BrazeRegistrationManager(context,
                    sharedPreferences, logger, fennoTroApiService,
                    errorHandlingService,repositoryP);
            try {
                brazeRegistrationManager.unregister();
            } catch (Exception ex) {
                logger.error("on a 404 unregister pushwoosh is being called multiple times", ex);
            }
        }
        clearSharedPreferences();
        clearContentProviders();
        try{
            LoginManager.getInstance().logOut();
            fennoTroApiService.logoutAsync(SingletonPersonContextManager.getInstance().getAuthToken(repositoryP),
                    SingletonPersonContextManager.getInstance().getMFASessionToken(repositoryP))
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            logger.info("Removed all DB objects on logout");
                        }
                    }, errorHandlingService.createErrorHandlingCallback());
        }
            catch(Exception ex){
                logger.error("Error on trying to logout", ex);
                closeRealm(repositoryP);
            }
        logger.info("Finish logout async");
        closeRealm(repositoryP);
        SingletonPersonContextManager.getInstance().setLoggedInUserContext(null);
        Amplitude.getInstance().setUserId(null);
        Intent signInIntent = new Intent(context, SignInActivity.class);
        signInIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(signInIntent);
    }

    /**
     * Does nothing when either the repository or its Realm is null.
     */
    private void closeRealm(RealmRepository repository) {
        if (repository != null && repository.getRealm() != null) {
            repository.getRealm().close();
        }
    }

    private void clearContentProviders(){
        new ContentProviderService(context).deleteContentProviderInfoOnLogout();
    }

    /**
     * Creates a repository over the default Realm when none was injected, and keeps it in the
     * field for later calls.
     */
    public RealmRepository getRealmRepository() {
        if (realmRepository == null) {
            realmRepository = new RealmRepository(Realm.getDefaultInstance());
        }
        return realmRepository;
    }
}
