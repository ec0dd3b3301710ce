package com.FennoTro.services.co;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.FennoTro.data.ScreenCacheKeys;
import com.FennoTro.data.database.realms.ExperimentModel;
import com.FennoTro.data.database.realms.FundModel;
import com.FennoTro.data.database.realms.ScreenDbModel;
import com.FennoTro.data.database.realms.teams.TeamMembersModel;
import com.FennoTro.data.model.SignInResponseModelV2;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.data.service.StringFormatting;
import com.FennoTro.gfmapi.SingletonPersonContextManager;
import com.FennoTro.gfmapi.model.common.NextPageParam;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.api.bigweb_api_service_to_deprecate.IForgotPasswordServiceClient;
import com.FennoTro.services.api.config.IRetrofitProvider;
import com.FennoTro.services.api.response.ApiReferencesModel;
import com.FennoTro.services.api.response.ApplicationJsonResponse;
import com.FennoTro.services.api.response.FeedsApiResponseModel;
import com.FennoTro.services.api.response.GFMApiResponse;
import com.FennoTro.services.api.rest.AppStartApiResponseModel;
import com.FennoTro.services.api.rest.DonorSharePreferences;
import com.FennoTro.services.api.rest.FeesProperties;
import com.FennoTro.services.api.rest.IDataCloudService;
import com.FennoTro.services.api.rest.IFundService;
import com.FennoTro.services.api.rest.IFennoTroApiRestClient;
import com.FennoTro.services.api.rest.IPersonService;
import com.FennoTro.services.api.rest.IPersonServiceV2;
import com.FennoTro.services.async.IAsyncFactory;
import com.FennoTro.services.donor.ObjectMapperWrapper;
import com.FennoTro.services.error.IErrorHandlingService;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import java.io.IOException;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import retrofit2.Response;

/**
 * Implements the API service: one Retrofit client per backend, plus caching of responses and
 * settings in Realm and SharedPreferences.
 */
public class FennoTroApiService implements IFennoTroApiService {
    private Context context;
    private IErrorHandlingService errorHandlingService;
    private IAsyncFactory asyncFactory;
    protected ApiServiceFactory apiServiceFactory;
    private BaseLogger logger;
    private RealmRepository realmRepository;

    private SharedPreferences sharedPreferences;
    private Realm realm;

    private RealmModelManager realmModelManager;

    static final int BASE_RESULT = 2;
    static final int BASE_HTTP_CODE_DIVIDER = 100;

    private static final int CODE_CHARITY_ORGANIZATION_ERROR = 3005;
    /**
     * These strings are preference keys. Renaming one orphans values already stored under the old
     * name on installed devices.
     */
    public static final String CAPTCHA_API_KEY_STRING = "captcha_api_key_string";
    public static final String CAPTCHA_ENABLED_BOOLEAN = "captcha_enabled_boolean";
    public static final String CAPTCHA_MAX_ATTEMPT_INT = "captcha_max_attempt_int";
    public static final String ALTERNATIVE_PRICING_CURRENCIES = "alternative_pricing_currencies";
    public static final String GDPR_STRING = "gdpr_string";
    public static final String FUNNEL_UUID = "funnel_UUID";
    public static final String DEVICE_UUID = "device_UUID";
    public static final String LAST_FETCHED_TIMESTAMP = "stats_and_feed_last_fetch_timestamp";
    public static final String SHOULD_SHOW_SUGGESTED_UPGRADE = "should_show_suggested_upgrade";

    //APP START REALTED VALUES
    public static final String PROCESSOR_PERCENT_WITH_VAT = "processor_percent_with_vat";
    public static final String VAT = "vat";
    public static final String PROCESSOR_PERCENT = "processor_percent";
    public static final String CURRENCY = "currency";
    public static final String PROCESSOR_ADDITIONAL_FEE = "processor_additional_fee";

    /**
     * Sent as page_size only by the donations feed request.
     */
    private int default_paging_size = 10;
    SingletonPersonContextManager personContextManager = SingletonPersonContextManager.getInstance();

    private IFennoTroApiRestClient fennoTroApiCORestClient;
    private final IPersonService fennoTroApiBasePersonUrl;
    private IPersonServiceV2 fennoTroApiBasePersonV2;
    private IFennoTroApiRestClient fennoTroApiCampaignRestClient;
    private IForgotPasswordServiceClient forgotPasswordServiceClient;
    private IBFFClient bffRestClient;
    private IBFFClientV2 bffRestClientV2;
    private IBFFWebClient bffWebRestClient;
    private IFundService fennoTroFundServiceRestClient;
    private IBFFShareClient bffShareClient;
    private IDataCloudService dataCloudService;
    private IFennoTroApiRestClient customService;
    public static final String MEATA_SUGGEST_UPGRADE_KEY = "suggest_upgrade";


    public FennoTroApiService(Context context,
                              IRetrofitProvider retrofitProvider,
                              IAsyncFactory asyncFactory,
                              Realm realm,
                              IErrorHandlingService errorHandlingService,
                              BaseLogger logger,
                              SharedPreferences sharedPreferences) {
        this.context = context;
        this.asyncFactory = asyncFactory;
        this.errorHandlingService = errorHandlingService;
        this.logger = logger;
        this.sharedPreferences = sharedPreferences;

        // Each Retrofit instance carries its own base URL. The CO, campaign and custom clients
        // share one interface but reach different hosts.
        fennoTroApiCORestClient = retrofitProvider.getCoRetrofit().create(IFennoTroApiRestClient.class);
        fennoTroApiBasePersonUrl = retrofitProvider.getPersonRetrofit().create(IPersonService.class);
        fennoTroApiBasePersonV2 = retrofitProvider.getPersonV2Retrofit().create(IPersonServiceV2.class);
        fennoTroApiCampaignRestClient = retrofitProvider.getCampaignRetrofit().create(IFennoTroApiRestClient.class);
        forgotPasswordServiceClient = retrofitProvider.getForgotPasswordRetrofit().create(IForgotPasswordServiceClient.class);
        bffRestClient = retrofitProvider.getBFFRetrofit().create(IBFFClient.class);
        bffRestClientV2 = retrofitProvider.getBFFRetrofitV2().create(IBFFClientV2.class);
        bffWebRestClient = retrofitProvider.getBFFWebRetrofit().create(IBFFWebClient.class);
        fennoTroFundServiceRestClient = retrofitProvider.getFundService().create(IFundService.class);
        bffShareClient = retrofitProvider.getUrlShortenerRetrofit().create(IBFFShareClient.class);
        dataCloudService = retrofitProvider.getDataCloudService().create(IDataCloudService.class);
        customService = retrofitProvider.getCustomRetrofit().create(IFennoTroApiRestClient.class);

        // This Realm is used directly by the synchronous cache methods, so those must run on the
        // thread that opened it. The repository and model manager share the same instance.
        this.realm = realm;
        realmRepository = new RealmRepository(realm);
        realmModelManager = new RealmModelManager(realm, logger);
        apiServiceFactory = new ApiServiceFactory(asyncFactory, realmModelManager, logger, sharedPreferences);
    }

    private void saveSuggestedUpgradeFlag(HashMap<String, Object> meta) {
        // With meta null or the key absent, the previously stored flag is left unchanged.
        if (meta != null && meta.containsKey(MEATA_SUGGEST_UPGRADE_KEY)) {
            // Using toString accepts both a JSON boolean and the string "true". parseBoolean gives
            // true only for "true" in any case, and any other text stores false.
            boolean shouldSuggestDonationUpgrade = Boolean.parseBoolean(meta.get(MEATA_SUGGEST_UPGRADE_KEY).toString());
            this.sharedPreferences.edit().putBoolean(SHOULD_SHOW_SUGGESTED_UPGRADE, shouldSuggestDonationUpgrade).apply();
        }
    }

    /**
     * Returns null if no timestamp has been stored.
     */
    public String getLastFetchedTimeStamp() {
        return sharedPreferences.getString(LAST_FETCHED_TIMESTAMP, null);
    }

    @Override
    public String getFunnelIDToken() {
        // Null until an app-start response has been saved.
        return sharedPreferences.getString(FUNNEL_UUID, null);
    }

    private String getDeviceUuidID() {
        return sharedPreferences.getString(DEVICE_UUID, null);
    }

    private void saveAlternativePricingToPreferences(AppStartApiResponseModel apiResponse) {
        if (apiResponse != null && apiResponse.getAppStartApiDataBagModel() != null && apiResponse.getAppStartApiDataBagModel().getAlternativePricingSupport() != null) {
            // Passing a null currency set to putStringSet removes the key rather than storing an
            // empty set.
            sharedPreferences.edit().putStringSet(ALTERNATIVE_PRICING_CURRENCIES, apiResponse.getAppStartApiDataBagModel().getAlternativePricingSupport().getCurrencies()).apply();
        }
    }

    private void saveFunnelIDtoPreferences(AppStartApiResponseModel apiResponse) {
        if (apiResponse != null && apiResponse.getAppStartApiDataBagModel() != null) {
            // Both ids go in one editor so they are applied together. A null value removes that
            // key.
            sharedPreferences.edit().putString(DEVICE_UUID, apiResponse.getAppStartApiDataBagModel().getDevice_uuid())
                    .putString(FUNNEL_UUID, apiResponse.getAppStartApiDataBagModel().getFunnelId()).apply();
        }
    }

    private void saveFeesPropertiesToPreferences(AppStartApiResponseModel apiResponse) {
        if (apiResponse != null && apiResponse.getAppStartApiDataBagModel() != null && apiResponse.getAppStartApiDataBagModel().getFeesProperties() != null) {
            FeesProperties feesProperties = apiResponse.getAppStartApiDataBagModel().getFeesProperties();
            NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(Locale.getDefault());
            // Currency.getInstance throws for a code that is not a known ISO 4217 code. The device
            // locale decides symbol and layout while the server's currency decides the symbol
            // used. For example, a fee of 0.3 in "USD" under en_US formats as "$0.30".
            Currency currency = Currency.getInstance(feesProperties.getCurrency());
            currencyFormat.setCurrency(currency);
            String currencyString = currencyFormat.format(feesProperties.getProcessorAdditionalFee());

            // CURRENCY ends up holding the formatted additional fee, not the currency code. VAT is
            // stored as an int, and the percentages are stored as formatted strings.
            sharedPreferences.edit().putString(PROCESSOR_PERCENT_WITH_VAT, String.valueOf(StringFormatting.formatDecimal(feesProperties.getProcessor_percent_with_vat())))
                    .putInt(VAT, feesProperties.getVat())
                    .putString(PROCESSOR_PERCENT, String.valueOf(StringFormatting.formatDecimal(feesProperties.getProcessorPercent())))
                    .putString(CURRENCY, currencyString)
                    .apply();
        }
    }
    private void saveDonorSharePreferences(AppStartApiResponseModel apiResponse) {
        if (apiResponse != null && apiResponse.getAppStartApiDataBagModel() != null && apiResponse.getAppStartApiDataBagModel().getDonorSharePreferences() != null) {
            List<DonorSharePreferences> prefs =  apiResponse.getAppStartApiDataBagModel().getDonorSharePreferences();
            SharedPreferences.Editor editor=sharedPreferences.edit();

            // Each channel name becomes its own key in the same preferences file as the keys
            // above. A repeated channel keeps the last pc code, and an empty list applies no
            // changes.
            for (DonorSharePreferences pref : prefs) {
                editor = editor.putString(pref.getChannel(), pref.getPcCode());
            }
            editor.apply();

        }
    }

    @Override
    public void clearCacheForScreen(ScreenCacheKeys key) {
        // The record is looked up outside the transaction, but deletion must happen inside one. A
        // key with no record still runs an empty transaction.
        final ScreenDbModel screenCacheRecord = realm.where(ScreenDbModel.class).equalTo("screen_id", key.getScreenDbKey()).findFirst();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                logger.info("Removing item from cache because it causes exception");
                if (screenCacheRecord != null) {
                    screenCacheRecord.deleteFromRealm();
                }
            }
        });
    }

    @Override
    public <T extends GFMApiResponse> T getCacheFromScreen(ScreenCacheKeys screen, Class<T> clazz) {
        // Delegates with the screen's database key. Same null results as the String overload.
        return getCacheFromScreen(screen.getScreenDbKey(), clazz);
    }

    @Override
    public <T extends GFMApiResponse> T getCacheFromScreen(String screenKey, Class<T> clazz) {
        // Returns null both when no record exists and when the stored JSON cannot be parsed into
        // clazz. Callers cannot tell these apart.
        ScreenDbModel screenCacheRecord = realm.where(ScreenDbModel.class).equalTo("screen_id", screenKey).findFirst();
        if (screenCacheRecord == null)
            return null;
        String json = screenCacheRecord.getModel_json();
        ObjectMapper mapper = ObjectMapperWrapper.getInstance().getObjectMapper();
        // The mapper is a shared singleton, so this visibility setting stays in force for every
        // later user of it, not just this read.
        mapper.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY);
        try {
            return mapper.readValue(json, clazz);
        } catch (Exception e) {
            logger.error("Trying to deserialize screen model failed for type " + screenKey, e);
        }
        return null;
    }

    @Override
    public <T extends GFMApiResponse> Observable<T> getCacheFromScreenAsync(final String screenKey, final Class<T> clazz) {
        return Observable.fromCallable(new Callable<T>() {
            @Override
            public T call() {
                // This runs on a fresh thread, so it opens its own Realm rather than using the
                // field, because a Realm instance may only be used on the thread that opened it.
                Realm asyncRealm =  Realm.getDefaultInstance();
                ScreenDbModel screenCacheRecord = asyncRealm.where(ScreenDbModel.class).equalTo("screen_id", screenKey).findFirst();
                // RxJava 2 cannot emit null from fromCallable, so a missing record becomes a bare
                // GFMApiResponse. Subscribers must treat an instance with no subclass data as "no
                // cache".
                if (screenCacheRecord == null)
                    return (T) new GFMApiResponse();
                String json = screenCacheRecord.getModel_json();
                // Unlike the synchronous read, field visibility is not set here, so the mapper's
                // current settings apply.
                ObjectMapper mapper = ObjectMapperWrapper.getInstance().getObjectMapper();
                try {
                    return mapper.readValue(json,clazz);
                } catch (Exception e) {
                    logger.error("Trying to deserialize screen model failed for type " + screenKey, e);
                }
                // The result is delivered on the main thread, while the read runs on a new thread.
                asyncRealm.close();
                return (T) new GFMApiResponse();
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public IErrorHandlingService getErrorHandlingService() {
        return errorHandlingService;
    }

    @Override
    public <T extends GFMApiResponse> Observable<T> getCacheFromScreenAsync(ScreenCacheKeys screen, final Class<T> clazz) {
        return getCacheFromScreenAsync(screen.getScreenDbKey(), clazz);
    }

    /**
     * Caller must already be inside a write transaction on the given Realm, since
     * copyToRealmOrUpdate writes. A response without references writes nothing.
     */
    public <T extends GFMApiResponse> void saveReferencesOnlyToRealm(Realm realm, T apiResponse) {
        if (apiResponse.getReferences() == null) return;
        // save references tracking
        realm.copyToRealmOrUpdate(apiResponse.getReferences().getUsers());
        realm.copyToRealmOrUpdate(apiResponse.getReferences().getDonations());
        realm.copyToRealmOrUpdate(apiResponse.getReferences().getComments());
        realm.copyToRealmOrUpdate(apiResponse.getReferences().getFunds());
        if (apiResponse.getReferences().getFunds() != null && apiResponse.getReferences().getFunds().size() > 0) {
            // Each fund's team is upserted explicitly, and funds with no team are skipped.
            for (FundModel fundModel : apiResponse.getReferences().getFunds()) {
                if (fundModel.getTeam() != null)
                    realm.copyToRealmOrUpdate(fundModel.getTeam());
            }
        }
        realm.copyToRealmOrUpdate((apiResponse.getReferences().getCampaigns()));
        realm.copyToRealmOrUpdate(apiResponse.getReferences().getUpdates());
        realm.copyToRealmOrUpdate(apiResponse.getReferences().getActions());
        realm.copyToRealmOrUpdate(apiResponse.getReferences().getPermissions());
        realm.copyToRealmOrUpdate(apiResponse.getReferences().getSupporters());
        realm.copyToRealmOrUpdate(apiResponse.getReferences().getPhotos());
        realm.copyToRealmOrUpdate(apiResponse.getReferences().getTeamMembers());
        if (apiResponse.getReferences().getTeamMembers() != null && apiResponse.getReferences().getTeamMembers().size() > 0) {
            // Each member's contact is upserted the same way, skipping null contacts.
            for (TeamMembersModel teamMembers : apiResponse.getReferences().getTeamMembers()) {
                if (teamMembers.getContact() != null)
                    realm.copyToRealmOrUpdate(teamMembers.getContact());
            }
        }
        realm.copyToRealmOrUpdate(apiResponse.getReferences().getTeamInvitations());
        realm.copyToRealmOrUpdate(apiResponse.getReferences().getFundUserPermissions());
        realm.copyToRealmOrUpdate(apiResponse.getReferences().getPersons());
        realm.copyToRealmOrUpdate(apiResponse.getReferences().getAlgoliaCampaigns());
        // Experiments are written last, after their keys are prepared.
        saveExperimentReferencesToRealm(realm, apiResponse.getReferences());
    }

    private void saveExperimentReferencesToRealm(Realm realm, ApiReferencesModel refs) {
        // A null experiment list writes nothing.
        final List<ExperimentModel> experimentModelList = refs.getExperiments();
        if (experimentModelList != null) {
            for (ExperimentModel experimentModel : experimentModelList) {
                // The compound key is set on the unmanaged objects before the copy, so the stored
                // rows carry it.
                experimentModel.setCompoundKey(ExperimentModel.parseCompoundKey(experimentModel));
            }
            realm.copyToRealmOrUpdate(experimentModelList);
        }
    }

    /**
     * Log out the user from the server
     */
    @Override
    public Observable<Object> logoutAsync(final String encryptedAccountSessionToken, String mfaToken) {
        // if a token is present, log out asynchronously, otherwise clear the cache and return
        if(StringFormatting.isEmpty(encryptedAccountSessionToken)){
            // The clear is posted, not run inline, so it happens on the main thread after this
            // method returns. The item emitted below can arrive before the cache is empty.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    realmRepository.clearAllCache();
                }
            });
            return Observable.just(new Object());
        }

        return asyncFactory.createObservable(new Callable<Object>() {
                @Override
                public Object call() throws Exception {
                    Object result = doLogout(encryptedAccountSessionToken, mfaToken);
                    // RxJava 2 forbids null items, so a null filtered result is replaced by a
                    // placeholder Object.
                    if (result == null)
                        return new Object();
                    return result;
                }
            }).map(new Function<Object, Object>() {
                @Override
                public Object apply(Object willFeed) {
                    // The cache is cleared only when the sign-out call produced an item. If
                    // doLogout throws, the error propagates and cached data stays.
                    realmRepository.clearAllCache();
                    return willFeed;
                }
            });
    }

    private Object doLogout(String accountSessionToken, String mfaToken) throws IOException {
        // Runs synchronously. The enclosing observable decides the thread.
        Response<ApplicationJsonResponse> logoutResponse = fennoTroApiBasePersonV2.signOutV2(accountSessionToken, mfaToken).execute();
        ApplicationJsonResponse result = errorHandlingService.filterResponseForErrors(logoutResponse, false);
        return result;
    }

    @Override
    public Observable<SignInResponseModelV2> loginAsync(final String email, final String password, final String captchaResponse) {
        return asyncFactory.createObservable(
                new Callable<SignInResponseModelV2>() {
                    @Override
                    public SignInResponseModelV2 call() throws Exception {
                        // Any exception here reaches the subscriber as an error, and the map below
                        // is skipped.
                        return doLogin(email, password, captchaResponse);
                    }
                }).map(new Function<SignInResponseModelV2, SignInResponseModelV2>() {
                    @Override
                    public SignInResponseModelV2 apply(SignInResponseModelV2 signInResponseModel) {
                        // Write the user model to realm
                        if (signInResponseModel != null) {
                            logger.info("update AuthenticatedUserModel");
                            // Only the authenticated user model is persisted from the sign-in
                            // response.
                            realmModelManager.saveEntityToRealm(signInResponseModel.getAuthenticatedUserModel());
                        }
                        return signInResponseModel;
                    }
                });
    }

    @Override
    public Observable<GFMApiResponse> getUser(final String accountSessionToken) {
        return apiServiceFactory.createAsyncApiServiceWithScreenName(ScreenCacheKeys.DonationsFeedScreen, new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return doGetUser(accountSessionToken);
            }
        }).map(new Function<GFMApiResponse, GFMApiResponse>() {
            @Override
            public GFMApiResponse apply(GFMApiResponse apiResponseModel) {
                // A null meta is handled inside saveSuggestedUpgradeFlag.
                saveSuggestedUpgradeFlag(apiResponseModel.getMeta());
                return apiResponseModel;
            }
        });
    }

    @Override
    public Observable<GFMApiResponse> getPerson(final String accountSessionToken) {
        return apiServiceFactory.createAsyncApiService(new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return doGetPerson(accountSessionToken);
            }
        }).map(new Function<GFMApiResponse, GFMApiResponse>() {
            @Override
            public GFMApiResponse apply(GFMApiResponse apiResponseModel) {
                if (apiResponseModel != null) {
                    saveSuggestedUpgradeFlag(apiResponseModel.getMeta());
                    // Funds from the person response's references are persisted after the upgrade
                    // flag.
                    realmModelManager.saveEntityToRealm(apiResponseModel.getReferences().getFunds());
                }
                return apiResponseModel;
            }
        });
    }

    @Override
    public Observable<FeedsApiResponseModel> getDonationsFeedAsync(final String accountSessionToken, final String fundUrlPath, final NextPageParam nextPageParam){
        return apiServiceFactory.createAsyncApiServiceWithScreenName(ScreenCacheKeys.DonationsFeedScreen, new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return getDonationsFeed(accountSessionToken, fundUrlPath, nextPageParam);
            }
        });
    }

    private FeedsApiResponseModel getDonationsFeed(String accountSessionToken, String fundUrlPath, NextPageParam nextPageParam) throws IOException {
        // This writes page_size into the caller's map, so it persists in nextPageParam for later
        // pages. With no params map, the request goes out without page_size.
        if (nextPageParam.getParams() != null) {
            nextPageParam.getParams().put("page_size", String.valueOf(default_paging_size));
        }
        // The stored last-fetch timestamp is passed as is, and it is null if it was never saved.
        Response<FeedsApiResponseModel> donationsFeedResponse = fennoTroApiCORestClient.getDonationsFeedLive(accountSessionToken, fundUrlPath, nextPageParam.getParams(), getLastFetchedTimeStamp()).execute();
        FeedsApiResponseModel result = errorHandlingService.filterResponseForErrors(donationsFeedResponse);
        return result;
    }

    @Override
    public Observable<FeedsApiResponseModel> getCommentsFeedAsync(final String accountSessionToken, final String fundUrlPath, final NextPageParam nextPageParam){
        // One comments-feed response is cached under both screen keys.
        return this.apiServiceFactory.createAsyncApiServiceWithScreenNames(new ScreenCacheKeys[]{ScreenCacheKeys.CommentsFeedScreen, ScreenCacheKeys.ContentsFeedScreen}, new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return getCommentsFeed(accountSessionToken, fundUrlPath, nextPageParam);
            }
        });
    }

}
