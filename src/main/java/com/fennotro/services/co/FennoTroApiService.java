/*
 * Wraps the app's REST endpoints in RxJava Observables and keeps local state in step with what
 * they return. Each public async method gives a Callable to asyncFactory or apiServiceFactory.
 * That Callable runs a private synchronous helper, which executes a Retrofit call on one of the
 * clients built in the constructor and passes the Response through errorHandlingService. Many
 * async methods then add a map step that writes entities into Realm through realmModelManager, or
 * values into SharedPreferences, so later screens and requests can read them back. Screen-keyed
 * JSON caches in Realm are read and cleared here. App-start data such as funnel and device IDs,
 * fee settings and flags is kept in preferences that later requests reuse.
 */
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
import com.FennoTro.data.database.realms.AuthenticatedUserModel;
import com.FennoTro.data.database.realms.PersonModel;
import com.FennoTro.data.database.realms.UserModel;
import com.FennoTro.data.model.CredentialModelV2;
import com.FennoTro.data.model.GenericErrorHandlingModel;
import com.FennoTro.data.model.PersonRegistrationModel;
import com.FennoTro.data.model.UserModelV2;
import com.FennoTro.services.api.FennoTroUserApiModel;
import com.FennoTro.services.api.WrappedGFMAPIResponse;
import com.FennoTro.services.api.request.CreateFundRequestParameter;
import com.FennoTro.services.api.response.AccountDetailResponseV2;
import com.FennoTro.services.api.response.CheckDescriptionFundraiserResponse;
import com.FennoTro.services.api.response.DashboardApiResponseModel;
import com.FennoTro.services.api.response.UpdatesApiResponseModel;
import com.FennoTro.services.api.rest.AppStartApiDataBagModel;
import com.FennoTro.services.error.APIError;
import com.FennoTro.services.error.APIErrorResponse;
import com.FennoTro.services.error.BaseException;
import com.FennoTro.services.error.CreateCharityFundOrganizationErrorException;
import com.FennoTro.services.error.UnmatchedCountryAndCharityErrorException;
import android.net.Uri;
import com.FennoTro.data.database.realms.ThankYouCardModel;
import com.FennoTro.gfmapi.model.fund.OfflineDonationModel;
import com.FennoTro.gfmapi.model.fund.ShareConfigResponseModel;
import com.FennoTro.services.InputStreamRequestBody;
import com.FennoTro.services.api.ThankApiResponseModel;
import com.FennoTro.services.api.UploadApiResponse;
import com.FennoTro.services.api.request.ChangesModel;
import com.FennoTro.services.api.request.ChangesModelWithoutGoalAmount;
import com.FennoTro.services.api.request.CheckDescriptionBody;
import com.FennoTro.services.api.request.FundModelWithGoalAmount;
import com.FennoTro.services.api.request.FundModelWithGoalAmountWithCharity;
import com.FennoTro.services.api.request.FundModelWithoutGoalAmount;
import com.FennoTro.services.api.request.FundModelWithoutGoalAmountWithCharity;
import com.FennoTro.services.api.request.LaunchFundRequestParameter;
import com.FennoTro.services.api.request.ThanksMessage;
import com.FennoTro.services.api.request.UpdateDraftRequestModel;
import com.FennoTro.services.api.response.ThanksApiResponse;
import com.FennoTro.services.error.ErrorCodeStringMapEnum;
import java.io.File;
import java.net.URI;
import java.util.Map;
import kotlin.Pair;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import com.FennoTro.data.database.realms.CommentModel;
import com.FennoTro.data.database.realms.VideoUploadResponseModel;
import com.FennoTro.data.database.realms.VideoUrlModel;
import com.FennoTro.gfmapi.model.braze_message.BadgeCountModel;
import com.FennoTro.gfmapi.model.braze_message.PushMessagesModel;
import com.FennoTro.services.api.legacy_api_service.model.ResetPasswordModel;
import com.FennoTro.services.api.request.ContactsUploadBody;
import com.FennoTro.services.api.request.SupportersUploadBody;
import com.FennoTro.services.api.response.CanUploadContactResponse;
import com.FennoTro.services.api.response.ContactUploadResponse;
import com.FennoTro.services.api.rest.DonationsByIdsParameterModel;
import com.FennoTro.services.api.rest.PushNotificationRegisterationModel;
import com.FennoTro.services.api.rest.ShareTrackModel;
import com.fasterxml.jackson.core.JsonParseException;
import com.FennoTro.data.database.realms.PhotosModel;
import com.FennoTro.services.api.response.DeletePleaModel;
import com.FennoTro.services.api.response.GoogleAuthResponse;
import com.FennoTro.services.api.response.PostPleaModel;
import com.FennoTro.services.api.response.YoutubeAuthResponse;
import com.FennoTro.services.api.rest.CardDismissParameterModel;
import com.FennoTro.data.database.realms.DonationModel;
import com.FennoTro.data.database.realms.donor.AlgoliaCampaignModel;
import com.FennoTro.gfmapi.model.common.ApiViewModel;
import com.FennoTro.gfmapi.model.feeds.DiscoveryFeedViewData;
import com.FennoTro.gfmapi.model.teams.Invitations;
import com.FennoTro.services.api.NearbyCampaignsModel;
import com.FennoTro.services.api.request.HeartContentModel;
import com.FennoTro.services.api.request.IdModel;
import com.FennoTro.services.api.request.PostCommentModel;
import java.util.ArrayList;
import java.util.LinkedList;
import com.FennoTro.data.database.realms.CategoryModel;
import com.FennoTro.data.database.realms.CharityListModel;
import com.FennoTro.data.model.AccountDetail;
import com.FennoTro.data.model.ChangeAccountEmailModel;
import com.FennoTro.data.model.ChangeAccountNameModel;
import com.FennoTro.data.model.ChangeAccountPasswordModel;
import com.FennoTro.data.model.CreditCard;
import com.FennoTro.gfmapi.model.dashboard.dashboard_cards.DashboardCardViewData;
import com.FennoTro.gfmapi.model.dashboard.dashboard_cards.DashboardCardsViewData;
import com.FennoTro.services.api.mapper.AccountDetailMapper;
import com.FennoTro.services.api.mapper.CreditCardMapper;
import com.FennoTro.services.api.request.BadgeStatusModel;
import com.FennoTro.services.api.request.PaymentMethodsResponse;
import com.FennoTro.services.api.request.StatusModel;
import com.FennoTro.services.api.response.AccountDetailResponse;
import com.FennoTro.services.api.response.AccountResponseV2;
import com.FennoTro.services.api.response.ChangeAccountPasswordResponse;
import com.FennoTro.services.api.response.FullAccountDetailsResponseV2;
import com.FennoTro.services.api.response.NotificationsResponseV2;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.type.CollectionType;
import java.io.InputStream;
import java.net.HttpURLConnection;
import javax.annotation.Nullable;
import timber.log.Timber;
import com.FennoTro.data.database.realms.feed.FeedCampaignModel;
import com.FennoTro.data.database.realms.teams.TeamInvitationsModel;
import com.FennoTro.data.model.ConsentEmailModel;
import com.FennoTro.data.model.InstagramShortUrl;
import com.FennoTro.data.model.MFAErrorHandling;
import com.FennoTro.data.model.MFAFactorV2;
import com.FennoTro.data.model.MFAFactorVerifyV2;
import com.FennoTro.data.model.NotificationCampaignsModelV2;
import com.FennoTro.data.model.PaymentValue;
import com.FennoTro.data.model.ResetPasswordV2Model;
import com.FennoTro.services.api.mapper.FeedCampaignMapper;
import com.FennoTro.services.api.mapper.InstagramShortUrlMapper;
import com.FennoTro.services.api.mapper.PaymentValueMapper;
import com.FennoTro.services.api.request.CategorySuggestionRequest;
import com.FennoTro.services.api.request.CategorySuggestionResponse;
import com.FennoTro.services.api.request.FundAssetUrlModel;
import com.FennoTro.services.api.request.LongUrlModel;
import com.FennoTro.services.api.request.PostFundAssetUrlResponse;
import com.FennoTro.services.api.request.SendMessageOrganizerBody;
import com.FennoTro.services.api.response.FeedCampaignResponse;
import com.FennoTro.services.api.response.GetDonorFundAssetsResponse;
import com.FennoTro.services.api.response.GetFundAssetsResponse;
import com.FennoTro.services.api.response.InstagramShortUrlResponse;
import com.FennoTro.services.api.response.PaymentValueResponse;
import com.FennoTro.services.api.response.ShortUrlResponse;
import com.FennoTro.services.error.CaptchaRequiredException;
import com.FennoTro.services.error.FundDeletedException;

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
 * One instance holds a single Realm and a single SharedPreferences for its whole life. A Realm
 * instance may only be used on the thread that opened it, so the methods that touch the realm
 * field directly must run on the thread that opened the Realm given to the constructor. These are
 * the screen-cache reads, comment deletion, and the nearby and feed-campaign saves. Several chains
 * use observeOn to move to the Android main thread before such writes.
 */
public class FennoTroApiService implements IFennoTroApiService {
    /**
     * Android context used to open content-resolver streams for update photos and to read bundled
     * asset files.
     */
    private Context context;
    /**
     * Every synchronous helper ends by passing its Retrofit Response to this service, so its
     * filterResponseForErrors and filterAndGenerateWrappedApiResponse methods decide what each
     * call returns or throws. It is also handed out through getErrorHandlingService.
     */
    private IErrorHandlingService errorHandlingService;
    /**
     * Builds the Observables for calls that need no screen key. The threads the Callable runs on
     * are set by the factory, not by this class.
     */
    private IAsyncFactory asyncFactory;
    /**
     * Created in the constructor from asyncFactory, realmModelManager, logger and
     * sharedPreferences. Its WithScreenName variants take ScreenCacheKeys values, the same keys
     * that getCacheFromScreen and clearCacheForScreen look up by their database key.
     */
    protected ApiServiceFactory apiServiceFactory;
    private BaseLogger logger;
    /**
     * Wraps the constructor's Realm; this class uses it only to clear all cached data on logout.
     */
    private RealmRepository realmRepository;

    /**
     * Holds app-start values, funnel and device IDs, fee settings, donor share codes and flags.
     * Every write in this class ends with apply(), which returns at once and writes to disk in the
     * background.
     */
    private SharedPreferences sharedPreferences;
    /**
     * The Realm passed to the constructor. The screen-cache reads, the comment-deletion map and
     * the transaction-based map steps query and write it directly, so they share its thread rule.
     */
    private Realm realm;

    /**
     * Shared by this class and apiServiceFactory. Map steps here call its saveEntityToRealm,
     * saveReferenceToDB and saveReferencesToRealm to store API results.
     */
    private RealmModelManager realmModelManager;

    static final int BASE_RESULT = 2;
    static final int BASE_HTTP_CODE_DIVIDER = 100;

    /**
     * Same value that createFundAsync compares against, written as a literal, before it throws
     * CreateCharityFundOrganizationErrorException.
     */
    private static final int CODE_CHARITY_ORGANIZATION_ERROR = 3005;
    /**
     * Public SharedPreferences keys. This class writes DEVICE_UUID, FUNNEL_UUID,
     * SHOULD_SHOW_SUGGESTED_UPGRADE and ALTERNATIVE_PRICING_CURRENCIES, and reads
     * LAST_FETCHED_TIMESTAMP. The gdpr flag is written under a literal equal to GDPR_STRING.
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
    /**
     * Keys written by saveFeesPropertiesToPreferences. VAT holds an int and the two percent keys
     * hold formatted strings. CURRENCY holds the additional fee already formatted as a money
     * string, not a currency code.
     */
    public static final String VAT = "vat";
    public static final String PROCESSOR_PERCENT = "processor_percent";
    public static final String CURRENCY = "currency";
    public static final String PROCESSOR_ADDITIONAL_FEE = "processor_additional_fee";

    /**
     * Page size used by the paged helpers. Most put it as the string "10" under page_size in the
     * caller's param map; getLiveFeeds passes it as an int argument.
     */
    private int default_paging_size = 10;
    SingletonPersonContextManager personContextManager = SingletonPersonContextManager.getInstance();

    /**
     * Three fields share the IFennoTroApiRestClient interface but come from different Retrofit
     * instances (CO, campaign and custom). The same method name can therefore reach a different
     * base URL depending on which field calls it, so check which client a helper uses before
     * moving a call between them.
     */
    private IFennoTroApiRestClient fennoTroApiCORestClient;
    /**
     * Person client used for payment methods, payment deletion and hiding fundraisers. It is final
     * because only the constructor assigns it.
     */
    private final IPersonService fennoTroApiBasePersonUrl;
    /**
     * Person V2 client behind login, logout, email registration, account detail, settings changes,
     * password reset and MFA. Many helpers build their result from the status code and headers of
     * these calls instead of from a body.
     */
    private IPersonServiceV2 fennoTroApiBasePersonV2;
    /**
     * Campaign client used for campaign updates, donations, team members, hearts, comments, social
     * counts, post-donate data and the short URL for a fund.
     */
    private IFennoTroApiRestClient fennoTroApiCampaignRestClient;
    /**
     * Client for the forgot-password endpoint, used only by sendForgotPasswordEmail.
     */
    private IForgotPasswordServiceClient forgotPasswordServiceClient;
    /**
     * BFF clients. The first serves push registration and messages, badge counts, nearby
     * campaigns, feed campaigns, donor assets, feed donations and message status. V2 serves native
     * campaigns and feed comments, and the web client serves charity search.
     */
    private IBFFClient bffRestClient;
    private IBFFClientV2 bffRestClientV2;
    private IBFFWebClient bffWebRestClient;
    /**
     * Fund service client, used here only to fetch payment values.
     */
    private IFundService fennoTroFundServiceRestClient;
    /**
     * Client built from the URL-shortener Retrofit; it turns a long URL into a ShortUrlResponse.
     */
    private IBFFShareClient bffShareClient;
    /**
     * Data-cloud client that supplies category suggestions.
     */
    private IDataCloudService dataCloudService;
    /**
     * Built from getCustomRetrofit with the same interface as the CO client, so it exposes the
     * same method set against that Retrofit's configuration.
     */
    private IFennoTroApiRestClient customService;
    /**
     * Key looked up in response meta maps by saveSuggestedUpgradeFlag. Its parsed value is stored
     * under SHOULD_SHOW_SUGGESTED_UPGRADE.
     */
    public static final String MEATA_SUGGEST_UPGRADE_KEY = "suggest_upgrade";


    /**
     * Builds every Retrofit client first, then the Realm helpers. apiServiceFactory is created
     * last because it takes realmModelManager as an argument, so that object must already exist.
     */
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

        // Each create call binds an interface to one Retrofit instance from the provider, so base
        // URL, converters and interceptors come from that provider method, not from the interface.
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

        // realmRepository and realmModelManager both wrap this same Realm, so writes made through
        // either one are seen by reads made through the realm field.
        this.realm = realm;
        realmRepository = new RealmRepository(realm);
        realmModelManager = new RealmModelManager(realm, logger);
        apiServiceFactory = new ApiServiceFactory(asyncFactory, realmModelManager, logger, sharedPreferences);
    }

    /**
     * Copies the server's suggest_upgrade meta entry into preferences. A null meta, or a meta
     * without the key, leaves the stored flag as it was.
     */
    private void saveSuggestedUpgradeFlag(HashMap<String, Object> meta) {
        if (meta != null && meta.containsKey(MEATA_SUGGEST_UPGRADE_KEY)) {
            // The value is turned into text and parsed with Boolean.parseBoolean, which ignores
            // case. A Boolean true or the string "TRUE" gives true, while "yes" or "1" gives
            // false.
            boolean shouldSuggestDonationUpgrade = Boolean.parseBoolean(meta.get(MEATA_SUGGEST_UPGRADE_KEY).toString());
            this.sharedPreferences.edit().putBoolean(SHOULD_SHOW_SUGGESTED_UPGRADE, shouldSuggestDonationUpgrade).apply();
        }
    }

    /**
     * Read on every paged or live request rather than kept in a field. It returns null while the
     * key has never been stored, and the value is sent unchanged as the timestamp argument.
     */
    public String getLastFetchedTimeStamp() {
        return sharedPreferences.getString(LAST_FETCHED_TIMESTAMP, null);
    }

    @Override
    public String getFunnelIDToken() {
        // Returns null until appStartedAsync has stored a funnel ID from a response.
        // appStartedAsync sends whatever this returns, so the first app start sends null.
        return sharedPreferences.getString(FUNNEL_UUID, null);
    }

    /**
     * Reads the device UUID that saveFunnelIDtoPreferences stores next to the funnel ID.
     */
    private String getDeviceUuidID() {
        return sharedPreferences.getString(DEVICE_UUID, null);
    }

    /**
     * Replaces the stored currency set with the one in the app-start data bag. When the response,
     * the bag or the pricing-support object is null, the old set stays.
     */
    private void saveAlternativePricingToPreferences(AppStartApiResponseModel apiResponse) {
        if (apiResponse != null && apiResponse.getAppStartApiDataBagModel() != null && apiResponse.getAppStartApiDataBagModel().getAlternativePricingSupport() != null) {
            // putStringSet stores the whole set under one key, so the next write replaces it
            // completely instead of merging.
            sharedPreferences.edit().putStringSet(ALTERNATIVE_PRICING_CURRENCIES, apiResponse.getAppStartApiDataBagModel().getAlternativePricingSupport().getCurrencies()).apply();
        }
    }

    /**
     * Writes the device UUID and the funnel ID in one editor, so both are committed by the same
     * apply. Either value may be null if the bag has none.
     */
    private void saveFunnelIDtoPreferences(AppStartApiResponseModel apiResponse) {
        if (apiResponse != null && apiResponse.getAppStartApiDataBagModel() != null) {
            sharedPreferences.edit().putString(DEVICE_UUID, apiResponse.getAppStartApiDataBagModel().getDevice_uuid())
                    .putString(FUNNEL_UUID, apiResponse.getAppStartApiDataBagModel().getFunnelId()).apply();
        }
    }

    /**
     * Stores fee settings from the app-start bag. Nothing is written unless the response, the bag
     * and the fees object are all present.
     */
    private void saveFeesPropertiesToPreferences(AppStartApiResponseModel apiResponse) {
        if (apiResponse != null && apiResponse.getAppStartApiDataBagModel() != null && apiResponse.getAppStartApiDataBagModel().getFeesProperties() != null) {
            FeesProperties feesProperties = apiResponse.getAppStartApiDataBagModel().getFeesProperties();
            // Formats the additional fee in the device locale but with the fee's own currency. For
            // example, currency USD and fee 0.3 in an en-US locale give "$0.30", and that
            // formatted text is stored under CURRENCY.
            NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(Locale.getDefault());
            // Currency.getInstance throws for a code that is not a valid ISO 4217 code. That ends
            // this method before any fee value is written and fails the map in appStartedAsync, so
            // the saves after it are skipped.
            Currency currency = Currency.getInstance(feesProperties.getCurrency());
            currencyFormat.setCurrency(currency);
            String currencyString = currencyFormat.format(feesProperties.getProcessorAdditionalFee());

            // The two percents pass through StringFormatting.formatDecimal and are stored as text,
            // VAT is stored as an int, and all four go out in a single apply.
            sharedPreferences.edit().putString(PROCESSOR_PERCENT_WITH_VAT, String.valueOf(StringFormatting.formatDecimal(feesProperties.getProcessor_percent_with_vat())))
                    .putInt(VAT, feesProperties.getVat())
                    .putString(PROCESSOR_PERCENT, String.valueOf(StringFormatting.formatDecimal(feesProperties.getProcessorPercent())))
                    .putString(CURRENCY, currencyString)
                    .apply();
        }
    }
    /**
     * Stores one preference per share channel, using the channel name itself as the key and the pc
     * code as the value. A null list leaves preferences untouched.
     */
    private void saveDonorSharePreferences(AppStartApiResponseModel apiResponse) {
        if (apiResponse != null && apiResponse.getAppStartApiDataBagModel() != null && apiResponse.getAppStartApiDataBagModel().getDonorSharePreferences() != null) {
            List<DonorSharePreferences> prefs =  apiResponse.getAppStartApiDataBagModel().getDonorSharePreferences();
            SharedPreferences.Editor editor=sharedPreferences.edit();

            for (DonorSharePreferences pref : prefs) {
                // If two entries share a channel, the later code wins because it overwrites the
                // earlier put in the same editor.
                editor = editor.putString(pref.getChannel(), pref.getPcCode());
            }
            // One apply after the loop commits every channel together. An empty list applies an
            // empty edit.
            editor.apply();

        }
    }

    /**
     * Deletes the cached JSON record for one screen, so the next getCacheFromScreen call for that
     * key returns null.
     */
    @Override
    public void clearCacheForScreen(ScreenCacheKeys key) {
        // The lookup runs outside the transaction. The object it finds belongs to the same Realm,
        // so it can still be deleted inside the transaction that follows.
        final ScreenDbModel screenCacheRecord = realm.where(ScreenDbModel.class).equalTo("screen_id", key.getScreenDbKey()).findFirst();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                logger.info("Removing item from cache because it causes exception");
                // A screen with no cached record changes nothing; only the log line is written.
                if (screenCacheRecord != null) {
                    screenCacheRecord.deleteFromRealm();
                }
            }
        });
    }

    /**
     * Delegates with the enum's database key, so both overloads reach the same screen_id record.
     */
    @Override
    public <T extends GFMApiResponse> T getCacheFromScreen(ScreenCacheKeys screen, Class<T> clazz) {
        return getCacheFromScreen(screen.getScreenDbKey(), clazz);
    }

    /**
     * Returns the cached response for a screen, read as clazz. It returns null when no record
     * exists or when its JSON cannot be read into that type.
     */
    @Override
    public <T extends GFMApiResponse> T getCacheFromScreen(String screenKey, Class<T> clazz) {
        // findFirst returns null when no row has that screen_id, and the method then returns null
        // at once.
        ScreenDbModel screenCacheRecord = realm.where(ScreenDbModel.class).equalTo("screen_id", screenKey).findFirst();
        if (screenCacheRecord == null)
            return null;
        String json = screenCacheRecord.getModel_json();
        ObjectMapper mapper = ObjectMapperWrapper.getInstance().getObjectMapper();
        // Field visibility ANY lets Jackson fill private fields that have no setters. It is set on
        // the mapper from ObjectMapperWrapper before every read.
        mapper.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY);
        try {
            // A parse failure is logged with the screen key and falls through to the final null
            // return.
            return mapper.readValue(json, clazz);
        } catch (Exception e) {
            logger.error("Trying to deserialize screen model failed for type " + screenKey, e);
        }
        return null;
    }

    /**
     * Background version of the cache read. Unlike getCacheFromScreen it never yields null,
     * because RxJava 2 does not let fromCallable return null.
     */
    @Override
    public <T extends GFMApiResponse> Observable<T> getCacheFromScreenAsync(final String screenKey, final Class<T> clazz) {
        return Observable.fromCallable(new Callable<T>() {
            @Override
            public T call() {
                // A fresh default Realm is opened inside the Callable, because a Realm instance
                // cannot be used on a thread other than the one that opened it.
                Realm asyncRealm =  Realm.getDefaultInstance();
                ScreenDbModel screenCacheRecord = asyncRealm.where(ScreenDbModel.class).equalTo("screen_id", screenKey).findFirst();
                if (screenCacheRecord == null) {
                    // The Realm is closed before returning on every path, so the worker thread
                    // does not keep an instance open.
                    asyncRealm.close();
                    // An empty GFMApiResponse is emitted when no record exists, so subscribers
                    // must test its content instead of comparing with null.
                    return (T) new GFMApiResponse();
                }
                // The JSON string is copied out before close, since fields of a managed Realm
                // object cannot be read after its Realm is closed.
                String json = screenCacheRecord.getModel_json();
                asyncRealm.close();
                ObjectMapper mapper = ObjectMapperWrapper.getInstance().getObjectMapper();
                try {
                    return mapper.readValue(json,clazz);
                } catch (Exception e) {
                    logger.error("Trying to deserialize screen model failed for type " + screenKey, e);
                }
                // A parse failure also emits an empty response, after logging.
                return (T) new GFMApiResponse();
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public IErrorHandlingService getErrorHandlingService() {
        // Gives callers the same error handler this class filters every response through.
        return errorHandlingService;
    }

    @Override
    public <T extends GFMApiResponse> Observable<T> getCacheFromScreenAsync(ScreenCacheKeys screen, final Class<T> clazz) {
        // Delegates with the enum's database key to the String overload.
        return getCacheFromScreenAsync(screen.getScreenDbKey(), clazz);
    }

    /**
     * Copies every reference list in a response into the given Realm. copyToRealmOrUpdate needs an
     * open write transaction, so callers run this inside executeTransaction and pass that
     * transaction's Realm, as getNearbyCampaignsAsync does.
     */
    public <T extends GFMApiResponse> void saveReferencesOnlyToRealm(Realm realm, T apiResponse) {
        // A response without references writes nothing.
        if (apiResponse.getReferences() == null) return;
        // save references tracking
        realm.copyToRealmOrUpdate(apiResponse.getReferences().getUsers());
        // Each list is upserted by primary key: rows whose key already exists are updated and new
        // keys are inserted.
        realm.copyToRealmOrUpdate(apiResponse.getReferences().getDonations());
        realm.copyToRealmOrUpdate(apiResponse.getReferences().getComments());
        realm.copyToRealmOrUpdate(apiResponse.getReferences().getFunds());
        // Each fund's team object is upserted on its own after the funds, once for every fund that
        // has a team. A null or empty fund list skips the loop.
        if (apiResponse.getReferences().getFunds() != null && apiResponse.getReferences().getFunds().size() > 0) {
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
        // Team members' contacts are written separately in the same way, skipping members that
        // have no contact.
        if (apiResponse.getReferences().getTeamMembers() != null && apiResponse.getReferences().getTeamMembers().size() > 0) {
            for (TeamMembersModel teamMembers : apiResponse.getReferences().getTeamMembers()) {
                if (teamMembers.getContact() != null)
                    realm.copyToRealmOrUpdate(teamMembers.getContact());
            }
        }
        realm.copyToRealmOrUpdate(apiResponse.getReferences().getTeamInvitations());
        realm.copyToRealmOrUpdate(apiResponse.getReferences().getFundUserPermissions());
        realm.copyToRealmOrUpdate(apiResponse.getReferences().getPersons());
        realm.copyToRealmOrUpdate(apiResponse.getReferences().getAlgoliaCampaigns());
        // Experiments go through their own helper because each one needs its compound key set
        // before the upsert.
        saveExperimentReferencesToRealm(realm, apiResponse.getReferences());
    }

    /**
     * Sets each experiment's compound key from ExperimentModel.parseCompoundKey, then upserts the
     * list. A null list writes nothing.
     */
    private void saveExperimentReferencesToRealm(Realm realm, ApiReferencesModel refs) {
        final List<ExperimentModel> experimentModelList = refs.getExperiments();
        if (experimentModelList != null) {
            for (ExperimentModel experimentModel : experimentModelList) {
                // The key is set on the response's own objects, so the list passed in is changed
                // as well as stored.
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
            // With no session token there is nothing to sign out on the server. The local cache is
            // cleared by a Runnable posted to the main looper, so the clear runs later on the main
            // thread, not inside this call.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    realmRepository.clearAllCache();
                }
            });
            // Emits a new Object at once, so subscribers get one item in this branch as well.
            return Observable.just(new Object());
        }

        // With a token, the server sign-out runs inside the factory's Callable, and the local
        // cache is cleared only in the map that follows.
        return asyncFactory.createObservable(new Callable<Object>() {
                @Override
                public Object call() throws Exception {
                    Object result = doLogout(encryptedAccountSessionToken, mfaToken);
                    // RxJava 2 rejects null from a Callable, so a null filter result is replaced
                    // by a new Object.
                    if (result == null)
                        return new Object();
                    return result;
                }
            }).map(new Function<Object, Object>() {
                @Override
                public Object apply(Object willFeed) {
                    // Runs only after doLogout returns. If doLogout throws, the error skips this
                    // map and the local cache is kept.
                    realmRepository.clearAllCache();
                    return willFeed;
                }
            });
    }

    /**
     * Sends the sign-out request with both the session and MFA tokens, and returns the filtered
     * body, which may be null.
     */
    private Object doLogout(String accountSessionToken, String mfaToken) throws IOException {
        Response<ApplicationJsonResponse> logoutResponse = fennoTroApiBasePersonV2.signOutV2(accountSessionToken, mfaToken).execute();
        // The false argument is the same flag that parse_video_url passes as reportToToast.
        ApplicationJsonResponse result = errorHandlingService.filterResponseForErrors(logoutResponse, false);
        return result;
    }

    /**
     * Signs in and, when a result is returned, stores the authenticated user built from the login
     * and account-detail responses.
     */
    @Override
    public Observable<SignInResponseModelV2> loginAsync(final String email, final String password, final String captchaResponse) {
        return asyncFactory.createObservable(
                new Callable<SignInResponseModelV2>() {
                    @Override
                    public SignInResponseModelV2 call() throws Exception {
                        // The captcha response goes into doLogin's third parameter, named
                        // phone_fingerprint there, and becomes the third argument of
                        // CredentialModelV2.
                        return doLogin(email, password, captchaResponse);
                    }
                }).map(new Function<SignInResponseModelV2, SignInResponseModelV2>() {
                    @Override
                    public SignInResponseModelV2 apply(SignInResponseModelV2 signInResponseModel) {
                        // Write the user model to realm
                        if (signInResponseModel != null) {
                            logger.info("update AuthenticatedUserModel");
                            // Stores the authenticated user, which holds the session token and
                            // person id, in Realm. A null result skips the write.
                            realmModelManager.saveEntityToRealm(signInResponseModel.getAuthenticatedUserModel());
                        }
                        return signInResponseModel;
                    }
                });
    }

    /**
     * Fetches the user under the DonationsFeedScreen key, then copies the suggest_upgrade meta
     * flag into preferences.
     */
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
                // Runs for every emitted response. When getMeta returns null,
                // saveSuggestedUpgradeFlag does nothing.
                saveSuggestedUpgradeFlag(apiResponseModel.getMeta());
                return apiResponseModel;
            }
        });
    }

    /**
     * Fetches the person, stores the suggest_upgrade flag, and saves the referenced funds to
     * Realm.
     */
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
                    // Only the fund list from the references is written here; the other reference
                    // lists in the response are not saved by this map.
                    realmModelManager.saveEntityToRealm(apiResponseModel.getReferences().getFunds());
                }
                return apiResponseModel;
            }
        });
    }

    /**
     * Loads one page of the donations feed under the DonationsFeedScreen key.
     */
    @Override
    public Observable<FeedsApiResponseModel> getDonationsFeedAsync(final String accountSessionToken, final String fundUrlPath, final NextPageParam nextPageParam){
        return apiServiceFactory.createAsyncApiServiceWithScreenName(ScreenCacheKeys.DonationsFeedScreen, new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return getDonationsFeed(accountSessionToken, fundUrlPath, nextPageParam);
            }
        });
    }

    /**
     * Adds page_size to the caller's param map before the request, so the entry stays in that
     * NextPageParam afterwards. If the map is null, the request goes out with null params and no
     * page size.
     */
    private FeedsApiResponseModel getDonationsFeed(String accountSessionToken, String fundUrlPath, NextPageParam nextPageParam) throws IOException {
        if (nextPageParam.getParams() != null) {
            nextPageParam.getParams().put("page_size", String.valueOf(default_paging_size));
        }
        // Sends the fund path, the page params and the last-fetched timestamp, which is null until
        // that preference has been stored.
        Response<FeedsApiResponseModel> donationsFeedResponse = fennoTroApiCORestClient.getDonationsFeedLive(accountSessionToken, fundUrlPath, nextPageParam.getParams(), getLastFetchedTimeStamp()).execute();
        FeedsApiResponseModel result = errorHandlingService.filterResponseForErrors(donationsFeedResponse);
        return result;
    }

    /**
     * Passes two screen keys, CommentsFeedScreen and ContentsFeedScreen, for one comments-feed
     * request.
     */
    @Override
    public Observable<FeedsApiResponseModel> getCommentsFeedAsync(final String accountSessionToken, final String fundUrlPath, final NextPageParam nextPageParam){
        return this.apiServiceFactory.createAsyncApiServiceWithScreenNames(new ScreenCacheKeys[]{ScreenCacheKeys.CommentsFeedScreen, ScreenCacheKeys.ContentsFeedScreen}, new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return getCommentsFeed(accountSessionToken, fundUrlPath, nextPageParam);
            }
        });
    }


    /**
     * Paged update feed under the UpdateFeedsScreen key.
     */
    @Override
    public Observable<GFMApiResponse> getUpdateFeedsWithPageAsync(final String token, final String fund_url, final NextPageParam nextPageParam) {

        return apiServiceFactory.createAsyncApiServiceWithScreenName(ScreenCacheKeys.UpdateFeedsScreen, new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return getUpdatesFeedWithPage(token, fund_url, nextPageParam);
            }
        });
    }

    /**
     * Same paging rule as the other feed helpers: page_size 10 is added to a non-null param map
     * before the call.
     */
    private GFMApiResponse getUpdatesFeedWithPage(final String xUserAuthToken, final String fundUrlPath, final NextPageParam nextPageParam) throws IOException {
        if (nextPageParam.getParams() != null) {
            nextPageParam.getParams().put("page_size", String.valueOf(default_paging_size));
        }
        Response<UpdatesApiResponseModel> updatesApiCall = this.fennoTroApiCORestClient.getUpdatesFeedPaginated(xUserAuthToken, fundUrlPath, nextPageParam.getParams(), getLastFetchedTimeStamp()).execute();
        return this.errorHandlingService.filterResponseForErrors(updatesApiCall);
    }


    /**
     * Registers by email, then the map saves the returned person and authenticated user to Realm.
     */
    @Override
    public Observable<PersonRegistrationModel> registerPersonEmailAsyncV2(final UserModelV2 user) {
        Observable<PersonRegistrationModel> personRegistrationModelObservable = this.asyncFactory.createObservable(new Callable<PersonRegistrationModel>() {
            @Override
            public PersonRegistrationModel call() throws Exception {
                return doPersonRegistrationForEmailV2(user);
            }
        });
        return personRegistrationModelObservable.map(new Function<PersonRegistrationModel, PersonRegistrationModel>() {
            @Override
            public PersonRegistrationModel apply(PersonRegistrationModel personRegistrationModel) {
                // Save the new items into Realm
                FennoTroApiService.this.realmModelManager.saveEntityToRealm(personRegistrationModel.getPersonModel());
                FennoTroApiService.this.realmModelManager.saveEntityToRealm(personRegistrationModel.getAuthenticatedUserModel());
                return personRegistrationModel;
            }
        });
    }


    /**
     * Public, so it can be called directly. It sends the registration and, only on HTTP 204,
     * follows up with an account-detail request that uses the X-Auth-Token header from the
     * registration response.
     */
    public PersonRegistrationModel doPersonRegistrationForEmailV2(UserModelV2 userModelV2) throws IOException {
        Response<FennoTroUserApiModel> response = this.fennoTroApiBasePersonV2.registerPersonForEmail(true, userModelV2).execute();
        AccountDetailResponseV2 accountDetailResponseV2;
        // Any status other than 204 skips the detail call and uses an empty detail with person id
        // 0 and blank strings.
        if (response.code() != 204) {
            accountDetailResponseV2 = new AccountDetailResponseV2(0, "", "", "", false, "");


        } else {
            //if 204 register successful --> so then next step is to get account details
            Response<AccountDetailResponseV2> accountDetailResponse = this.fennoTroApiBasePersonV2.getAccountDetail(response.raw().header("X-Auth-Token")).execute();
            // A detail response with no body also falls back to the empty detail. Otherwise the
            // six fields are copied into a new AccountDetailResponseV2.
            accountDetailResponseV2 = accountDetailResponse.body() == null ? new AccountDetailResponseV2(0, "", "", "", false, "") : new AccountDetailResponseV2(
                    accountDetailResponse.body().getPersonId(),
                    accountDetailResponse.body().getFirstName(),
                    accountDetailResponse.body().getLastName(),
                    accountDetailResponse.body().getEmail(),
                    accountDetailResponse.body().getPhoneNumberVerified(),
                    accountDetailResponse.body().getPhoneNumberLast4()
            );
        }

        // The first argument is true for every status except 204. The auth model takes the
        // registration's X-Auth-Token, which is null when the header is missing, and person id 0
        // whenever the empty detail was used.
        PersonRegistrationModel personRegistrationModel = new PersonRegistrationModel(
                response.code() == 204 ? false : true,
                response.code(),
                response.message(),
                AuthenticatedUserModel.createEmptyUser(
                        response.raw().header("X-Auth-Token"),
                        Long.valueOf(accountDetailResponseV2.getPersonId()), ""),
                PersonModel.createEmptyPerson(accountDetailResponseV2.getPersonId(), userModelV2));
        // The model is wrapped in a success Response, so the server's real status reaches callers
        // only through the code and flag stored inside the model.
        Response<PersonRegistrationModel> responseItem = Response.success(personRegistrationModel);
        return this.errorHandlingService.filterResponseForErrors(responseItem);
    }


    /**
     * Fetches account detail for a token through apiServiceFactory; this method itself writes
     * nothing to Realm.
     */
    @Override
    public Observable<AccountDetailResponseV2> getAccountDetailAsyncV2(String xUserAuthToken) {
        return this.apiServiceFactory.createAsyncApiService(new Callable<AccountDetailResponseV2>() {
            @Override
            public AccountDetailResponseV2 call() throws Exception {
                return getAccountDetailV2(xUserAuthToken);

            }
        });
    }

    /**
     * GET of account detail with the token passed straight through as the header value.
     */
    private AccountDetailResponseV2 getAccountDetailV2(String xUserAuthToken) throws IOException {
        Response<AccountDetailResponseV2> response = this.fennoTroApiBasePersonV2.getAccountDetail(xUserAuthToken).execute();
        return this.errorHandlingService.filterResponseForErrors(response);
    }


    /**
     * Registers a person through the social sign-up endpoint and, when the wrapper has a body,
     * saves its person and auth entities.
     */
    @Override
    public Observable<WrappedGFMAPIResponse<FennoTroUserApiModel>> registerPersonFacebookAsync(final UserModel user) {
        Observable<WrappedGFMAPIResponse<FennoTroUserApiModel>> wrappedGFMAPIResponseObservable = this.asyncFactory.createObservable(new Callable<WrappedGFMAPIResponse<FennoTroUserApiModel>>() {
            @Override
            public WrappedGFMAPIResponse<FennoTroUserApiModel> call() throws Exception {
                return doPersonRegistrationForFacebook(user);
            }
        });
        return wrappedGFMAPIResponseObservable.map(new Function<WrappedGFMAPIResponse<FennoTroUserApiModel>, WrappedGFMAPIResponse<FennoTroUserApiModel>>() {
            @Override
            public WrappedGFMAPIResponse<FennoTroUserApiModel> apply(WrappedGFMAPIResponse<FennoTroUserApiModel> fennoTroUserApiModelWrappedGFMAPIResponse) {
                // A null wrapper, or one without a body, is passed on unchanged and Realm is not
                // touched.
                if (fennoTroUserApiModelWrappedGFMAPIResponse == null || fennoTroUserApiModelWrappedGFMAPIResponse.getGmfResponse() == null) {
                    return fennoTroUserApiModelWrappedGFMAPIResponse;
                }
                FennoTroUserApiModel gmfApiModel = fennoTroUserApiModelWrappedGFMAPIResponse.getGmfResponse();
                // Save the new items into Realm
                FennoTroApiService.this.realmModelManager.saveEntityToRealm(gmfApiModel.getPerson());
                FennoTroApiService.this.realmModelManager.saveEntityToRealm(gmfApiModel.getAuth());
                return fennoTroUserApiModelWrappedGFMAPIResponse;
            }
        });
    }


    /**
     * Returns a WrappedGFMAPIResponse, whose body and error parts the map step checks.
     */
    private WrappedGFMAPIResponse<FennoTroUserApiModel> doPersonRegistrationForFacebook(UserModel payload) throws IOException {
        Response<FennoTroUserApiModel> fennoTroFbUserApiModelResponse = this.fennoTroApiCORestClient.registerPersonForFacebook(payload).execute();
        return this.errorHandlingService.filterAndGenerateWrappedApiResponse(fennoTroFbUserApiModelResponse);
    }


    /**
     * User registration through the same social token flow. When a body is present, the user,
     * permissions, funds and auth are saved in that order.
     */
    @Override
    public Observable<WrappedGFMAPIResponse<FennoTroUserApiModel>> registerFacebookAsync(final UserModel model) {
        Observable<WrappedGFMAPIResponse<FennoTroUserApiModel>> apiResponseObservable = this.asyncFactory.createObservable(new Callable<WrappedGFMAPIResponse<FennoTroUserApiModel>>() {
            @Override
            public WrappedGFMAPIResponse<FennoTroUserApiModel> call() throws Exception {
                return doRegistrationForFacebook(model);
            }
        });
        return apiResponseObservable.map(new Function<WrappedGFMAPIResponse<FennoTroUserApiModel>, WrappedGFMAPIResponse<FennoTroUserApiModel>>() {
            @Override
            public WrappedGFMAPIResponse<FennoTroUserApiModel> apply(WrappedGFMAPIResponse<FennoTroUserApiModel> fennoTroUserApiModelWrappedGFMAPIResponse) {
                // Same guard as registerPersonFacebookAsync: nothing is saved when there is no
                // body.
                if (fennoTroUserApiModelWrappedGFMAPIResponse == null || fennoTroUserApiModelWrappedGFMAPIResponse.getGmfResponse() == null) {
                    return fennoTroUserApiModelWrappedGFMAPIResponse;
                }
                FennoTroUserApiModel gmfApiModel = fennoTroUserApiModelWrappedGFMAPIResponse.getGmfResponse();
                // Save the new items into Realm
                FennoTroApiService.this.realmModelManager.saveEntityToRealm(gmfApiModel.getUser());
                FennoTroApiService.this.realmModelManager.saveEntityToRealm(gmfApiModel.getUserPermissionsModel());
                FennoTroApiService.this.realmModelManager.saveEntityToRealm(gmfApiModel.getFunds());
                FennoTroApiService.this.realmModelManager.saveEntityToRealm(gmfApiModel.getAuth());
                return fennoTroUserApiModelWrappedGFMAPIResponse;
            }
        });
    }


    /**
     * Calls registerUserForFacebook, a different client method from the registerPersonForFacebook
     * used by doPersonRegistrationForFacebook.
     */
    private WrappedGFMAPIResponse<FennoTroUserApiModel> doRegistrationForFacebook(final UserModel model) throws IOException {
        Response<FennoTroUserApiModel> fbRegistrationresponse = this.fennoTroApiCORestClient.registerUserForFacebook(model).execute();
        return this.errorHandlingService.filterAndGenerateWrappedApiResponse(fbRegistrationresponse);
    }


    /**
     * Creates a fund, turns two API error codes into typed exceptions, and emits the first created
     * FundModel or a blank one.
     */
    @Override
    public Observable<FundModel> createFundAsync(final String xAuthToken, final CreateFundRequestParameter createFundRequestParameter) {
        Observable<WrappedGFMAPIResponse<GFMApiResponse>> apiResponseObservable = this.asyncFactory.createObservable(new Callable<WrappedGFMAPIResponse<GFMApiResponse>>() {
            @Override
            public WrappedGFMAPIResponse<GFMApiResponse> call() throws Exception {
                final WrappedGFMAPIResponse<GFMApiResponse> response = createFund(xAuthToken, createFundRequestParameter);
                // Only error codes 3005 and 10001 become exceptions here. Other errors reach the
                // map, where a missing body raises IllegalStateException.
                if (response.hasError()) {
                    int errorCode = response.getErrorResponse().getApiError().getCode();
                    // 3005 equals CODE_CHARITY_ORGANIZATION_ERROR.
                    if (errorCode == 3005) {
                        throw new CreateCharityFundOrganizationErrorException();
                    }
                    // 10001 also arrives when createFund builds it from a 422 body, so that path
                    // ends here as UnmatchedCountryAndCharityErrorException.
                    if (errorCode == 10001) {
                        throw new UnmatchedCountryAndCharityErrorException();
                    }
                }
                return response;
            }
        });

        return apiResponseObservable.map(new Function<WrappedGFMAPIResponse<GFMApiResponse>, FundModel>() {
            @Override
            public FundModel apply(WrappedGFMAPIResponse<GFMApiResponse> gfmapiResponseWrappedGFMAPIResponse) {
                // A wrapper with no body at this point fails the stream with
                // IllegalStateException.
                if (gfmapiResponseWrappedGFMAPIResponse.getGmfResponse() == null) {
                    throw new IllegalStateException("create fund failed");
                }
                // All references in the response are saved before the fund to return is picked.
                FennoTroApiService.this.realmModelManager.saveReferenceToDB(gfmapiResponseWrappedGFMAPIResponse.getGmfResponse());
                if (gfmapiResponseWrappedGFMAPIResponse.getGmfResponse().getReferences() != null
                        && gfmapiResponseWrappedGFMAPIResponse.getGmfResponse().getReferences().getFunds() != null
                        && gfmapiResponseWrappedGFMAPIResponse.getGmfResponse().getReferences().getFunds().size() > 0) {
                    // The first referenced fund is taken as the created one; an empty or missing
                    // list yields a new FundModel.
                    return gfmapiResponseWrappedGFMAPIResponse.getGmfResponse().getReferences().getFunds().get(0);
                } else {
                    // Return new, blank fund
                    return new FundModel();
                }

            }
        });
    }

    /**
     * Executes the create request and treats HTTP 422 bodies specially.
     */
    private WrappedGFMAPIResponse<GFMApiResponse> createFund(final String xAuthToken, final CreateFundRequestParameter createFundRequestParameter) throws IOException {
        Response<GFMApiResponse> response = this.fennoTroApiCORestClient.createFund(xAuthToken, createFundRequestParameter).execute();
        // Manually handle error code in an empty response which is in fact an apiError
        String errorText = (response.errorBody() != null && response.code() == 422) ? response.errorBody().string() : null;
        // An OkHttp error body can be read only once. Since string() has consumed it, the Response
        // is rebuilt with a new body holding the same text and the original raw response, so the
        // error handler can read it again.
        if (errorText != null) {
            response = Response.error(ResponseBody.create(response.errorBody().contentType(), errorText), response.raw());
        }
        // A 422 body that contains "10001" anywhere, or an empty 422 body, becomes a wrapper
        // holding only an APIError with code 10001. A 422 body without that text takes the normal
        // path.
        if (errorText != null && (errorText.contains("10001") || errorText.isEmpty())) {
            WrappedGFMAPIResponse<GFMApiResponse> errorResponse = new WrappedGFMAPIResponse<>();
            APIErrorResponse wrappedErrorResponse = new APIErrorResponse();
            APIError apiError = new APIError();
            apiError.setCode(10001);
            wrappedErrorResponse.setApiError(apiError);
            errorResponse.setErrorResponse(wrappedErrorResponse);
            return errorResponse;
        } else {
            // All other responses, including 422 bodies without 10001, go through the normal
            // wrapper filter.
            return this.errorHandlingService.filterAndGenerateWrappedApiResponse(response);
        }

    }

    /**
     * Comments feed page; page_size is added to the caller's map like in the other feed helpers.
     */
    private FeedsApiResponseModel getCommentsFeed(String xAuthToken, String fund_url_path, NextPageParam nextPageParam) throws IOException {
        if (nextPageParam.getParams() != null) {
            nextPageParam.getParams().put("page_size", String.valueOf(default_paging_size));
        }
        Response<FeedsApiResponseModel> api_response = this.fennoTroApiCORestClient.getCommentsFeedLive(xAuthToken, fund_url_path, nextPageParam.getParams(), getLastFetchedTimeStamp()).execute();
        return this.errorHandlingService.filterResponseForErrors(api_response);
    }

    /**
     * Fetches the user on the CO client; getUser's map then reads its meta.
     */
    private GFMApiResponse doGetUser(String xAuthToken) throws IOException {
        Response<GFMApiResponse> api_response = this.fennoTroApiCORestClient.getUser(xAuthToken).execute();
        return this.errorHandlingService.filterResponseForErrors(api_response);
    }

    /**
     * Fetches the person on the CO client for getPerson.
     */
    private GFMApiResponse doGetPerson(String xAuthToken) throws IOException {
        Response<GFMApiResponse> api_response = this.fennoTroApiCORestClient.getPerson(xAuthToken).execute();
        return this.errorHandlingService.filterResponseForErrors(api_response);
    }


    /**
     * Logs in, then asks for account detail with the X-Auth-Token header from the login response,
     * and builds the result from status codes and headers rather than from a login body.
     */
    private SignInResponseModelV2 doLogin(String email, String password, String phone_fingerprint) throws IOException, BaseException {
        CredentialModelV2 signInRequest = new CredentialModelV2(email, password, phone_fingerprint);
        Response<ApplicationJsonResponse> api_response = this.fennoTroApiBasePersonV2.doLogin(true, signInRequest).execute();
        Response<AccountDetailResponseV2> accountDetailResponse = this.fennoTroApiBasePersonV2.getAccountDetail(api_response.raw().header("X-Auth-Token")).execute();

        // The phone number's last four digits stay empty if the detail body is null or the read
        // throws, because the catch block ignores the exception.
        String phoneNumberLast4 = "";
        try {
            phoneNumberLast4 = accountDetailResponse.body().getPhoneNumberLast4();
        } catch (Exception e) {

        }
        // Person id is 0 when the detail body is missing. The token comes from the login response
        // header, not from the detail response.
        AuthenticatedUserModel authentcatedUserModel = AuthenticatedUserModel.createEmptyUser(
                api_response.raw().header("X-Auth-Token"),
                (long) (accountDetailResponse.body() != null ? accountDetailResponse.body().getPersonId() : 0),
                phoneNumberLast4);

        // The third argument is false only when the login status is 204.
        GenericErrorHandlingModel genericBaseApiResponse = new GenericErrorHandlingModel(
                api_response.code(),
                api_response.message(),
                api_response.code() == 204 ? false : true);

        SignInResponseModelV2 model = new SignInResponseModelV2(authentcatedUserModel, genericBaseApiResponse);
        // Wrapped in a success Response, so the error filter always receives a body; the login
        // status travels inside GenericErrorHandlingModel.
        Response<SignInResponseModelV2> signInResponseModelV2Response = Response.success(model);
        return this.errorHandlingService.filterResponseForErrors(signInResponseModelV2Response);
    }

    /**
     * Reports app start with the stored funnel ID, then saves several app-start values from the
     * reply into preferences.
     */
    @Override
    public Observable<AppStartApiResponseModel> appStartedAsync() {

        // Read once when the Observable is built, not when the Callable runs, so a funnel ID saved
        // after this point is not sent by this request.
        final String funnelIDToken = getFunnelIDToken();

        Observable<AppStartApiResponseModel> payload = this.asyncFactory.createObservable(new Callable<AppStartApiResponseModel>() {
            @Override
            public AppStartApiResponseModel call() throws Exception {
                return appStarted(funnelIDToken);
            }
        });
        return payload.map(new Function<AppStartApiResponseModel, AppStartApiResponseModel>() {
            @Override
            public AppStartApiResponseModel apply(AppStartApiResponseModel appStartApiResponseModel) {
                // A null response skips all saves. Otherwise the steps run in order: funnel and
                // device IDs, fees, the upgrade flag, donor share codes, alternative pricing, then
                // the gdpr flag. An exception in one step skips the steps after it.
                if (appStartApiResponseModel != null) {
                    saveFunnelIDtoPreferences(appStartApiResponseModel);
                    saveFeesPropertiesToPreferences(appStartApiResponseModel);
                    saveSuggestedUpgradeFlag(appStartApiResponseModel.getApiMetaModel());
                    saveDonorSharePreferences(appStartApiResponseModel);
                    saveAlternativePricingToPreferences(appStartApiResponseModel);
                    saveGDPRFlagToPreferences(appStartApiResponseModel.getAppStartApiDataBagModel());
                }
                return appStartApiResponseModel;
            }
        });

    }

    /**
     * Stores the gdpr terms flag from the bag. A null bag stores nothing, and any exception while
     * reading the flag is logged instead of failing the stream.
     */
    private void saveGDPRFlagToPreferences(AppStartApiDataBagModel appStartApiDataBagModel) {
        if (appStartApiDataBagModel == null) {
            return;
        }
        try {
            boolean useGDPR = appStartApiDataBagModel.isUse_gdpr_terms_and_conditions();
            logger.info("gdpr flag on? " + useGDPR);
            // The literal key equals GDPR_STRING, so readers using that constant get this value.
            sharedPreferences.edit().putBoolean("gdpr_string", useGDPR).apply();
        } catch (Exception e) {
            logger.error("error parsing gdpr flag", e);
        }
    }

    /**
     * Synchronous app-start call; being public, it can also be called outside the Observable
     * chain.
     */
    @Override
    public AppStartApiResponseModel appStarted(String funnelIDToken) throws IOException {
        Response<AppStartApiResponseModel> api_response = this.fennoTroApiCORestClient.appStarted(funnelIDToken).execute();
        return this.errorHandlingService.filterResponseForErrors(api_response);
    }

    /**
     * Live dashboard for a fund, sent with the last-fetched timestamp.
     */
    private DashboardApiResponseModel getLiveDashboard(final String xAuthToken, final String fund_url_path) throws IOException {
        Response<DashboardApiResponseModel> response = this.fennoTroApiCORestClient.getDashboardLive(xAuthToken, fund_url_path, getLastFetchedTimeStamp()).execute();
        return this.errorHandlingService.filterResponseForErrors(response);
    }

    /**
     * Dashboard under the DashboardScreen key.
     */
    @Override
    public Observable<DashboardApiResponseModel> getDashboardAsync(final String token, final String fund_url_path) {

        return apiServiceFactory.createAsyncApiServiceWithScreenName(ScreenCacheKeys.DashboardScreen, new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return getLiveDashboard(token, fund_url_path);
            }
        });
    }


    /**
     * Manage summary from the dashboard-manage endpoint, sent with the last-fetched timestamp.
     */
    private DashboardApiResponseModel getManageSummary(final String xAuthToken, final String fund_url_path) throws IOException {
        Response<DashboardApiResponseModel> response = this.fennoTroApiCORestClient.getDashboardManage(xAuthToken, fund_url_path, getLastFetchedTimeStamp()).execute();
        return this.errorHandlingService.filterResponseForErrors(response);
    }

    /**
     * Shares the StatsSummaryScreen key with getStatsSummaryAsync, so both calls pass the same
     * screen key to the factory.
     */
    @Override
    public Observable<DashboardApiResponseModel> getManageSummaryAsync(final String token, final String fund_url_path) {

        return apiServiceFactory.createAsyncApiServiceWithScreenName(ScreenCacheKeys.StatsSummaryScreen, new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return getManageSummary(token, fund_url_path);
            }
        });
    }

    /**
     * The stats summary is requested without the last-fetched timestamp, unlike the dashboard and
     * manage calls.
     */
    private DashboardApiResponseModel getStatsSummary(final String xAuthToken, final String fund_url_path) throws IOException {
        Response<DashboardApiResponseModel> response = this.fennoTroApiCORestClient.getStatsSummary(xAuthToken, fund_url_path).execute();
        return this.errorHandlingService.filterResponseForErrors(response);
    }

    @Override
    public Observable<DashboardApiResponseModel> getStatsSummaryAsync(final String token, final String fund_url_path) {

        return apiServiceFactory.createAsyncApiServiceWithScreenName(ScreenCacheKeys.StatsSummaryScreen, new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return getStatsSummary(token, fund_url_path);
            }
        });
    }

    /**
     * Dashboard alerts, sent with the last-fetched timestamp.
     */
    private DashboardApiResponseModel getDashboardAlerts(String xAuthToken, String fund_url_path) throws IOException {
        Response<DashboardApiResponseModel> response = this.fennoTroApiCORestClient.getDashboardAlerts(xAuthToken, fund_url_path, getLastFetchedTimeStamp()).execute();
        return this.errorHandlingService.filterResponseForErrors(response);
    }

    /**
     * Alerts under the DashboardAlerts key.
     */
    @Override
    public Observable<DashboardApiResponseModel> getDashboardAlertsAsync(final String token, final String fund_url_path) {
        return apiServiceFactory.createAsyncApiServiceWithScreenName(ScreenCacheKeys.DashboardAlerts, new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return getDashboardAlerts(token, fund_url_path);
            }
        });
    }

    /**
     * Feeds under the FeedsScreen key.
     */
    @Override
    public Observable<FeedsApiResponseModel> getFeedsAsync(final String xAuthToken, final String fund_url_path) {
        return apiServiceFactory.createAsyncApiServiceWithScreenName(ScreenCacheKeys.FeedsScreen, new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return getLiveFeeds(xAuthToken, fund_url_path);
            }
        });
    }

    /**
     * Passes default_paging_size as an int argument instead of adding it to a param map.
     */
    private FeedsApiResponseModel getLiveFeeds(final String xAuthToken, final String fund_url_path) throws IOException {
        Response<FeedsApiResponseModel> response = this.fennoTroApiCORestClient.getFeedsLive(xAuthToken, fund_url_path, default_paging_size, getLastFetchedTimeStamp()).execute();
        return this.errorHandlingService.filterResponseForErrors(response);
    }

    /**
     * The three arguments move by position into checkDescriptionFund, where they are named title,
     * checkArea and description. The auth string therefore becomes the first argument of the
     * client call.
     */
    @Override
    public Observable<CheckDescriptionFundraiserResponse> checkDescriptionFundAsync(final String userAuthString, final String urlPath, final String jsonInput) {
        return this.apiServiceFactory.createAsyncApiService(new Callable<CheckDescriptionFundraiserResponse>() {
            @Override
            public CheckDescriptionFundraiserResponse call() throws Exception {
                return checkDescriptionFund(userAuthString, urlPath, jsonInput);
            }
        });
    }



    /**
     * Only the description text goes into the body, together with four fixed integers; the other
     * two arguments are sent as separate request arguments.
     */
    private CheckDescriptionFundraiserResponse checkDescriptionFund(String title, String checkArea, String description) throws IOException {
        CheckDescriptionBody body = new CheckDescriptionBody(description, 0, 1, 1, 1);
        Response<CheckDescriptionFundraiserResponse> response = fennoTroApiCORestClient.checkDescriptionFund(title, checkArea, body).execute();

        return errorHandlingService.filterResponseForErrors(response);
    }

    /**
     * Launches a fund by URL without saving edits first. launchFundAsync, by contrast, edits
     * before launching.
     */
    @Override
    public Observable<WrappedGFMAPIResponse<GFMApiResponse>> launchFundOnlyAsync(final String token, final String defaultUrl, final LaunchFundRequestParameter launchFundRequestParameter) {
        return apiServiceFactory.createAsyncApiService(new Callable<WrappedGFMAPIResponse<GFMApiResponse>>() {
            @Override
            public WrappedGFMAPIResponse<GFMApiResponse> call() throws Exception {
                return launchFund(token, launchFundRequestParameter, defaultUrl);
            }
        });
    }

    /**
     * Saves the fund's edits, launches only if the edit succeeded, then writes the launch result's
     * references to Realm on the main thread.
     */
    @Override
    public Observable<WrappedGFMAPIResponse<GFMApiResponse>> launchFundAsync(final String token, final FundModel fundModel, final LaunchFundRequestParameter launchFundRequestParameter) {

        // The default URL is read from the caller's model when the method is called and used later
        // for the launch request.
        final String defaultUrl = fundModel.getDefault_url();
        // Moves to a new thread before the next map, because launchFund makes a blocking network
        // call there.
        return editFundAsync(token, fundModel).observeOn(Schedulers.newThread()).map(new Function<WrappedGFMAPIResponse<GFMApiResponse>, WrappedGFMAPIResponse<GFMApiResponse>>() {

            @Override
            public WrappedGFMAPIResponse<GFMApiResponse> apply(WrappedGFMAPIResponse<GFMApiResponse> edit) {

                // The launch runs only when the edit returned a wrapper without an error.
                if (edit != null && !edit.hasError()) {
                    try {
                        WrappedGFMAPIResponse<GFMApiResponse> fundResponse = launchFund(token, launchFundRequestParameter, defaultUrl);
                        return fundResponse;
                    } catch (IOException e) {
                        // A launch IOException is logged and turned into an empty wrapper, so the
                        // chain continues instead of failing.
                        logger.error("error launching fund", e);
                        return new WrappedGFMAPIResponse<>();
                    }
                } else {
                    // On edit failure the edit's error and body are copied into a fresh wrapper,
                    // so subscribers see the edit error as the launch result.
                    WrappedGFMAPIResponse<GFMApiResponse> wrappedGFMAPIResponse = new WrappedGFMAPIResponse<GFMApiResponse>();
                    wrappedGFMAPIResponse.setErrorResponse(edit.getErrorResponse());
                    wrappedGFMAPIResponse.setGmfResponse(edit.getGmfResponse());
                    return wrappedGFMAPIResponse;
                }
            }
        }).observeOn(AndroidSchedulers.mainThread()).map(new Function<WrappedGFMAPIResponse<GFMApiResponse>, WrappedGFMAPIResponse<GFMApiResponse>>() {

            @Override
            public WrappedGFMAPIResponse<GFMApiResponse> apply(WrappedGFMAPIResponse<GFMApiResponse> gfmApiResponseWrappedGFMAPIResponse) {

                // References are saved only when the wrapper has a body; error wrappers pass
                // through unchanged. This map runs after observeOn the main thread.
                if (gfmApiResponseWrappedGFMAPIResponse.getGmfResponse() != null) {
                    realmModelManager.saveReferenceToDB(gfmApiResponseWrappedGFMAPIResponse.getGmfResponse());
                }

                return gfmApiResponseWrappedGFMAPIResponse;
            }
        }).subscribeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts the launch request for defaultUrl and wraps the filtered response.
     */
    private WrappedGFMAPIResponse<GFMApiResponse> launchFund(String token, LaunchFundRequestParameter launchFundRequestParameter, String defaultUrl) throws IOException {

        Call<GFMApiResponse> launchFundCall = fennoTroApiCORestClient.launchFund(token, defaultUrl, launchFundRequestParameter);
        Response<GFMApiResponse> launchFundResponse = launchFundCall.execute();
        return errorHandlingService.filterAndGenerateWrappedApiResponse(launchFundResponse);
    }

    /**
     * Hands the Callable a new FundModel filled by copyOver, not the caller's instance, so the
     * request body is built from that separate object.
     */
    @Override
    public Observable<WrappedGFMAPIResponse<GFMApiResponse>> editFundAsync(final String token, final FundModel fundModel) {
        final FundModel forSendingToApi = new FundModel();
        forSendingToApi.copyOver(fundModel);
        return apiServiceFactory.createAsyncApiService(new Callable<WrappedGFMAPIResponse<GFMApiResponse>>() {
            @Override public WrappedGFMAPIResponse<GFMApiResponse> call() throws Exception {
                return editFund(token, forSendingToApi);
            }
        });
    }

    /**
     * Records an offline donation for a fund through asyncFactory.
     */
    @Override
    public Observable<GFMApiResponse> postOfflineDonationAsync(final String token, final String fundUrlPath, final OfflineDonationModel offlineDonationModel) {
        return asyncFactory.createObservable(new Callable<GFMApiResponse>() {
            public GFMApiResponse call() throws Exception {
                return postOfflineDonation(token, fundUrlPath, offlineDonationModel);
            }
        });
    }

    private GFMApiResponse postOfflineDonation(String token, String fundUrlPath, OfflineDonationModel offlineDonationModel) throws IOException {
        Call<GFMApiResponse> offlineDonationCall = fennoTroApiCORestClient.postOfflineDonation(token, fundUrlPath, offlineDonationModel);
        Response<GFMApiResponse> postOfflineDonationResponse = offlineDonationCall.execute();
        return errorHandlingService.filterResponseForErrors(postOfflineDonationResponse);
    }

    /**
     * Sends a thank-you message for one donation.
     */
    @Override
    public Observable<GFMApiResponse> postDonationThankYouAsync(final String token, final String fundUrlPath, final Long donationId, final String thankedMessage) {
        return asyncFactory.createObservable(new Callable<GFMApiResponse>() {
            public GFMApiResponse call() throws Exception {
                return postDonationThankYou(token, fundUrlPath, donationId, thankedMessage);
            }
        });
    }

    private GFMApiResponse postDonationThankYou(String token, String fundUrlPath, Long donationId, String thankedMessage) throws IOException {
        // The message is sent as a one-key map under "message"; for example "Thanks!" becomes a
        // body whose message field is "Thanks!".
        HashMap<String, String> thankChoiceMessageObject = new HashMap<String, String>();
        thankChoiceMessageObject.put("message", thankedMessage);
        Call<GFMApiResponse> apiCall = fennoTroApiCORestClient.postDonationThankYou(token, fundUrlPath, donationId, thankChoiceMessageObject);
        Response<GFMApiResponse> postDonationThankYouResponse = apiCall.execute();
        return errorHandlingService.filterResponseForErrors(postDonationThankYouResponse);
    }

    /**
     * Posts an update draft and returns a wrapper whose error part is filled on failure.
     */
    @Override
    public Observable<WrappedGFMAPIResponse<GFMApiResponse>> postUpdateAsync(final String token, final String fundUrlPath, final UpdateDraftRequestModel updateDraftRequestModel) {
        return asyncFactory.createObservable(new Callable<WrappedGFMAPIResponse<GFMApiResponse>>() {
            @Override public WrappedGFMAPIResponse<GFMApiResponse> call() throws Exception {
                return postUpdate(token, fundUrlPath, updateDraftRequestModel);
            }
        });
    }

    private WrappedGFMAPIResponse<GFMApiResponse> postUpdate(String token, String fundUrlPath, UpdateDraftRequestModel updateDraftRequestModel) throws IOException {
        Call<GFMApiResponse> apiCall = fennoTroApiCORestClient.postUpdate(token, fundUrlPath, updateDraftRequestModel);
        Response<GFMApiResponse> postUpdateResponse = apiCall.execute();
        // A 302 from this endpoint becomes a client-only error holding
        // ClientOnlyErrorForDuplicateFoundUpdates, so callers can tell it apart from other
        // failures without reading a body.
        if (postUpdateResponse.code() == 302) {
            WrappedGFMAPIResponse<GFMApiResponse> wrappedGFMAPIResponse = new WrappedGFMAPIResponse<>();
            APIErrorResponse apiErrorResponse = new APIErrorResponse();
            APIError apiError = new APIError();
            apiError.setCode(ErrorCodeStringMapEnum.ClientOnlyErrorForDuplicateFoundUpdates.getError_code());
            apiErrorResponse.setApiError(apiError);
            wrappedGFMAPIResponse.setErrorResponse(apiErrorResponse);
            return wrappedGFMAPIResponse;
        } else {
            // Every other status goes through the wrapper filter with the reporting flag set to
            // false.
            return errorHandlingService.filterAndGenerateWrappedApiResponse(postUpdateResponse, false);
        }
    }

    /**
     * Share configuration for one fund.
     */
    @Override
    public Observable<ShareConfigResponseModel> getShareConfigAsync(final String token, final String fundUrlPath) {
        return asyncFactory.createObservable(new Callable<ShareConfigResponseModel>() {
            public ShareConfigResponseModel call() throws Exception {
                return getShareConfig(token, fundUrlPath);
            }
        });
    }

    private ShareConfigResponseModel getShareConfig(String token, String fundUrlPath) throws IOException {
        Call<ShareConfigResponseModel> shareConfigCall = fennoTroApiCORestClient.getShareConfig(token, fundUrlPath);
        Response<ShareConfigResponseModel> getShareConfigResponse = shareConfigCall.execute();
        return errorHandlingService.filterResponseForErrors(getShareConfigResponse);
    }

    /**
     * Share configuration for the person instead of a fund.
     */
    private ShareConfigResponseModel getPersonShareConfig(String token) throws IOException {
        Call<ShareConfigResponseModel> shareConfigCall = fennoTroApiCORestClient.getPersonShareConfig(token);
        Response<ShareConfigResponseModel> getShareConfigResponse = shareConfigCall.execute();
        return errorHandlingService.filterResponseForErrors(getShareConfigResponse);
    }

    @Override
    public Observable<ShareConfigResponseModel> getPersonShareConfigAsync(final String token) {
        return apiServiceFactory.createAsyncApiService(new Callable<ShareConfigResponseModel>() {
            public ShareConfigResponseModel call() throws Exception {
                return getPersonShareConfig(token);
            }
        });
    }

    /**
     * Async form of getFundImageUploadConfig, which returns the form fields to post along with an
     * image.
     */
    @Override
    public Observable<Map<String, String>> getFundImageUploadConfigAsync(final String token, final String fundUrlPath) {
        return asyncFactory.createObservable(new Callable<Map<String, String>>() {
            public Map<String, String> call() throws Exception {
                return getFundImageUploadConfig(token, fundUrlPath);
            }
        });
    }

    /**
     * Uploads an update photo as a multipart form. It first fetches the upload form fields for the
     * updates type, then sends the image part plus every field as text.
     */
    @Override
    public Observable<UploadApiResponse> uploadFundUpdatePhotoAsync(final String token, final String fundUrlPath, final URI fundUpdatePhotoUri) {
        return asyncFactory.createObservable(new Callable<UploadApiResponse>() {
            public UploadApiResponse call() throws Exception {
                // The config is fetched before anything else, and a null config ends the call with
                // an empty UploadApiResponse and no upload.
                Map<String, String> uploadConfig = getFundImageUploadConfigByType(token, fundUrlPath);
                Map<String, RequestBody> uploadConfigWrappedInRequestBodyMap = new HashMap<>();

                // The java.net.URI is parsed again as an Android Uri so the content resolver can
                // open it. A null URI sends the form without an image part.
                Uri uploadFileUri = fundUpdatePhotoUri != null ? Uri.parse(fundUpdatePhotoUri.toString()) : null;
                if (uploadConfig == null) {
                    return new UploadApiResponse();
                }

                if (fundUpdatePhotoUri != null) {
                    // InputStreamRequestBody reads through the content resolver, so content: URIs
                    // work here, unlike the File-based campaign upload.
                    InputStreamRequestBody photoRequestBody = new InputStreamRequestBody(MediaType.parse("multipart/form-data"), context.getContentResolver(), uploadFileUri);
                    // The file name is the current time in milliseconds plus .jpg; for example
                    // 1234 ms gives 1234.jpg.
                    String uploadedFileName = System.currentTimeMillis() + ".jpg";
                    // The key carries a closing quote and a filename attribute. When it is placed
                    // inside a quoted multipart name, the part gets name image and filename
                    // 1234.jpg.
                    uploadConfigWrappedInRequestBodyMap.put("image\"; filename=\"" + uploadedFileName, photoRequestBody);
                }

                // Each config entry becomes a text/plain part under its own name. An entry whose
                // key equals the image key would replace the image part in the map.
                for (String uploadConfigFormKey : uploadConfig.keySet()) {
                    RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), uploadConfig.get(uploadConfigFormKey));
                    uploadConfigWrappedInRequestBodyMap.put(uploadConfigFormKey, requestBody);
                }

                Call<UploadApiResponse> fundUpdatePhotoCall = fennoTroApiCORestClient.uploadPhoto(token, uploadConfigWrappedInRequestBodyMap);
                Response<UploadApiResponse> fundUpdatePhotoResponse = fundUpdatePhotoCall.execute();

                // Filtered with the reporting flag false, unlike the campaign photo upload, which
                // uses the one-argument filter.
                return errorHandlingService.filterResponseForErrors(fundUpdatePhotoResponse, false);
            }
        });
    }

    /**
     * Uploads a campaign photo from a file URI using the fund's general upload config.
     */
    @Override
    public Observable<UploadApiResponse> uploadFundCampaignPhotoAsync(final String token, final String fundUrlPath, final URI fundCampaignPhotoUri) {
        return asyncFactory.createObservable(new Callable<UploadApiResponse>() {
            public UploadApiResponse call() throws Exception {
                Map<String, String> uploadConfig = getFundImageUploadConfig(token, fundUrlPath);
                if (uploadConfig == null) {
                    return new UploadApiResponse();
                }
                // new File(URI) accepts only absolute file: URIs and throws
                // IllegalArgumentException for others, such as content: URIs; the exception leaves
                // the Callable and reaches the stream as an error.
                File fundCampaignPhotoFile = new File(fundCampaignPhotoUri);
                Map<String, RequestBody> uploadConfigWrappedInRequestBodyMap = new HashMap<>();
                // The part's filename is the file's own name, so a path ending in a.png is
                // uploaded as a.png.
                String uploadedFileName = fundCampaignPhotoFile.getName();
                RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), fundCampaignPhotoFile);
                uploadConfigWrappedInRequestBodyMap.put("image\"; filename=\"" + uploadedFileName, photoRequestBody);
                for (String uploadConfigFormKey : uploadConfig.keySet()) {
                    RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), uploadConfig.get(uploadConfigFormKey));
                    uploadConfigWrappedInRequestBodyMap.put(uploadConfigFormKey, requestBody);
                }
                Call<UploadApiResponse> fundCampaignPhotoCall = fennoTroApiCORestClient.uploadPhoto(token, uploadConfigWrappedInRequestBodyMap);
                Response<UploadApiResponse> fundCampaignPhotoResponse = fundCampaignPhotoCall.execute();
                return errorHandlingService.filterResponseForErrors(fundCampaignPhotoResponse);
            }
        });
    }

    /**
     * Public synchronous fetch of the upload form fields for a fund; the campaign photo upload
     * uses it.
     */
    @Override
    public Map<String, String> getFundImageUploadConfig(String token, String fundUrlPath) throws IOException {
        Call<Map<String, String>> uploadConfigCall = fennoTroApiCORestClient.getUploadConfig(token, fundUrlPath);
        Response<Map<String, String>> uploadConfigResponse = uploadConfigCall.execute();
        return errorHandlingService.filterResponseForErrors(uploadConfigResponse);
    }

    /**
     * Same fetch with the type fixed to "updates"; the update photo upload uses it.
     */
    @Override
    public Map<String, String> getFundImageUploadConfigByType(String token, String fundUrlPath) throws IOException {
        Call<Map<String, String>> uploadConfigCall = fennoTroApiCORestClient.getUploadConfigByType(token, fundUrlPath, "updates");
        Response<Map<String, String>> uploadConfigResponse = uploadConfigCall.execute();
        return errorHandlingService.filterResponseForErrors(uploadConfigResponse);
    }

    /**
     * Chooses one of four request-body types from the goal amount and project type, then sends it
     * to the fund's default URL.
     */
    private WrappedGFMAPIResponse<GFMApiResponse> editFund(String token, FundModel fundModel) throws IOException {
        Response<GFMApiResponse> saveFundResponse;
        // A goal of exactly 0 selects the body types without a goal amount. For example, goal 5000
        // with project type 2 and nonprofit id 0 uses FundModelWithGoalAmount, while goal 0 with
        // project type 1 uses FundModelWithoutGoalAmountWithCharity.
        if (fundModel.getGoal_amount() != 0L) {
            ChangesModel changesModel = new ChangesModel();
            // project type 1, or type 2 with a nonprofit attached, is sent with the charity fields
            if (fundModel.getProject_type() == 1 || (fundModel.getProject_type() == 2 && fundModel.getNonprofit_id() > 0)) {
                changesModel.setFundModel(new FundModelWithGoalAmountWithCharity().createFromFund(fundModel));
            } else {
                changesModel.setFundModel(new FundModelWithGoalAmount().createFromFund(fundModel));
            }
            // Both branches call the same editFund client method; only the body class differs.
            Call<GFMApiResponse> saveFundCall = fennoTroApiCORestClient.editFund(token, fundModel.getDefault_url(), changesModel);
            saveFundResponse = saveFundCall.execute();
        } else {
            ChangesModelWithoutGoalAmount changesModelWithoutGoalAmount = new ChangesModelWithoutGoalAmount();
            if (fundModel.getProject_type() == 1 || (fundModel.getProject_type() == 2 && fundModel.getNonprofit_id() > 0)) {
                changesModelWithoutGoalAmount.setFundModel(new FundModelWithoutGoalAmountWithCharity().createFromFund(fundModel));
            } else {
                changesModelWithoutGoalAmount.setFundModel(new FundModelWithoutGoalAmount().createFromFund(fundModel));
            }
            Call<GFMApiResponse> saveFundCall = fennoTroApiCORestClient.editFund(token, fundModel.getDefault_url(), changesModelWithoutGoalAmount);
            saveFundResponse = saveFundCall.execute();
        }
        // The wrapper carries either the body or the error for editFundAsync and launchFundAsync
        // to inspect.
        return errorHandlingService.filterAndGenerateWrappedApiResponse(saveFundResponse);
    }

    /**
     * Deletes a campaign; the map passes the filtered result through unchanged.
     */
    @Override
    public Observable<Object> deleteCamapaignAsync(final String token, final String campaignUrlForDeletion) {
        return asyncFactory.createObservable(new Callable<Object>() {
            public Object call() throws Exception {
                return deleteCampaign(token, campaignUrlForDeletion);
            }
        }).map(new Function<Object, Object>() {
            @Override
            public Object apply(Object deletionResponse) {
                return deletionResponse;
            }
        });
    }

    /**
     * Delete request by campaign URL; the result is whatever the filter returns for an Object
     * body.
     */
    private Object deleteCampaign(String token, String campaignUrlForDeletion) throws IOException {
        Call<Object> deleteCampaignCall = fennoTroApiCORestClient.deleteCampaign(token, campaignUrlForDeletion);
        Response<Object> deleteCampaignCallResponse = deleteCampaignCall.execute();
        return errorHandlingService.filterResponseForErrors(deleteCampaignCallResponse);
    }

    /**
     * Deletes one offline donation by id; the identity map adds no processing.
     */
    @Override
    public Observable<Object> deleteOfflineDonationAsync(final String token, final String campaignUrlForDeletion, final int offlineDonationID) {
        return asyncFactory.createObservable(new Callable<Object>() {
            public Object call() throws Exception {
                return deleteOfflineDonation(token, campaignUrlForDeletion, offlineDonationID);
            }
        }).map(new Function<Object, Object>() {
            @Override
            public Object apply(Object deletionResponse) {
                return deletionResponse;
            }
        });
    }

    private Object deleteOfflineDonation(String token, String campaignUrlForDeletion, int offlineDonationID) throws IOException {
        Call<Object> deleteOfflineDonationCall = fennoTroApiCORestClient.deleteOfflineDonation(token, campaignUrlForDeletion, offlineDonationID);
        Response<Object> deleteOfflineDonationResponse = deleteOfflineDonationCall.execute();
        return errorHandlingService.filterResponseForErrors(deleteOfflineDonationResponse);
    }

    /**
     * Thanks a single donor, chosen by donation id.
     */
    @Override
    public Observable<ThanksApiResponse> postDonationThanksDonorAsync(final String token, final String fundUrlPath, final long donationID, final String thanksMessage) {
        return apiServiceFactory.createAsyncApiService(new Callable<ThanksApiResponse>() {
            public ThanksApiResponse call() throws Exception {
                return postDonationThanksDonor(token, fundUrlPath, donationID, thanksMessage);
            }
        });
    }

    /**
     * Sends one thanks message to every donor of the fund.
     */
    @Override
    public Observable<ThanksApiResponse> postDonationThanksAllDonorsAsync(final String token, final String fundUrlPath, final String thanksMessage) {
        return apiServiceFactory.createAsyncApiService(new Callable<ThanksApiResponse>() {
            public ThanksApiResponse call() throws Exception {
                return postThanksAllDonors(token, fundUrlPath, thanksMessage);
            }
        });
    }

    /**
     * Loads a page of donations that already have replies and maps it to a total count and a list
     * of cards.
     */
    @Override
    public Observable<Pair<Integer, List<ThankYouCardModel>>> getDonateRepliedAsync(final String token, final String fund, final Integer count, final String offset) {
        return asyncFactory.createObservable(new Callable<ThankApiResponseModel>() {
            public ThankApiResponseModel call() throws Exception {
                return getDonateReplied(token, fund, count, offset);
            }
        }).map(new Function<ThankApiResponseModel, Pair<Integer, List<ThankYouCardModel>>>() {
            @Override
            public Pair<Integer, List<ThankYouCardModel>> apply(ThankApiResponseModel thankApiResponseModel) {
                return getListDonation(thankApiResponseModel);
            }
        });
    }


    /**
     * The message is wrapped in a ThanksMessage body.
     */
    private ThanksApiResponse postDonationThanksDonor(String token, String fundUrlPath, long donationID, String thanksMessage) throws IOException {
        Call<ThanksApiResponse> postDonationThanksDonorCall = fennoTroApiCORestClient.postDonationThanksDonor(token, fundUrlPath, donationID, new ThanksMessage(thanksMessage));
        Response<ThanksApiResponse> postDonationThanksDonorCallResponse = postDonationThanksDonorCall.execute();
        return errorHandlingService.filterResponseForErrors(postDonationThanksDonorCallResponse);
    }

    /**
     * Same body type as the single-donor thanks, with no donation id.
     */
    private ThanksApiResponse postThanksAllDonors(String token, String fundUrlPath, String thanksMessage) throws IOException {
        Call<ThanksApiResponse> postDonationThanksDonorCall = fennoTroApiCORestClient.postDonationThanksAllDonors(token, fundUrlPath, new ThanksMessage(thanksMessage));
        Response<ThanksApiResponse> postDonationThanksDonorCallResponse = postDonationThanksDonorCall.execute();
        return errorHandlingService.filterResponseForErrors(postDonationThanksDonorCallResponse);
    }

    /**
     * Count and offset are passed to the client unchanged.
     */
    private ThankApiResponseModel getDonateReplied(String token, String fundUrlPath, Integer count, String offset) throws IOException {
        Call<ThankApiResponseModel> donateRepliedCall = fennoTroApiCORestClient.getDonateReplied(token, fundUrlPath, count, offset);
        Response<ThankApiResponseModel> donateReplied = donateRepliedCall.execute();
        return errorHandlingService.filterResponseForErrors(donateReplied);
    }

    /**
     * Takes the fund path first and the token second, the reverse of getDonateReplied;
     * getDonateUnrepliedAsync passes them in this order.
     */
    public ThankApiResponseModel getDonateUnreplied(String fundUrlPath, String token, Integer count, String offset) throws IOException {
        Call<ThankApiResponseModel> donationsUnreplied = fennoTroApiCORestClient.getDonationsUnreplied(token, fundUrlPath
                , count, offset);
        Response<ThankApiResponseModel> getThankInfoResponse = donationsUnreplied.execute();
        return errorHandlingService.filterResponseForErrors(getThankInfoResponse);
    }

    /**
     * Unreplied donations, mapped the same way as the replied list.
     */
    @Override
    public Observable<Pair<Integer, List<ThankYouCardModel>>> getDonateUnrepliedAsync(final String token, final String fund, final Integer count, final String offset) {
        return asyncFactory.createObservable(new Callable<ThankApiResponseModel>() {
            public ThankApiResponseModel call() throws Exception {
                return getDonateUnreplied(fund, token, count, offset);
            }
        }).map(new Function<ThankApiResponseModel, Pair<Integer, List<ThankYouCardModel>>>() {
            @Override
            public Pair<Integer, List<ThankYouCardModel>> apply(ThankApiResponseModel thankApiResponseModel) {
                return getListDonation(thankApiResponseModel);
            }
        });
    }


    /**
     * Returns the total count with the donation list, or (0, null) when the response is null, not
     * successful, or has no donation list, so callers must handle a null list.
     */
    private Pair<Integer, List<ThankYouCardModel>> getListDonation(ThankApiResponseModel thankApiResponseModel){
    if (thankApiResponseModel != null && thankApiResponseModel.isSuccessful() && thankApiResponseModel.getDonations() != null) {
        List<ThankYouCardModel> donationList = thankApiResponseModel.getDonations();
        return new Pair<>(thankApiResponseModel.getTotal_count(), donationList);
    }
        return new Pair<>(0, null);
}

    /**
     * Makes a donation anonymous through the turnDonationAnonymous client method;
     * makeDonationAnonymousAsync uses a different client method.
     */
    @Override
    public Observable<GFMApiResponse> turnDonationAnonymousAsync(final String token, final String fundUrl, final long donationId) {
        return apiServiceFactory.createAsyncApiService(new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return turnDonationAnonymous(token, fundUrl, donationId);
            }
        });
    }

    /**
     * Counterpart that makes the donation public again through turnDonationPublic.
     */
    @Override
    public Observable<GFMApiResponse> turnDonationPublicAsync(final String token, final String fundUrl, final long donationId) {
        return apiServiceFactory.createAsyncApiService(new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return turnDonationPublic(token, fundUrl, donationId);
            }
        });
    }

    private GFMApiResponse turnDonationAnonymous(String token, String fundUrl, long donationId) throws IOException {
        Response<GFMApiResponse> response = fennoTroApiCORestClient.turnDonationAnonymous(token, fundUrl, donationId).execute();

        return errorHandlingService.filterResponseForErrors(response);
    }

    private GFMApiResponse turnDonationPublic(String token, String fundUrl, long donationId) throws IOException {
        Response<GFMApiResponse> response = fennoTroApiCORestClient.turnDonationPublic(token, fundUrl, donationId).execute();

        return errorHandlingService.filterResponseForErrors(response);
    }


    /**
     * Deletes one update by id; the map passes the result through unchanged.
     */
    @Override
    public Observable<Object> deleteUpdatesAsync(final String token, final String fundUrl, final int update_id) {
        return asyncFactory.<Object>createObservable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                return deleteUpdate(token, fundUrl, update_id);
            }
        }).map(new Function<Object, Object>() {
            @Override
            public Object apply(Object updateApiResponseModel) {
                return updateApiResponseModel;
            }
        });
    }

    private Object deleteUpdate(String token, String fundUrl, int updateId) throws IOException {
        Response<Object> response = fennoTroApiCORestClient.deleteUpdate(token, fundUrl, updateId).execute();
        return errorHandlingService.filterResponseForErrors(response);
    }

    /**
     * Deletes a comment on the server and then removes the matching local CommentModel.
     */
    @Override
    public Observable<Object> deleteCommentAsync(String token, String fundUrl, final int comment_id) {

        return asyncFactory.<Object>createObservable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                return deleteComment(token, fundUrl, comment_id);
            }
        }).map(new Function<Object, Object>() {
            @Override
            public Object apply(Object commentApiResponseModel) {
                // delete from database
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Matches on comment_id; when no row matches there is nothing to delete.
                        // The transaction runs on the realm field, so this map must run on that
                        // Realm's thread.
                        CommentModel row = realm.where(CommentModel.class).equalTo("comment_id", comment_id).findFirst();
                        if (row != null) {
                            row.deleteFromRealm();
                        }
                    }
                });
                return commentApiResponseModel;
            }
        });
    }


    private Object deleteComment(String token, String fundUrl, int commentId) throws IOException {
        Response<Object> response = fennoTroApiCORestClient.deleteComments(token, fundUrl, commentId).execute();
        return errorHandlingService.filterResponseForErrors(response);
    }

    /**
     * Sends the forgot-password email through the separate forgot-password client.
     */
    @Override
    public Observable<ResetPasswordModel> sendForgotPasswordEmailAsync(final String emailAddress) {
        return asyncFactory.<ResetPasswordModel>createObservable(new Callable<ResetPasswordModel>() {
            @Override
            public ResetPasswordModel call() throws Exception {
                return sendForgotPasswordEmail(emailAddress);
            }
        });
    }


    /**
     * Posts a share-tracking event for the given channel; the caller must set the model's status
     * first.
     */
    @Override
    public Observable<Object> trackShareStartAsync(final String token, final String shareChannel, final ShareTrackModel shareTrackModel) {
        return asyncFactory.<Object>createObservable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                return trackShare(token, shareChannel, shareTrackModel);
            }
        });
    }

    @Override
    public Observable<Object> trackShareFacebookStartAsync(String token, ShareTrackModel model) {
        // The status is set to start on the caller's model before sending, so the model is changed
        // even if the request fails.
        model.setStatus(ShareTrackModel.STATUS_START);

        return trackShareStartAsync(token, "facebook", model);
    }


    @Override
    public Observable<Object> trackShareFacebookEndAsync(final String token, final ShareTrackModel shareTrackModel, boolean isSharedSuccessfully) {
        // Marks the caller's model as success or fail from the boolean, then posts it under the
        // "facebook" channel.
        shareTrackModel.setStatus(isSharedSuccessfully ? ShareTrackModel.STATUS_SUCCESS : ShareTrackModel.STATUS_FAIL);

        return asyncFactory.<Object>createObservable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                return trackShare(token, "facebook", shareTrackModel);
            }
        });
    }


    /**
     * Links a social account to the session using its token and user id.
     */
    @Override
    public Observable<WrappedGFMAPIResponse<GFMApiResponse>> connectFacebookAsync(final String token, final String facebookToken, final String facebookUserId) {

        return apiServiceFactory.createAsyncApiService(new Callable<WrappedGFMAPIResponse<GFMApiResponse>>() {
            @Override
            public WrappedGFMAPIResponse<GFMApiResponse> call() throws Exception {
                return connectFacebook(token, facebookToken, facebookUserId);
            }
        });
    }

    /**
     * Sends the same token and user-id pair to the permission-update endpoint.
     */
    @Override
    public Observable<WrappedGFMAPIResponse<GFMApiResponse>> updateFacebookPermissionsAsync(final String token, final String facebookToken, final String facebookUserId) {
        return apiServiceFactory.createAsyncApiService(new Callable<WrappedGFMAPIResponse<GFMApiResponse>>() {
            @Override
            public WrappedGFMAPIResponse<GFMApiResponse> call() throws Exception {
                return updateFacebookPermissions(token, facebookToken, facebookUserId);
            }
        });
    }

    /**
     * Registers the device for push messages on the BFF client.
     */
    public Object registerBraze(String token, PushNotificationRegisterationModel pushNotificationRegisterationModel) throws IOException {
        Response<Object> response = bffRestClient.registerBraze(token, pushNotificationRegisterationModel).execute();
        return errorHandlingService.filterResponseForErrors(response);
    }

    /**
     * Removes the push registration for a device id.
     */
    public Object unregisterBraze(String token, String deviceId) throws IOException {
        Response<Object> response = bffRestClient.unregisterBraze(token, deviceId).execute();
        return errorHandlingService.filterResponseForErrors(response);
    }

    @Override
    public Observable<Object> registerBrazeAsync(final String token, final PushNotificationRegisterationModel pushNotificationRegisterationModel) {
        return asyncFactory.<Object>createObservable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                return registerBraze(token, pushNotificationRegisterationModel);
            }
        });
    }

    @Override
    public Observable<Object> unregisterBrazeAsync(final String token, final String deviceId) {
        return asyncFactory.<Object>createObservable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                return unregisterBraze(token, deviceId);
            }
        });
    }


    /**
     * The first parameter is named device_id, and getPushMessagesAsync passes its token argument
     * into it.
     */
    public PushMessagesModel getPushMessages(String device_id, String after, int page_size, String channel_type) throws IOException {
        Response<PushMessagesModel> response = bffRestClient.getPushMessages(device_id, after, page_size, channel_type).execute();
        return errorHandlingService.filterResponseForErrors(response);
    }

    @Override
    public Observable<PushMessagesModel> getPushMessagesAsync(final String token, final String after, final int pageSize, final String channelType) {
        return asyncFactory.<PushMessagesModel>createObservable(new Callable<PushMessagesModel>() {
            @Override
            public PushMessagesModel call() throws Exception {
                return FennoTroApiService.this.getPushMessages(token, after, pageSize, channelType);
            }
        });
    }

    /**
     * Badge count for a channel and status type.
     */
    public BadgeCountModel getBadgeCount(String token, String channel_type, String status_type) throws IOException {
        Response<BadgeCountModel> response = bffRestClient.getBadgeCount(token, channel_type, status_type).execute();
        return errorHandlingService.filterResponseForErrors(response);
    }

    @Override
    public Observable<BadgeCountModel> getBadgeCountAsync(final String token, final String channel_type, final String status_type) {
        return asyncFactory.createObservable(new Callable<BadgeCountModel>() {
            @Override
            public BadgeCountModel call() throws Exception {
                return getBadgeCount(token, channel_type, status_type);
            }
        });
    }





    /**
     * Supporters feed page under the SupportersFeedScreen key.
     */
    @Override
    public Observable<FeedsApiResponseModel> getSupportersFeedAsync(final String token, final String fundUrlPath, final NextPageParam nextPageParam) {
        return apiServiceFactory.createAsyncApiServiceWithScreenName(ScreenCacheKeys.SupportersFeedScreen, new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return getSupportersFeed(token, fundUrlPath, nextPageParam);
            }
        });
    }

    /**
     * A supporter delete that passes the SupportersFeedScreen key, the same key the feed read
     * uses.
     */
    @Override
    public Observable<GFMApiResponse> deleteSupporterAsync(final String token, final String fundUrl, final int supporter_id) {
        return apiServiceFactory.createAsyncApiServiceWithScreenName(ScreenCacheKeys.SupportersFeedScreen, new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return deleteSupporter(token, fundUrl, supporter_id);
            }
        });
    }


    private GFMApiResponse deleteSupporter(String token, final String fundUrl, final int supporterId) throws IOException {
        Response<GFMApiResponse> response = fennoTroApiCORestClient.deleteSupporter(token, fundUrl, supporterId).execute();
        return errorHandlingService.filterResponseForErrors(response);
    }


    /**
     * Marks a supporter as donated or not donated, also under the SupportersFeedScreen key.
     */
    @Override
    public Observable<GFMApiResponse> toggleDonatedAsync(final String token, final String fundUrl, final int supporter_id, final boolean is_donated) {
        return apiServiceFactory.createAsyncApiServiceWithScreenName(ScreenCacheKeys.SupportersFeedScreen, new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return toggleDonated(token, fundUrl, supporter_id, is_donated);
            }
        });
    }

    private GFMApiResponse toggleDonated(String token, String fundUrl, final int supporterId, final boolean isIsDonated) throws IOException {
        Response<GFMApiResponse> response = null;
        // true calls markDonated and false calls markUnDonated; both results go through the same
        // filter.
        if (isIsDonated) {
            response = fennoTroApiCORestClient.markDonated(token, fundUrl, supporterId).execute();
        } else {
            response = fennoTroApiCORestClient.markUnDonated(token, fundUrl, supporterId).execute();
        }
        return errorHandlingService.filterResponseForErrors(response);
    }

    /**
     * Invites the supporters listed in the upload body.
     */
    @Override
    public Observable<GFMApiResponse> inviteSupporterAsync(final String token, final String fundUrl, final SupportersUploadBody supportersUploadBody) {
        return apiServiceFactory.createAsyncApiServiceWithScreenName(ScreenCacheKeys.SupportersFeedScreen, new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return inviteSupporter(token, fundUrl, supportersUploadBody);
            }
        });
    }


    private GFMApiResponse inviteSupporter(String token, final String fundUrl, SupportersUploadBody supportersUploadBody) throws IOException {
        Response<GFMApiResponse> response = fennoTroApiCORestClient.inviteSupporter(token, fundUrl, supportersUploadBody).execute();
        // Filtered with the reporting flag false.
        return errorHandlingService.filterResponseForErrors(response, false);
    }

    /**
     * -- synchronous calls
     */
    private FeedsApiResponseModel getSupportersFeed(String token, String fundUrl, NextPageParam nextPageParam) throws IOException {
        // page_size 10 is added to a non-null param map before the request.
        if (nextPageParam.getParams() != null) {
            nextPageParam.getParams().put("page_size", String.valueOf(default_paging_size));
        }
        Response<FeedsApiResponseModel> response = fennoTroApiCORestClient.getSupportersFeedLive(token, fundUrl, nextPageParam.getParams(), getLastFetchedTimeStamp()).execute();
        return errorHandlingService.filterResponseForErrors(response);
    }


    /**
     * Uploads contacts only if the server allows it. It emits the inserted count, -1 on failure,
     * and 0 when upload is not allowed.
     */
    @Override
    public Observable<Integer> uploadContactsAsync(final String token, final ContactsUploadBody contactsUploadBody) {
        //check if we can upload contact first
        return canUploadContactsAsync(token).observeOn(Schedulers.newThread())
                .map(new Function<Boolean, Integer>() {
                    @Override
                    public Integer apply(Boolean canUpload) {
                        // The permission result picks the path; false returns 0 without any
                        // upload.
                        if (canUpload) {
                            try {
                                ContactUploadResponse contactUploadResponse = uploadContacts(token, contactsUploadBody);
                                Integer successfullyUploaded = 0;
                                // A null upload result counts as failure and yields -1, the same
                                // as an IOException. A real count of 0 looks the same as the
                                // not-allowed case.
                                if (contactUploadResponse != null) {
                                    successfullyUploaded = contactUploadResponse.getCount_inserted();
                                } else {
                                    logger.error("failed to upload contact ", null);
                                    successfullyUploaded = -1;
                                }
                                return successfullyUploaded;
                            } catch (IOException e) {
                                logger.error("failed to upload contact " + e.getMessage(), e);
                                return -1;
                            }
                        }
                        // Reached only when canUpload is false.
                        return 0;
                    }
                }).observeOn(AndroidSchedulers.mainThread());

    }

    private ContactUploadResponse uploadContacts(String token, ContactsUploadBody contactsUploadBody) throws IOException {
        Response<ContactUploadResponse> response = fennoTroApiCORestClient.uploadContacts(token, contactsUploadBody).execute();
        return errorHandlingService.filterResponseForErrors(response, false);
    }

    /**
     * Asks whether contacts may be uploaded; a null response counts as not allowed.
     */
    public Observable<Boolean> canUploadContactsAsync(final String token) {
        return asyncFactory.<Boolean>createObservable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                CanUploadContactResponse canUploadContactResponse = canUploadContacts(token);
                if (canUploadContactResponse != null) {
                    return canUploadContactResponse.isCan_upload();
                }
                return false;
            }
        });
    }

    /**
     * Filtered with the reporting flag false.
     */
    private CanUploadContactResponse canUploadContacts(String token) throws IOException {
        Response<CanUploadContactResponse> response = fennoTroApiCORestClient.canUploadContacts(token).execute();
        return errorHandlingService.filterResponseForErrors(response, false);
    }

    /**
     * Unpaged update feed with no screen key, unlike getUpdateFeedsWithPageAsync.
     */
    @Override
    public Observable<GFMApiResponse> getUpdateFeedsAsync(final String token, final String fund_url) {
        return apiServiceFactory.createAsyncApiService(new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return getUpdatesFeed(token, fund_url);
            }
        });
    }

    /**
     * Fetches updates without page params or timestamp.
     */
    private GFMApiResponse getUpdatesFeed(String token, String fundUrl) throws IOException {
        Response<UpdatesApiResponseModel> response = fennoTroApiCORestClient.getUpdatesFeed(token, fundUrl).execute();
        return errorHandlingService.filterResponseForErrors(response);
    }


    /**
     * Builds a UserModel with only the social token and id set, and posts it to connect the
     * account.
     */
    private WrappedGFMAPIResponse<GFMApiResponse> connectFacebook(String token, String facebookToken, String facebookUserId) throws IOException {
        UserModel user = new UserModel();
        user.setFacebook_token(facebookToken);
        user.setFacebook_id(facebookUserId);

        Response<GFMApiResponse> response = fennoTroApiCORestClient.connectFacebook(token, user).execute();
        return errorHandlingService.filterAndGenerateWrappedApiResponse(response);
    }


    /**
     * Same body as connectFacebook, sent to the permission-update endpoint; this method is
     * declared to throw Exception.
     */
    private WrappedGFMAPIResponse<GFMApiResponse> updateFacebookPermissions(String token, String facebookToken, String facebookUserId) throws Exception {
        UserModel user = new UserModel();
        user.setFacebook_token(facebookToken);
        user.setFacebook_id(facebookUserId);

        Response<GFMApiResponse> response = fennoTroApiCORestClient.updateFacebookPermissions(token, user).execute();
        return errorHandlingService.filterAndGenerateWrappedApiResponse(response);
    }


    /**
     * Logs the channel and model, then posts the tracking event.
     */
    private Object trackShare(String token, String shareChannel, ShareTrackModel model) throws IOException {
        logger.info("**** TRACK SHARE ****\n share channel -> " + shareChannel + " " + model);
        Response<Object> response = fennoTroApiCORestClient.trackShare(token, shareChannel, model).execute();
        return errorHandlingService.filterResponseForErrors(response);
    }


    /**
     * Maps the reply to flags. A success whose body mentions rule=bademail sets the bad-email
     * flag, any other success returns a blank model, and a failure status sets the generic-error
     * flag.
     */
    @Deprecated
    private ResetPasswordModel sendForgotPasswordEmail(String emailAddress) throws IOException {
        try {
            Response<Object> response = forgotPasswordServiceClient.sendForgotPasswordEmail(emailAddress).execute();
            ResetPasswordModel resetPasswordModel = new ResetPasswordModel();
            if (response.isSuccessful()) {
                // a successful response may carry no body
                Object responseBody = response.body();
                String body = responseBody != null ? responseBody.toString() : null;
                // The match ignores case because the body text is lowercased first, so
                // "Rule=BadEmail" also matches.
                if (body != null && body.toLowerCase().contains("rule=bademail")) {
                    resetPasswordModel.setContainsBadEmailRule(true);
                    return resetPasswordModel;
                } else {
                    return resetPasswordModel;
                }
            } else {
                resetPasswordModel.setContainsGenericError(true);
                return resetPasswordModel;
            }
        } catch (JsonParseException ex) {
            // A JsonParseException from the call yields a blank model instead of an error.
            return new ResetPasswordModel();
        }
    }

    @Override
    public Observable<VideoUploadResponseModel> parseVideoUrl(final String token, final VideoUrlModel video_url) {
        // Defaults reportToToast to true.
        return parseVideoUrl(token, video_url, true);
    }

    @Override
    public Observable<VideoUploadResponseModel> parseVideoUrl(final String token, final VideoUrlModel video_url, final boolean reportToToast) {
        return asyncFactory.<VideoUploadResponseModel>createObservable(new Callable<VideoUploadResponseModel>() {
            @Override
            public VideoUploadResponseModel call() throws Exception {
                return parse_video_url(token, video_url, reportToToast);
            }
        }).map(new Function<VideoUploadResponseModel, VideoUploadResponseModel>() {
            @Override
            public VideoUploadResponseModel apply(VideoUploadResponseModel videoUploadResponseModel) {
                return videoUploadResponseModel;
            }
        });
    }

    private VideoUploadResponseModel parse_video_url(String token, VideoUrlModel videoUrlModel, boolean reportToToast) throws IOException {
        Response<VideoUploadResponseModel> response = fennoTroApiCORestClient.parse_video_url(token, videoUrlModel).execute();
        // reportToToast becomes the filter's second argument, the same flag other helpers set to
        // false.
        return errorHandlingService.filterResponseForErrors(response, reportToToast);
    }

    /**
     * Dismisses one dashboard card for a fund.
     */
    @Override
    public Observable<Object> dismissDashboardCardAsync(final String token, final String fundUrl, final String cardType) {
        return asyncFactory.<Object>createObservable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                return dismissDashboardCard(token, fundUrl, cardType);
            }
        });
    }

    /**
     * Fetches one donation again by id, for example donation 42 is sent as the one-element id list
     * [42].
     */
    @Override
    public Observable<GFMApiResponse> refreshDonationModelCacheAsync(final String token, final String fundUrl, final long donationId) {
        return apiServiceFactory.createAsyncApiService(new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return refreshDonationModelCache(token, fundUrl, donationId);
            }
        });
    }

    private GFMApiResponse refreshDonationModelCache(String token, String fundUrl, long donationId) throws IOException {
        DonationsByIdsParameterModel donationsByIdsParameterModel = new DonationsByIdsParameterModel();
        donationsByIdsParameterModel.setDonationIds(new long[]{donationId});
        Response<GFMApiResponse> response = fennoTroApiCORestClient.getDonationsByIds(token, fundUrl, donationsByIdsParameterModel).execute();
        return errorHandlingService.filterResponseForErrors(response);
    }

    /**
     * The parameters are named code, cardTitle and dismissed but receive the token, the fund URL
     * and the card type; only the card type goes into the request body.
     */
    private Object dismissDashboardCard(String code, String cardTitle, String dismissed) throws IOException {
        CardDismissParameterModel cardDismissParameterModel = new CardDismissParameterModel();
        cardDismissParameterModel.setCardType(dismissed);
        Response<Object> r = this.fennoTroApiCORestClient.dismissDashboardCard(code, cardTitle, cardDismissParameterModel).execute();
        return this.errorHandlingService.filterResponseForErrors(r);
    }

    /**
     * Exchanges an auth code for an access token and emits only the token string.
     */
    @Override
    public Observable<String> getGoogleAccessTokenForThankYouAsync(final String code) {

        Observable<GoogleAuthResponse> observable = asyncFactory.createObservable(new Callable<GoogleAuthResponse>() {
            @Override
            public GoogleAuthResponse call() throws Exception {
                return getGoogleAccessTokenForThankYou(code);
            }
        });

        return observable.map(new Function<GoogleAuthResponse, String>() {
            @Override
            public String apply(GoogleAuthResponse googleAuthResponse) {
                // Only the access token is kept; the rest of GoogleAuthResponse is dropped.
                return googleAuthResponse.getAccess_token();
            }
        });
    }

    /**
     * Token exchange for campaign updates that sends the previous tokens along with the code.
     */
    @Override
    public Observable<String> getGoogleAccessTokenForCampaignUpdateAsync(final String code, final List<String> previousTokens) {
        Observable<YoutubeAuthResponse> observable = asyncFactory.createObservable(new Callable<YoutubeAuthResponse>() {
            @Override
            public YoutubeAuthResponse call() throws Exception {
                return getGoogleAccessTokenForCampaignUpdate(code, previousTokens);
            }
        });
        return observable.map(new Function<YoutubeAuthResponse, String>() {
            @Override
            public String apply(YoutubeAuthResponse googleAuthResponse) {
                // Only the access token string is emitted.
                return googleAuthResponse.getAccess_token();
            }
        });
    }

    /**
     * Hides one piece of user content on a campaign by id.
     */
    public GFMApiResponse hideUserGeneratedContent(String token, final String campaignUrl, final long ucgId) throws IOException {
        Response<GFMApiResponse> r = this.fennoTroApiCORestClient.hideContentForUgc(token, campaignUrl, ucgId).execute();
        return this.errorHandlingService.filterResponseForErrors(r);
    }

    @Override
    public Observable<GFMApiResponse> hideUserGeneratedContentAsync(final String token, final String campaignUrl, final long ucgId) {
        return this.apiServiceFactory.createAsyncApiService(new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return hideUserGeneratedContent(token, campaignUrl, ucgId);
            }
        });
    }

    /**
     * Shows a hidden piece of user content again.
     */
    public GFMApiResponse showUserGeneratedContent(String token, final String campaignUrl, final long ugcId) throws IOException {
        Response<GFMApiResponse> r = this.fennoTroApiCORestClient.showContentForUgc(token, campaignUrl, ugcId).execute();
        return this.errorHandlingService.filterResponseForErrors(r);
    }

    @Override
    public Observable<GFMApiResponse> showUserGeneratedContentAsync(final String token, final String campaignUrl, final long ugcId) {
        return this.apiServiceFactory.createAsyncApiService(new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return showUserGeneratedContent(token, campaignUrl, ugcId);
            }
        });
    }

    /**
     * Deletes user content by id.
     */
    public Object deletedUserGeneratedContent(String token, final String campaignUrl, final long ugcId) throws IOException {
        Response<Object> r = this.fennoTroApiCORestClient.deletedUserGeneratedContent(token, campaignUrl, ugcId).execute();
        return this.errorHandlingService.filterResponseForErrors(r);

    }

    @Override
    public Observable<Object> deletedUserGeneratedContentAsync(final String token, final String campaignUrl, final long ugcId) {
        Observable<Object> o = this.asyncFactory.createObservable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                return deletedUserGeneratedContent(token, campaignUrl, ugcId);
            }
        });

        // The identity map adds nothing to the deletion result.
        return o.map(new Function<Object, Object>() {
            @Override
            public Object apply(Object o) {
                return o;
            }
        });
    }


    /**
     * Uses the makeDonationAnyonymous client method, separate from turnDonationAnonymous.
     */
    public GFMApiResponse makeDonationAnonymous(String token, final String campaignUrl, final long donationId) throws IOException {
        Response<GFMApiResponse> r = this.fennoTroApiCORestClient.makeDonationAnyonymous(token, campaignUrl, donationId).execute();
        return this.errorHandlingService.filterResponseForErrors(r);
    }

    @Override
    public Observable<GFMApiResponse> makeDonationAnonymousAsync(final String token, final String campaignUrl, final long donationId) {
        return this.apiServiceFactory.createAsyncApiService(new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return makeDonationAnonymous(token, campaignUrl, donationId);
            }
        });
    }

    /**
     * Public counterpart that goes through makeDonationPublic.
     */
    public GFMApiResponse makeDonationPublic(String token, final String campaignUrl, final long donationId) throws IOException {
        Response<GFMApiResponse> r = this.fennoTroApiCORestClient.makeDonationPublic(token, campaignUrl, donationId).execute();
        return this.errorHandlingService.filterResponseForErrors(r);
    }

    @Override
    public Observable<GFMApiResponse> makeDonationPublicAsync(final String token, final String campaignUrl, final long donationId) {
        return this.apiServiceFactory.createAsyncApiService(new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return makeDonationPublic(token, campaignUrl, donationId);
            }
        });
    }

    /**
     * Fetches the plea video for a campaign and returns the wrapper.
     */
    public WrappedGFMAPIResponse<GFMApiResponse> getPleaThankVideo(String token, final String campaignUrl) throws IOException {
        Response<GFMApiResponse> r = this.fennoTroApiCORestClient.getPleaThankVideo(token, campaignUrl).execute();
        return this.errorHandlingService.filterAndGenerateWrappedApiResponse(r);
    }

    /**
     * Emits the first photo from the response references, or a new empty PhotosModel when there is
     * none or the call failed.
     */
    @Override
    public Observable<PhotosModel> getPleaThankVideoAsync(final String token, final String campaignUrl) {
        Observable<WrappedGFMAPIResponse<GFMApiResponse>> observable = this.apiServiceFactory.createAsyncApiService(new Callable<WrappedGFMAPIResponse<GFMApiResponse>>() {
            @Override
            public WrappedGFMAPIResponse<GFMApiResponse> call() throws Exception {
                return getPleaThankVideo(token, campaignUrl);
            }
        });
        return observable.map(new Function<WrappedGFMAPIResponse<GFMApiResponse>, PhotosModel>() {
            @Override
            public PhotosModel apply(WrappedGFMAPIResponse<GFMApiResponse> gfmApiResponseWrappedGFMAPIResponse) {
                PhotosModel mPhotoModel = new PhotosModel();
                // Each step of the chain is null-checked, and an empty photo list leaves the new
                // PhotosModel in place.
                if (gfmApiResponseWrappedGFMAPIResponse !=null && gfmApiResponseWrappedGFMAPIResponse.getGmfResponse() != null && gfmApiResponseWrappedGFMAPIResponse.getGmfResponse().getReferences() != null && gfmApiResponseWrappedGFMAPIResponse.getGmfResponse().getReferences().getPhotos() != null) {
                    if (gfmApiResponseWrappedGFMAPIResponse.getGmfResponse().getReferences().getPhotos().size() > 0) {
                        mPhotoModel = gfmApiResponseWrappedGFMAPIResponse.getGmfResponse().getReferences().getPhotos().get(0);
                    }
                } else if (gfmApiResponseWrappedGFMAPIResponse !=null && gfmApiResponseWrappedGFMAPIResponse.hasError() && gfmApiResponseWrappedGFMAPIResponse.getErrorResponse().getApiError() != null) {
                    // The error message is only logged; the subscriber still receives an empty
                    // PhotosModel.
                    String errorMsg = gfmApiResponseWrappedGFMAPIResponse.getErrorResponse().getApiError().getMessage();
                    if (errorMsg != null) {
                        logger.error("could not get plea thank video", new Throwable(errorMsg));
                    }
                }
                return mPhotoModel;
            }
        });
    }

    /**
     * Posts a plea video and returns the wrapper.
     */
    public WrappedGFMAPIResponse<GFMApiResponse> postPleaThankVideo(String token, final String campaignUrl, final PostPleaModel postVideo) throws IOException {
        Response<GFMApiResponse> r = this.fennoTroApiCORestClient.postPleaThankVideo(token, campaignUrl, postVideo).execute();
        return this.errorHandlingService.filterAndGenerateWrappedApiResponse(r);
    }

    /**
     * Posts a plea video, saves every reference to Realm when a body is present, and emits the
     * first photo.
     */
    @Override
    public Observable<PhotosModel> postPleaThankVideoAsync(final String token, final String campaignUrl, final PostPleaModel postVideo) {
        Observable<WrappedGFMAPIResponse<GFMApiResponse>> observable = asyncFactory.createObservable(new Callable<WrappedGFMAPIResponse<GFMApiResponse>>() {
            @Override
            public WrappedGFMAPIResponse<GFMApiResponse> call() throws Exception {
                return postPleaThankVideo(token, campaignUrl, postVideo);
            }
        });
        return observable.map(new Function<WrappedGFMAPIResponse<GFMApiResponse>, PhotosModel>() {
            @Override
            public PhotosModel apply(WrappedGFMAPIResponse<GFMApiResponse> gfmApiResponseWrappedGFMAPIResponse) {
                PhotosModel mPhotoModel = new PhotosModel();
                if (gfmApiResponseWrappedGFMAPIResponse !=null && gfmApiResponseWrappedGFMAPIResponse.getGmfResponse() != null && gfmApiResponseWrappedGFMAPIResponse.getGmfResponse().getReferences() != null && gfmApiResponseWrappedGFMAPIResponse.getGmfResponse().getReferences().getPhotos() != null) {
                    logger.info("video posted to GFM youtube-post sucessfully");
                    // All references are saved, not only the photos.
                    realmModelManager.saveReferenceToDB(gfmApiResponseWrappedGFMAPIResponse.getGmfResponse());
                    List<PhotosModel> mPhotoModels = gfmApiResponseWrappedGFMAPIResponse.getGmfResponse().getReferences().getPhotos();
                    if (mPhotoModels.size() > 0) {
                        mPhotoModel = mPhotoModels.get(0);
                    }
                } else if (gfmApiResponseWrappedGFMAPIResponse !=null && gfmApiResponseWrappedGFMAPIResponse.hasError() && gfmApiResponseWrappedGFMAPIResponse.getErrorResponse().getApiError() != null) {
                    String errorMsg = gfmApiResponseWrappedGFMAPIResponse.getErrorResponse().getApiError().getMessage();
                    if (errorMsg != null) {
                        logger.error("video did not post to GFM youtube-post, there was an error", new Throwable(errorMsg));
                    }
                }
                return mPhotoModel;
            }
        });

    }

    /**
     * Deletes the plea video and returns the wrapper.
     */
    public WrappedGFMAPIResponse<GFMApiResponse> deletePleaThankVideo(String token, final String campaignUrl, final DeletePleaModel deleteVideo) throws IOException {
        Response<GFMApiResponse> r = this.fennoTroApiCORestClient.deletePleaThankVideo(token, campaignUrl, deleteVideo).execute();
        return this.errorHandlingService.filterAndGenerateWrappedApiResponse(r);
    }

    @Override
    public Observable<PhotosModel> deletePleaThankVideoAsync(final String token, final String campaignUrl, final DeletePleaModel deleteVideo) {
        Observable<WrappedGFMAPIResponse<GFMApiResponse>> observable = asyncFactory.createObservable(new Callable<WrappedGFMAPIResponse<GFMApiResponse>>() {
            @Override
            public WrappedGFMAPIResponse<GFMApiResponse> call() throws Exception {
                return deletePleaThankVideo(token, campaignUrl, deleteVideo);
            }
        });
        return observable.map(new Function<WrappedGFMAPIResponse<GFMApiResponse>, PhotosModel>() {
            @Override
            public PhotosModel apply(WrappedGFMAPIResponse<GFMApiResponse> gfmApiResponseWrappedGFMAPIResponse) {
                PhotosModel mPhotoModel = new PhotosModel();
                if (gfmApiResponseWrappedGFMAPIResponse !=null && gfmApiResponseWrappedGFMAPIResponse.getGmfResponse() != null && gfmApiResponseWrappedGFMAPIResponse.getGmfResponse().getReferences() != null && gfmApiResponseWrappedGFMAPIResponse.getGmfResponse().getReferences().getPhotos() != null) {
                    List<PhotosModel> mPhotoModels = gfmApiResponseWrappedGFMAPIResponse.getGmfResponse().getReferences().getPhotos();
                    // Only the returned photo list is saved here, through saveEntityToRealm.
                    realmModelManager.saveEntityToRealm(mPhotoModels);
                    if (mPhotoModels.size() > 0) {
                        mPhotoModel = mPhotoModels.get(0);
                    }
                } else if (gfmApiResponseWrappedGFMAPIResponse !=null && gfmApiResponseWrappedGFMAPIResponse.hasError() && gfmApiResponseWrappedGFMAPIResponse.getErrorResponse().getApiError() != null) {
                    String errorMsg = gfmApiResponseWrappedGFMAPIResponse.getErrorResponse().getApiError().getMessage();
                    if (errorMsg != null) {
                        logger.error("could not delete plea to thank video", new Throwable(errorMsg));
                    }
                }
                return mPhotoModel;
            }
        });
    }

    /**
     * Synchronous token exchange, filtered with the one-argument filter.
     */
    @Override
    public GoogleAuthResponse getGoogleAccessTokenForThankYou(String code) throws IOException {
        Response<GoogleAuthResponse> r = this.fennoTroApiCORestClient.getGoogleAccessTokenForThankYou(code).execute();
        return this.errorHandlingService.filterResponseForErrors(r);
    }

    /**
     * Filtered with the reporting flag false, unlike the thank-you exchange.
     */
    @Override
    public YoutubeAuthResponse getGoogleAccessTokenForCampaignUpdate(String code, List<String> previousTokens) throws IOException {
        Response<YoutubeAuthResponse> r = this.fennoTroApiCORestClient.getGoogleAccessTokenForCampaignUpdate(code, previousTokens).execute();
        return this.errorHandlingService.filterResponseForErrors(r, false);
    }

    /**
     * My-donations list from the CO client.
     */
    public GFMApiResponse getMyDonations(String token) throws IOException {
        Response<GFMApiResponse> r = this.fennoTroApiCORestClient.getMyDonations(token).execute();
        return this.errorHandlingService.filterResponseForErrors(r);
    }

    @Override
    public Observable<GFMApiResponse> getMyDonationsAsync(final String token) {
        // Under the MyDonationsFeedScreen key.
        return this.apiServiceFactory.createAsyncApiServiceWithScreenName(ScreenCacheKeys.MyDonationsFeedScreen, new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return getMyDonations(token);
            }
        });
    }

    /**
     * Deactivates a fund through the CO client.
     */
    public GFMApiResponse deactivateFund(String token, final String campaignUrl) throws IOException {
        Response<GFMApiResponse> r = this.fennoTroApiCORestClient.deactivate(token, campaignUrl).execute();
        return this.errorHandlingService.filterResponseForErrors(r);
    }

    @Override
    public Observable<GFMApiResponse> deactivateFundAsync(final String token, final String campaignUrl) {
        return this.asyncFactory.createObservable(new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return deactivateFund(token, campaignUrl);
            }
        });
    }

    /**
     * Native campaigns from the BFF V2 client.
     */
    public GFMApiResponse getNativeCampaigns(String token, final String campaignUrl) throws IOException {
        Response<GFMApiResponse> r = this.bffRestClientV2.getNativeCampaigns(token, campaignUrl).execute();
        return this.errorHandlingService.filterResponseForErrors(r);
    }

    /**
     * The same campaign request on the CO client.
     */
    public GFMApiResponse getCOCampaigns(String token, final String campaignUrl) throws IOException {
        Response<GFMApiResponse> r = this.fennoTroApiCORestClient.getNativeCampaigns(token, campaignUrl).execute();
        return this.errorHandlingService.filterResponseForErrors(r);
    }

    /**
     * Picks the CO or BFF source on each call; the extra true argument is the same one
     * getCampaignCommentsByPageAsync passes.
     */
    @Override
    public Observable<GFMApiResponse> getNativeCampaignsAsync(final String token, final String campaignUrl, final Boolean isCOSharing) {
        return this.apiServiceFactory.createAsyncApiService(new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                // isCOSharing is a Boolean unboxed here, so it must not be null; true selects the
                // CO client.
                if (isCOSharing) {
                    return getCOCampaigns(token, campaignUrl);
                }
                return getNativeCampaigns(token, campaignUrl);
            }
        }, true);
    }

    /**
     * Campaign updates on the campaign client.
     */
    public GFMApiResponse getCampaignUpdates(String token, final String campaignUrl) throws IOException {
        Response<GFMApiResponse> r = this.fennoTroApiCampaignRestClient.getCampaignUpdates(token, campaignUrl).execute();
        return this.errorHandlingService.filterResponseForErrors(r);
    }

    @Override
    public Observable<GFMApiResponse> getCampaignUpdatesAsync(final String token, final String campaignUrl) {
        return this.apiServiceFactory.createAsyncApiServiceWithScreenName(ScreenCacheKeys.CampaignUpdatesFeedsScreen, new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return getCampaignUpdates(token, campaignUrl);
            }
        });
    }

    /**
     * Adds page_size 10 to a non-null param map, reads the last-fetched timestamp, then requests
     * the page.
     */
    public GFMApiResponse getCampaignUpdatesPaginated(String token, final String campaignUrl, final NextPageParam params) throws IOException {
        if(params.getParams() != null ) {
            params.getParams().put("page_size", String.valueOf(default_paging_size));
        }
        final String lastFetchedTimeStamp = this.getLastFetchedTimeStamp();

        Response<GFMApiResponse> r = this.fennoTroApiCampaignRestClient.getCampaignUpdatesPaginated(token, campaignUrl, params.getParams(), lastFetchedTimeStamp).execute();
        return this.errorHandlingService.filterResponseForErrors(r);
    }

    @Override
    public Observable<GFMApiResponse> getCampaignUpdatesPaginatedAsync(final String token, final String campaignUrl, final NextPageParam params) {
        return this.apiServiceFactory.createAsyncApiServiceWithScreenName(ScreenCacheKeys.CampaignUpdatesFeedsScreen, new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return getCampaignUpdatesPaginated(token, campaignUrl, params);
            }
        });
    }

    /**
     * Same paging steps for campaign donations.
     */
    public GFMApiResponse getCampaignDonationsPaginated(String token, final String campaignUrl, final NextPageParam params) throws IOException {
        if(params.getParams() != null ) {
            params.getParams().put("page_size", String.valueOf(default_paging_size));
        }
        final String lastFetchedTimeStamp = this.getLastFetchedTimeStamp();

        Response<GFMApiResponse> r = this.fennoTroApiCampaignRestClient.getCampaignDonationsPaginated(token, campaignUrl, params.getParams(), lastFetchedTimeStamp).execute();
        return this.errorHandlingService.filterResponseForErrors(r);
    }

    @Override
    public Observable<GFMApiResponse> getCampaignDonationsPaginatedAsync(final String token, final String campaignUrl, final NextPageParam params) {
        return this.apiServiceFactory.createAsyncApiServiceWithScreenName(ScreenCacheKeys.CampaignDonationsFeedsScreen, new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return getCampaignDonationsPaginated(token, campaignUrl, params);
            }
        });
    }


    /**
     * Team members on the campaign client; getTeamMembers further down uses the CO client.
     */
    public GFMApiResponse getCampaignTeamMembers(String token, final String campaignUrl) throws IOException {
        Response<GFMApiResponse> r = this.fennoTroApiCampaignRestClient.getCampaignTeamMembers(token, campaignUrl).execute();
        return this.errorHandlingService.filterResponseForErrors(r);
    }

    @Override
    public Observable<GFMApiResponse> getCampaignTeamMembersAsync(final String token, final String campaignUrl) {
        return this.apiServiceFactory.createAsyncApiServiceWithScreenName(ScreenCacheKeys.CampaignTeamFeedsScreen, new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return getCampaignTeamMembers(token, campaignUrl);
            }
        });
    }

    /**
     * Unpaged campaign donations on the campaign client.
     */
    public GFMApiResponse getCampaignDonations(String token, final String campaignUrl) throws IOException {
        Response<GFMApiResponse> r = this.fennoTroApiCampaignRestClient.getCampaignDonations(token, campaignUrl).execute();
        return this.errorHandlingService.filterResponseForErrors(r);
    }

    @Override
    public Observable<GFMApiResponse> getCampaignDonationsAsync(final String token, final String campaignUrl) {
        return this.apiServiceFactory.createAsyncApiServiceWithScreenName(ScreenCacheKeys.CampaignDonationsFeedsScreen, new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return getCampaignDonations(token, campaignUrl);
            }
        });
    }

    /**
     * Feed comments on the BFF V2 client by limit and offset, with no token.
     */
    public GFMApiResponse getFeedCampaignComments(final String campaignUrl, final int limit, final int offset) throws IOException {
        Response<GFMApiResponse> r = this.bffRestClientV2.getCampaignComments(campaignUrl, limit, offset).execute();
        return this.errorHandlingService.filterResponseForErrors(r);
    }

    @Override
    public Observable<GFMApiResponse> getFeedCampaignCommentsAsync(final String campaignUrl, final int limit, final int offset) {
        return this.asyncFactory.createObservable(new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return getFeedCampaignComments(campaignUrl, limit, offset);
            }
        });
    }

    /**
     * Feed donations on the BFF client by limit and offset, with no token.
     */
    public GFMApiResponse getFeedCampaignDonations(final String campaignUrl, final int limit, final int offset) throws IOException {
        Response<GFMApiResponse> r = this.bffRestClient.getCampaignDonations(campaignUrl, limit, offset).execute();
        return this.errorHandlingService.filterResponseForErrors(r);
    }

    /**
     * Overload of getCampaignDonationsAsync taking limit and offset, separate from the token-based
     * version.
     */
    @Override
    public Observable<GFMApiResponse> getCampaignDonationsAsync(final String campaignUrl, final int limit, final int offset) {
        return this.asyncFactory.createObservable(new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return getFeedCampaignDonations(campaignUrl, limit, offset);
            }
        });
    }

    /**
     * The person's hearts on the campaign client.
     */
    public GFMApiResponse getPersonHearts(String access_token) throws IOException {
        Response<GFMApiResponse> response = this.fennoTroApiCampaignRestClient.getPersonHearts(access_token).execute();
        GFMApiResponse getPersonHeartsResponse = this.errorHandlingService.filterResponseForErrors(response);
        return getPersonHeartsResponse;
    }

    @Override
    public Observable<GFMApiResponse> getPersonHeartsAsync(final String access_token) {
        return this.apiServiceFactory.createAsyncApiService(new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return getPersonHearts(access_token);
            }
        });
    }

    /**
     * Hearts an update; the id arrives already wrapped in an IdModel.
     */
    public GFMApiResponse likeUpdate(String access_token, IdModel item_id) throws IOException {
        Response<GFMApiResponse> response = this.fennoTroApiCampaignRestClient.heartUpdate(access_token, item_id).execute();
        GFMApiResponse likesResponse = this.errorHandlingService.filterResponseForErrors(response);
        return likesResponse;
    }

    @Override
    public Observable<GFMApiResponse> likeUpdateAsync(final String access_token, long item_id) {
        // The IdModel is built when the Observable is created, not when it runs.
        final IdModel item_id_model = new IdModel(item_id);
        return this.asyncFactory.createObservable(new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return likeUpdate(access_token, item_id_model);
            }
        });
    }

    /**
     * Removes a heart from an update.
     */
    public GFMApiResponse unlikeUpdate(String access_token, IdModel item_id) throws IOException {
        Response<GFMApiResponse> response = this.fennoTroApiCampaignRestClient.unheartUpdate(access_token, item_id).execute();
        GFMApiResponse likesResponse = this.errorHandlingService.filterResponseForErrors(response);
        return likesResponse;
    }

    @Override
    public Observable<GFMApiResponse> unlikeUpdateAsync(final String access_token, long item_id) {
        final IdModel item_id_model = new IdModel(item_id);
        return this.asyncFactory.createObservable(new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return unlikeUpdate(access_token, item_id_model);
            }
        });
    }

    /**
     * Unlike the other paged helpers, sends the params exactly as given, without adding page_size.
     */
    public GFMApiResponse getCampaignCommentsbyPage(String access_token, String fund_url, NextPageParam nextPageParam) throws IOException {
        Response<GFMApiResponse> response = this.fennoTroApiCampaignRestClient.getCampaignCommentsbyPage(access_token, fund_url, nextPageParam.getParams(), getLastFetchedTimeStamp()).execute();
        GFMApiResponse commentsResponse = this.errorHandlingService.filterResponseForErrors(response);
        return commentsResponse;
    }

    @Override
    public Observable<GFMApiResponse> getCampaignCommentsByPageAsync(final String access_token, final String fund_url, final NextPageParam nextPageParam) {
        // Passes true as the extra argument, as getNativeCampaignsAsync does.
        return this.apiServiceFactory.createAsyncApiService(new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return getCampaignCommentsbyPage(access_token, fund_url, nextPageParam);
            }
        }, true);
    }

    /**
     * Posts a comment, sending the message and first name in a PostCommentModel.
     */
    private GFMApiResponse postComment(String access_token, String fund_url, String message, String first_name) throws IOException {
        Response<GFMApiResponse> response = this.fennoTroApiCampaignRestClient.postComment(access_token, fund_url, new PostCommentModel(message, first_name)).execute();
        GFMApiResponse commentResponse = this.errorHandlingService.filterResponseForErrors(response);
        return commentResponse;
    }

    @Override
    public Observable<GFMApiResponse> postCommentAsync(final String access_token, final String fund_url, final String message, final String first_name) {
        return this.asyncFactory.createObservable(new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return postComment(access_token, fund_url, message, first_name);
            }
        });
    }

    /**
     * Hearts a comment by id.
     */
    private GFMApiResponse heartComment(String access_token, long item_id) throws IOException {
        Response<GFMApiResponse> response = this.fennoTroApiCampaignRestClient.heartComment(access_token, new IdModel(item_id)).execute();
        GFMApiResponse likesResponse = this.errorHandlingService.filterResponseForErrors(response);
        return likesResponse;
    }

    @Override
    public Observable<GFMApiResponse> heartCommentAsync(final String access_token, final long item_id) {
        return this.asyncFactory.createObservable(new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return heartComment(access_token, item_id);
            }
        });
    }

    /**
     * Hearts a campaign by id.
     */
    private GFMApiResponse heartCampaign(String access_token, long item_id) throws IOException {
        Response<GFMApiResponse> response = this.fennoTroApiCampaignRestClient.heartCampaign(access_token, new IdModel(item_id)).execute();
        GFMApiResponse likesResponse = this.errorHandlingService.filterResponseForErrors(response);
        return likesResponse;
    }

    @Override
    public Observable<GFMApiResponse> heartCampaignAsync(final String access_token, final long item_id) {
        return this.asyncFactory.createObservable(new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return heartCampaign(access_token, item_id);
            }
        });
    }

    /**
     * Hearts a donation by id.
     */
    private GFMApiResponse heartDonation(String access_token, long item_id) throws IOException {
        Response<GFMApiResponse> response = this.fennoTroApiCampaignRestClient.heartDonation(access_token, new IdModel(item_id)).execute();
        GFMApiResponse likesResponse = this.errorHandlingService.filterResponseForErrors(response);
        return likesResponse;
    }

    @Override
    public Observable<GFMApiResponse> heartDonationAsync(final String access_token, final long item_id) {
        return this.asyncFactory.createObservable(new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return heartDonation(access_token, item_id);
            }
        });
    }

    /**
     * Hearts content; the body pairs the item id with its fund id.
     */
    private GFMApiResponse heartContent(String access_token, long item_id, long fund_id) throws IOException {
        Response<GFMApiResponse> response = this.fennoTroApiCampaignRestClient.heartContent(access_token, new HeartContentModel(item_id, fund_id)).execute();
        GFMApiResponse likesResponse = this.errorHandlingService.filterResponseForErrors(response);
        return likesResponse;
    }

    @Override
    public Observable<GFMApiResponse> heartContentAsync(final String access_token, final long item_id, final long fund_id) {
        return this.asyncFactory.createObservable(new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return heartContent(access_token, item_id, fund_id);
            }
        });
    }

    /**
     * Removes a heart from a comment by id.
     */
    private GFMApiResponse unheartComment(String access_token, long item_id) throws IOException {
        Response<GFMApiResponse> response = this.fennoTroApiCampaignRestClient.unheartComment(access_token, new IdModel(item_id)).execute();
        GFMApiResponse likesResponse = this.errorHandlingService.filterResponseForErrors(response);
        return likesResponse;
    }

    @Override
    public Observable<GFMApiResponse> unheartCommentAsync(final String access_token, final long item_id) {
        return this.asyncFactory.createObservable(new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return unheartComment(access_token, item_id);
            }
        });
    }

    /**
     * Removes a heart from a campaign by id.
     */
    private GFMApiResponse unheartCampaign(String access_token, long item_id) throws IOException {
        Response<GFMApiResponse> response = this.fennoTroApiCampaignRestClient.unheartCampaign(access_token, new IdModel(item_id)).execute();
        GFMApiResponse likesResponse = this.errorHandlingService.filterResponseForErrors(response);
        return likesResponse;
    }

    @Override
    public Observable<GFMApiResponse> unheartCampaignAsync(final String access_token, final long item_id) {
        return this.asyncFactory.createObservable(new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return unheartCampaign(access_token, item_id);
            }
        });
    }

    /**
     * Removes a heart from a donation by id.
     */
    private GFMApiResponse unheartDonation(String access_token, long item_id) throws IOException {
        Response<GFMApiResponse> response = this.fennoTroApiCampaignRestClient.unheartDonation(access_token, new IdModel(item_id)).execute();
        GFMApiResponse likesResponse = this.errorHandlingService.filterResponseForErrors(response);
        return likesResponse;
    }

    @Override
    public Observable<GFMApiResponse> unheartDonationAsync(final String access_token, final long item_id) {
        return this.asyncFactory.createObservable(new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return unheartDonation(access_token, item_id);
            }
        });
    }

    /**
     * Removes a heart from content, with the same item and fund id body as heartContent.
     */
    private GFMApiResponse unheartContent(String access_token, long item_id, long fund_id) throws IOException {
        Response<GFMApiResponse> response = this.fennoTroApiCampaignRestClient.unheartContent(access_token, new HeartContentModel(item_id, fund_id)).execute();
        GFMApiResponse likesResponse = this.errorHandlingService.filterResponseForErrors(response);
        return likesResponse;
    }

    @Override
    public Observable<GFMApiResponse> unheartContentAsync(final String access_token, final long item_id, final long fund_id) {
        return this.asyncFactory.createObservable(new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return unheartContent(access_token, item_id, fund_id);
            }
        });
    }

    /**
     * Connects the person, rather than the user, to a social account; the body holds only the
     * token and id.
     */
    public WrappedGFMAPIResponse<GFMApiResponse> connectPersonToFacebook(String access_token, String facebook_token, String facebook_id) throws IOException {
        UserModel userModel = new UserModel();
        userModel.setFacebook_token(facebook_token);
        userModel.setFacebook_id(facebook_id);
        Response<GFMApiResponse> response = this.fennoTroApiCORestClient.connectPersonToFacebook(access_token, userModel).execute();
        WrappedGFMAPIResponse<GFMApiResponse> connectResponse = this.errorHandlingService.filterAndGenerateWrappedApiResponse(response);
        return connectResponse;
    }

    @Override
    public Observable<WrappedGFMAPIResponse<GFMApiResponse>> connectPersonToFacebookAsync(final String access_token, final String facebook_token, final String facebook_id) {
        return this.apiServiceFactory.createAsyncApiService(new Callable<WrappedGFMAPIResponse<GFMApiResponse>>() {
            @Override
            public WrappedGFMAPIResponse<GFMApiResponse> call() throws Exception {
                return connectPersonToFacebook(access_token, facebook_token, facebook_id);
            }
        });
    }

    /**
     * Social counts for a campaign URI.
     */
    private GFMApiResponse getCampaignSocialCounts(String access_token, String campaign_uri) throws IOException {
        Response<GFMApiResponse> response = this.fennoTroApiCampaignRestClient.getCampaignSocialCounts(access_token, campaign_uri).execute();
        GFMApiResponse countsResponse = this.errorHandlingService.filterResponseForErrors(response);
        return countsResponse;
    }

    @Override
    public Observable<GFMApiResponse> getCampaignSocialCountsAsync(final String access_token, final String campaign_uri) {
        return this.asyncFactory.createObservable(new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return getCampaignSocialCounts(access_token, campaign_uri);
            }
        });
    }

    @Override
    public Observable<GFMApiResponse> getFakeMyDonations(String access_token) {
        // Builds a response in memory without any request: two donation entries of amount 125 with
        // empty profile URL and timestamp, set as the references' donation list.
        return this.asyncFactory.createObservable(new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                GFMApiResponse response = new GFMApiResponse();
                ApiReferencesModel apiReferencesModel = new ApiReferencesModel();
                List<DonationModel> donationModels = new LinkedList<>();
                DonationModel donationModel1 = new DonationModel();
                donationModel1.setName("Alex Sample Memorial Fund for Robin");
                donationModel1.setProfile_url("");
                donationModel1.setAmount(125L);
                donationModel1.setTimestamp("");
                DonationModel donationModel2 = new DonationModel();
                donationModel2.setName("Casey Doe and Family Relief Fund");
                donationModel2.setProfile_url("");
                donationModel2.setAmount(125L);
                donationModel2.setTimestamp("");
                donationModels.add(donationModel1);
                donationModels.add(donationModel2);
                apiReferencesModel.setDonations(donationModels);
                response.setReferences(apiReferencesModel);
                return response;
            }
        });
    }

    /**
     * Looks up a locally stored campaign by URL and, if one is found, emits a discovery_feed view
     * that holds that single URL.
     */
    @Override
    public Observable<GFMApiResponse> getAlgoliaCampaignFromLocalAsync(final String fund_url) {
        // The query runs on the calling thread when the method is called, before the Callable
        // exists; the Callable only checks the result for null.
        final AlgoliaCampaignModel algoliaCampaignModel = realm.where(AlgoliaCampaignModel.class).equalTo("url", fund_url).findFirst();
        return this.asyncFactory.createObservable(new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                if(algoliaCampaignModel!=null) {
                    // create() is used because the next lines call getReferences and getViewModel
                    // without null checks.
                    final GFMApiResponse searchResponse = GFMApiResponse.create();
                    // The references' campaign list is set to an empty list; the found model
                    // itself is not added.
                    searchResponse.getReferences().setAlgoliaCampaigns(new ArrayList<AlgoliaCampaignModel>());
                    List<String> campaignList = new ArrayList<>();
                    ApiViewModel searchViewModel = new ApiViewModel();
                    searchViewModel.setType("discovery_feed");
                    DiscoveryFeedViewData discoveryFeedViewData = new DiscoveryFeedViewData();
                    searchViewModel.setData(discoveryFeedViewData);
                    searchResponse.getViewModel().add(searchViewModel);
                    campaignList.add(fund_url);
                    discoveryFeedViewData.setCampaign_urls(campaignList.toArray(new String[campaignList.size()]));
                    return searchResponse;
                }else{
                    // When no local campaign matches, a plain empty response is emitted.
                    return new GFMApiResponse();
                }
            }
        });
    }

    /**
     * Start of Team related calls
     */

    public GFMApiResponse getTeamMembers(String access_token, String fund_url) throws IOException {
        // Team calls go through fennoTroApiCORestClient, not the campaign client.
        Response<GFMApiResponse> response = this.fennoTroApiCORestClient.getTeamMembers(access_token, fund_url).execute();
        GFMApiResponse filtered = this.errorHandlingService.filterResponseForErrors(response);
        return filtered;
    }

    @Override
    public Observable<GFMApiResponse> getTeamMembersAsync(final String access_token, final String fund_url) {
        return this.apiServiceFactory.createAsyncApiService(new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return getTeamMembers(access_token, fund_url);
            }
        });
    }

    /**
     * Pending team invitations for a fund.
     */
    public GFMApiResponse getTeamInvitations(String access_token, String fund_url) throws IOException {
        Response<GFMApiResponse> response = this.fennoTroApiCORestClient.getTeamInvitations(access_token, fund_url).execute();
        GFMApiResponse filtered = this.errorHandlingService.filterResponseForErrors(response);
        return filtered;
    }

    /**
     * Sends new team invitations for the fund.
     */
    @Override
    public Observable<GFMApiResponse> createTeamInviteAsync(final String access_token, final String fund_url, final Invitations createTeamModel) {
        return apiServiceFactory.createAsyncApiService(new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return createTeamInvite(access_token, fund_url, createTeamModel);
            }
        });
    }

    public GFMApiResponse createTeamInvite(String access_token, String fund_url, Invitations createTeamModel) throws IOException {
        Response<GFMApiResponse> response = this.fennoTroApiCORestClient.createTeamInvite(access_token, fund_url, createTeamModel).execute();
        GFMApiResponse filtered = this.errorHandlingService.filterResponseForErrors(response);
        return filtered;
    }

    /**
     * Resends one invitation by id.
     */
    @Override
    public Observable<GFMApiResponse> resendTeamInviteAsync(final String access_token, final String fund_url, final long invitation_id) {
        return apiServiceFactory.createAsyncApiService(new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return resendTeamInvite(access_token, fund_url, invitation_id);
            }
        });
    }

    public GFMApiResponse resendTeamInvite(String access_token, String fund_url, long invitation_id) throws IOException {
        Response<GFMApiResponse> response = this.fennoTroApiCORestClient.resendTeamInvite(access_token, fund_url, invitation_id).execute();
        GFMApiResponse filtered = this.errorHandlingService.filterResponseForErrors(response);
        return filtered;
    }

    @Override
    public Observable<GFMApiResponse> getTeamInvitationsAsync(final String access_token, final String fund_url) {
        return this.apiServiceFactory.createAsyncApiService(new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return getTeamInvitations(access_token, fund_url);
            }
        });
    }

    /**
     * Removes a team member by id.
     */
    public GFMApiResponse deleteTeamMember(String access_token, String fund_url, long member_id) throws IOException {
        Response<GFMApiResponse> response = this.fennoTroApiCORestClient.deleteTeamMember(access_token, fund_url, member_id).execute();
        GFMApiResponse filtered = this.errorHandlingService.filterResponseForErrors(response);
        return filtered;
    }

    @Override
    public Observable<GFMApiResponse> deleteTeamMemberAsync(final String access_token, final String fund_url, final long member_id) {
        return this.apiServiceFactory.createAsyncApiService(new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return deleteTeamMember(access_token, fund_url, member_id);
            }
        });
    }

    /**
     * The parameter named member_id is passed to deleteTeamInvite, so it holds the invitation's
     * id.
     */
    public GFMApiResponse deleteTeamInvitation(String access_token, String fund_url, long member_id) throws IOException {
        Response<GFMApiResponse> response = this.fennoTroApiCORestClient.deleteTeamInvite(access_token, fund_url, member_id).execute();
        GFMApiResponse filtered = this.errorHandlingService.filterResponseForErrors(response);
        return filtered;
    }

    @Override
    public Observable<GFMApiResponse> deleteTeamInvitationAsync(final String access_token, final String fund_url, final long member_id) {
        return this.apiServiceFactory.createAsyncApiService(new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return deleteTeamInvitation(access_token, fund_url, member_id);
            }
        });
    }

    /**
     * Team feed for a fund.
     */
    public GFMApiResponse getTeamFeeds(String access_token, String fund_url) throws IOException {
        Response<GFMApiResponse> response = this.fennoTroApiCORestClient.getTeamFeed(access_token, fund_url).execute();
        GFMApiResponse filtered = this.errorHandlingService.filterResponseForErrors(response);
        return filtered;
    }

    @Override
    public Observable<GFMApiResponse> getTeamFeedsAsync(final String access_token, final String fund_url) {
        return this.apiServiceFactory.createAsyncApiService(new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return getTeamFeeds(access_token, fund_url);
            }
        });
    }

    /**
     * End of Team related calls
     */

    @Override
    public Observable<GFMApiResponse> getNearbyCampaignsAsync(final double lat, final double lon, final int ctoken, final int nclusters) {
        // Built with Observable.fromCallable rather than a factory. The request runs on a new
        // thread, the result moves to the main thread, and the map saves references there in a
        // Realm transaction.
        return Observable.fromCallable(new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                // create() supplies references and a view-model list, which the next lines use
                // directly.
                final GFMApiResponse searchResponse = GFMApiResponse.create();
                searchResponse.getReferences().setAlgoliaCampaigns(new ArrayList<AlgoliaCampaignModel>());
                List<String> campaignList = new ArrayList<>();
                ApiViewModel searchViewModel = new ApiViewModel();
                searchViewModel.setType("nearby_feed");
                DiscoveryFeedViewData discoveryFeedViewData = new DiscoveryFeedViewData();
                searchViewModel.setData(discoveryFeedViewData);
                searchResponse.getViewModel().add(searchViewModel);

                // nclusters is the page size and the offset sent is ctoken times it; for example
                // ctoken 0 with nclusters 10 asks for offset 0 and 10 results.
                int page_size =  nclusters;
                NearbyCampaignsModel algoliaResponse = getNearbyCampaigns(lat, lon, ctoken* page_size, page_size);
                // The offset for this page is ctoken * page_size, and hasNext is true when at
                // least one hit lies past the end of this page. For example, with page_size 10 and
                // ctoken 2 the next page starts at offset 30, so hasNext is true only when nbHits
                // is at least 31.
                boolean has_next_page = (page_size * (ctoken + 1) + 1) <= algoliaResponse.getNbHits();
                NextPageParam nextPageParam = new NextPageParam();
                nextPageParam.setHasNext(has_next_page);
                HashMap<String, String> ctokenParam = new HashMap<>();
                // The next-page token is ctoken plus one as text, so 0 becomes "1".
                ctokenParam.put("ctoken", String.valueOf(ctoken+1));
                nextPageParam.setParams(ctokenParam);
                searchViewModel.setNextPageParam(nextPageParam);

                // Each hit goes into the references and, by its URL, into the view's campaign
                // list; a null hit list leaves both empty.
                if (algoliaResponse.getHits() != null) {
                    for (AlgoliaCampaignModel result : algoliaResponse.getHits()) {
                        searchResponse.getReferences().getAlgoliaCampaigns().add(result);
                        campaignList.add(result.getUrl());
                    }
                }

                // The URLs keep the order of the hits.
                discoveryFeedViewData.setCampaign_urls(campaignList.toArray(new String[campaignList.size()]));

                return searchResponse;
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<GFMApiResponse, GFMApiResponse>() {
            @Override
            public GFMApiResponse apply(final GFMApiResponse gfmApiResponse) {
                // A non-null response has its references upserted in one transaction before it is
                // passed on.
                if (gfmApiResponse != null) {
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            saveReferencesOnlyToRealm(realm, gfmApiResponse);
                        }
                    });
                }

                return gfmApiResponse;
            }
        });
    }

    /**
     * The page parameter receives the offset computed in getNearbyCampaignsAsync, not a page
     * number.
     */
    private NearbyCampaignsModel getNearbyCampaigns(
            double latitude, double longitude, int page, int per_page
    ) throws IOException {
        Response<NearbyCampaignsModel> response = bffRestClient.getNearbyCampaigns(latitude,longitude,page,per_page).execute();
        return errorHandlingService.filterResponseForErrors(response);
    }

    /**
     * Post-donate data for a campaign on the campaign client.
     */
    @Override public Observable<GFMApiResponse> getPostDonateAsync(final String token, final String campaign) {
        return asyncFactory.createObservable(new Callable<GFMApiResponse>() {
            @Override public GFMApiResponse call() throws Exception { return getPostDonate(token, campaign); }
        });
    }

    private GFMApiResponse getPostDonate(final String token, final String campaign) throws IOException {
        Response<GFMApiResponse> response = fennoTroApiCampaignRestClient.getPostDonate(token, campaign).execute();
        return errorHandlingService.filterResponseForErrors(response);
    }

    /** Donation Assempply API Calls */
    @Override public Observable<GFMApiResponse> getDonationFromDonationID(final String token, final long donation_id) {
        // Fetches donation data by id through getThankYouFromCO.
        return asyncFactory.createObservable(new Callable<GFMApiResponse>() {
            @Override public GFMApiResponse call() throws Exception { return getThankYouFromCO(token, donation_id); }
        });
    }

    private GFMApiResponse getThankYouFromCO(String token, long donation_id) throws IOException {
        Response<GFMApiResponse> response = fennoTroApiCORestClient.getThankYouFromCO(token, donation_id).execute();
        return errorHandlingService.filterResponseForErrors(response);
    }

    /**
     * Fund data for a donation through getThankYouNoteFromCO.
     */
    @Override public Observable<GFMApiResponse> getFundFromDonationID(final String token, final long donation_id) {
        return asyncFactory.createObservable(new Callable<GFMApiResponse>() {
            @Override public GFMApiResponse call() throws Exception { return getThankYouNoteFromCO(token, donation_id); }
        });
    }

    private GFMApiResponse getThankYouNoteFromCO(String token, long donation_id) throws IOException {
        Response<GFMApiResponse> response = fennoTroApiCORestClient.getThankYouNoteFromCO(token, donation_id).execute();
        return errorHandlingService.filterResponseForErrors(response);
    }

    /**
     * Reports a send status for one message, with extra details.
     */
    @Override public Observable<GFMApiResponse> postMessageStatusAsync(final String token,
                                                                         final int message_id,
                                                                         final String send_status,
                                                                         final HashMap<String, String> details
    ) {
        return asyncFactory.createObservable(new Callable<GFMApiResponse>() { @Override public GFMApiResponse call() throws Exception {
            return postMessageStatus(token, message_id, send_status, details);
        }});
    }

    /**
     * Status and details are sent together in a StatusModel.
     */
    private GFMApiResponse postMessageStatus(String token, int message_id,
                                                           String send_status,
                                                           HashMap<String, String> details) throws IOException {
        Response<GFMApiResponse> response = bffRestClient.postMessageStatus(
                token, message_id, new StatusModel(send_status, details)
        ).execute();
        return errorHandlingService.filterResponseForErrors(response);
    }

    /**
     * Sets badge status for a channel and type.
     */
    @Override public Observable<GFMApiResponse> postMessageBadgeStatusAsync(final String token,
                                                                               final String channel_id,
                                                                               final String type
    ) {
        return asyncFactory.createObservable(new Callable<GFMApiResponse>() { @Override public GFMApiResponse call() throws Exception {
            return postMessageBadgeStatus(token, channel_id, type);
        }});
    }

    private GFMApiResponse postMessageBadgeStatus(String token,
                                                                String channel_id,
                                                                String type) throws IOException {
        Response<GFMApiResponse> response = bffRestClient.postMessageBadgeStatus(
                token, new BadgeStatusModel(channel_id, type)
        ).execute();
        return errorHandlingService.filterResponseForErrors(response);
    }

    /**
     * Suggested charities; the request and the filter both run inside the Callable.
     */
    @Override public Observable<CharityListModel> getSuggestedCharitiesAsync(final String token,
                                                                             final String number) throws IOException {
        return apiServiceFactory.createAsyncApiService(new Callable<CharityListModel>() {
            @Override public CharityListModel call() throws Exception {
                Response<CharityListModel> response = fennoTroApiCORestClient.getSuggestedCharities(token,number).execute();
                return errorHandlingService.filterResponseForErrors(response);
            }
        });
    }

    /**
     * Charity search by country, term and page on the BFF web client.
     */
    @Override public Observable<GFMApiResponse> searchCharitiesAsync(final String token, final String country, final String term, final int page) {
        return apiServiceFactory.createAsyncApiService(new Callable<GFMApiResponse>() {
            @Override public GFMApiResponse call() throws Exception {
                Response<GFMApiResponse> response = bffWebRestClient.searchCharities(token,country,term,page).execute();
                return errorHandlingService.filterResponseForErrors(response);
            }
        });
    }

    /**
     * Single charity lookup by id on the same web client.
     */
    @Override public Observable<GFMApiResponse> searchCharitiesByIdAsync(String token, Long charityId) {
        return apiServiceFactory.createAsyncApiService(new Callable<GFMApiResponse>() {
            @Override public GFMApiResponse call() throws Exception {
                Response<GFMApiResponse> response = bffWebRestClient.searchCharitiesById(token,charityId).execute();
                return errorHandlingService.filterResponseForErrors(response);
            }
        });
    }

    /**
     * Reads a whole asset file as UTF-8 text. Any IOException is logged and null is returned.
     */
    private String loadJSONFromAsset(Context context, String fileName) {
        String json;
        try {
            InputStream is = context.getAssets().open(fileName);
            // The buffer is sized from available() and filled by one read call.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            Timber.e(ex);
            return null;
        }
        return json;
    }

    /**
     * Reads an asset file into a list of clazz. Any failure, including a missing file, is logged
     * and null is returned.
     */
    private List<?> getListOfObjectFromJsonFile(Context context, String jsonName, Class<?> clazz) {
        String jsonResponse;
        ObjectMapper objectMapper;
        List<?> resultObj = null;
        try {
            jsonResponse = loadJSONFromAsset(context, jsonName);
            objectMapper = ObjectMapperWrapper.getInstance().getObjectMapper();
            objectMapper.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY);

            // Builds a List of clazz type so Jackson creates elements of the given class instead
            // of maps.
            CollectionType javaType = objectMapper.getTypeFactory()
                    .constructCollectionType(List.class, clazz);

            resultObj = objectMapper.readValue(jsonResponse, javaType);
        } catch (Exception e) {
            Timber.e(e);
            return null;
        }
        return resultObj;
    }

    /**
     * Reads an asset into one object of clazz with a new ObjectMapper rather than the wrapper's;
     * failures return null.
     */
    private Object getObjectFromJsonFile(Context context, String jsonName, Class<?> clazz) {
        String jsonResponse;
        ObjectMapper objectMapper;
        Object resultObj = null;
        try {
            jsonResponse = loadJSONFromAsset(context, jsonName);
            objectMapper = new ObjectMapper();
            objectMapper.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY);

            JavaType javaType = objectMapper.getTypeFactory()
                    .constructType(clazz);

            resultObj = objectMapper.readValue(jsonResponse, javaType);
        } catch (Exception e) {
            Timber.e(e);
            return null;
        }
        return resultObj;
    }

    /**
     * Appends a dashboard_cards view holding nine dismissable cards, each linked to a URI made
     * from its card type. It does nothing if the dashboard or its view-model list is null.
     */
    protected void addFakeDashboardCards(DashboardApiResponseModel dashboard) {
        if(dashboard == null || dashboard.getViewModel() == null){
            return;
        }
        ApiViewModel apiViewModel = new ApiViewModel();
        apiViewModel.setType("dashboard_cards");
        DashboardCardsViewData dashboardCardsViewData = new DashboardCardsViewData();
        List<DashboardCardViewData> cards = new ArrayList<>();

        DashboardCardViewData shareFacebookCardViewData = new DashboardCardViewData();
        shareFacebookCardViewData.setCard_type("share_facebook");
        shareFacebookCardViewData.setDismissable(true);
        shareFacebookCardViewData.setCta_link("fennotro://share_facebook");
        cards.add(shareFacebookCardViewData);

        DashboardCardViewData shareSMSCardViewData = new DashboardCardViewData();
        shareSMSCardViewData.setDismissable(true);
        shareSMSCardViewData.setCard_type("share_sms");
        shareSMSCardViewData.setCta_link("fennotro://share_sms");
        cards.add(shareSMSCardViewData);

        DashboardCardViewData shareCampaignViewData = new DashboardCardViewData();
        shareCampaignViewData.setDismissable(true);
        shareCampaignViewData.setCard_type("share_campaign");
        shareCampaignViewData.setCta_link("fennotro://share_campaign");
        cards.add(shareCampaignViewData);

        DashboardCardViewData facebookConnectViewData = new DashboardCardViewData();
        facebookConnectViewData.setDismissable(true);
        facebookConnectViewData.setCard_type("facebook_connect");
        facebookConnectViewData.setCta_link("fennotro://facebook_connect");
        cards.add(facebookConnectViewData);

        DashboardCardViewData createOfflineDonationCardViewData = new DashboardCardViewData();
        createOfflineDonationCardViewData.setDismissable(true);
        createOfflineDonationCardViewData.setCard_type("create_offline_donation");
        createOfflineDonationCardViewData.setCta_link("fennotro://create_offline_donation");
        cards.add(createOfflineDonationCardViewData);

        DashboardCardViewData facebookAutoPostCardViewData = new DashboardCardViewData();
        facebookAutoPostCardViewData.setDismissable(true);
        facebookAutoPostCardViewData.setCard_type("facebook_auto_post");
        facebookAutoPostCardViewData.setCta_link("fennotro://facebook_auto_post");
        cards.add(facebookAutoPostCardViewData);

        DashboardCardViewData shareEmailCardViewData = new DashboardCardViewData();
        shareEmailCardViewData.setDismissable(true);
        shareEmailCardViewData.setCard_type("share_email");
        shareEmailCardViewData.setCta_link("fennotro://share_email");
        cards.add(shareEmailCardViewData);

        DashboardCardViewData contactPickerCardViewData = new DashboardCardViewData();
        contactPickerCardViewData.setDismissable(true);
        contactPickerCardViewData.setCard_type("contact_picker");
        contactPickerCardViewData.setCta_link("fennotro://contact_picker");
        cards.add(contactPickerCardViewData);

        DashboardCardViewData postVideoCardViewData = new DashboardCardViewData();
        postVideoCardViewData.setDismissable(true);
        postVideoCardViewData.setCard_type("post_video_update");
        postVideoCardViewData.setCta_link("fennotro://post_video_update");
        cards.add(postVideoCardViewData);

        // The cards keep insertion order, starting with share_facebook and ending with
        // post_video_update.
        dashboardCardsViewData.setCards(cards);
        apiViewModel.setData(dashboardCardsViewData);
        dashboard.getViewModel().add(apiViewModel);

    }

    /**
     * Loads root categories and saves them to Realm before emitting them.
     */
    @Override public Observable<List<CategoryModel>> getCategoriesAsync(final String token) {
        return asyncFactory.createObservable(new Callable<List<CategoryModel>>() {
            @Override public List<CategoryModel> call() throws Exception { return getCategories(token); }
        }).map(new Function<List<CategoryModel>, List<CategoryModel>>() {
            @Override public List<CategoryModel> apply(List<CategoryModel> categories) {
                // saveReferencesToRealm stores the list before subscribers receive it.
                realmModelManager.saveReferencesToRealm(categories);
                return categories;
            };
        });
    }

    /**
     * The parent id is fixed to "root".
     */
    private List<CategoryModel> getCategories(String token) throws IOException {
        Response<List<CategoryModel>> response = fennoTroApiCORestClient.getCategories(token, "root").execute();
        return errorHandlingService.filterResponseForErrors(response);
    }

    /**
     * Changes the account name, sending the session and MFA tokens.
     */
    @Override public Observable<GenericErrorHandlingModel> changeAccountNameAsync(final String token,
                                                                                          final String mfaToken,
                                                                                          final ChangeAccountNameModel changeAccountNameModel
    ) {
        return apiServiceFactory.createAsyncApiService(new Callable<GenericErrorHandlingModel>() {
            @Override public GenericErrorHandlingModel call() throws Exception { return changeAccountName(token, mfaToken, changeAccountNameModel); }
        });
    }

    private GenericErrorHandlingModel changeAccountName(String token, String mfaToken, ChangeAccountNameModel changeAccountNameModel) throws IOException {
        Response<ApplicationJsonResponse> apiResponse = fennoTroApiBasePersonV2.changeAccountName(token, mfaToken, changeAccountNameModel).execute();
        // A model is built from the status alone; its flag is false only for 204
        // (HttpURLConnection.HTTP_NO_CONTENT).
        Response<GenericErrorHandlingModel> response = Response.success(new GenericErrorHandlingModel(
                apiResponse.code(),
                apiResponse.message(),
                apiResponse.code() != HttpURLConnection.HTTP_NO_CONTENT
        ));
        return errorHandlingService.filterResponseForErrors(response);
    }

    /**
     * Changes the account email, sending the session and MFA tokens.
     */
    @Override public Observable<GenericErrorHandlingModel> changeAccountEmailAsync(final String token,
                                                                                           final String mfaToken,
                                                                                           final ChangeAccountEmailModel changeAccountEmailModel
    ) {
        return apiServiceFactory.createAsyncApiService(new Callable<GenericErrorHandlingModel>() {
            @Override public GenericErrorHandlingModel call() throws Exception { return changeAccountEmail(token, mfaToken, changeAccountEmailModel); }
        });
    }

    /**
     * Same 204 rule as changeAccountName.
     */
    private GenericErrorHandlingModel changeAccountEmail(String token, String mfaToken, ChangeAccountEmailModel changeAccountEmailModel) throws IOException {
        Response<ApplicationJsonResponse> apiResponse = fennoTroApiBasePersonV2.changeAccountEmail(token, mfaToken, changeAccountEmailModel).execute();
        Response<GenericErrorHandlingModel> response =  Response.success(new GenericErrorHandlingModel(
                apiResponse.code(), apiResponse.message(), apiResponse.code() != HttpURLConnection.HTTP_NO_CONTENT
        ));
        return errorHandlingService.filterResponseForErrors(response);
    }

    /**
     * Changes the password and also returns the token from the response header.
     */
    @Override public Observable<ChangeAccountPasswordResponse> changeAccountPasswordAsync(final String token,
                                                                                                   final String mfaToken,
                                                                                                   final ChangeAccountPasswordModel changeAccountPasswordModel
    ) {
        return apiServiceFactory.createAsyncApiService(new Callable<ChangeAccountPasswordResponse>() {
            @Override public ChangeAccountPasswordResponse call() throws Exception {
                return changeAccountPasswordModel(token, mfaToken, changeAccountPasswordModel);
            }
        });
    }

    /**
     * The lowercase "x-auth-token" lookup finds the same header as "X-Auth-Token" elsewhere,
     * because OkHttp compares header names without regard to case.
     */
    private ChangeAccountPasswordResponse changeAccountPasswordModel(String token, String mfaToken, ChangeAccountPasswordModel changeAccountPasswordModel) throws IOException {
        Response<ApplicationJsonResponse> apiResponse = fennoTroApiBasePersonV2.changeAccountPassword(token, mfaToken, changeAccountPasswordModel).execute();
        Response<ChangeAccountPasswordResponse> response = Response.success(new ChangeAccountPasswordResponse(
                apiResponse.code(),
                apiResponse.message(),
                apiResponse.code() != HttpURLConnection.HTTP_NO_CONTENT,
                apiResponse.raw().header("x-auth-token")
        ));
        return errorHandlingService.filterResponseForErrors(response);
    }

    /**
     * Full account detail, sending the session and MFA tokens.
     */
    @Override public Observable<FullAccountDetailsResponseV2> getAccountDetailAsync(final String token,
                                                                                          final String mfaToken
    ) {
        return apiServiceFactory.createAsyncApiService(new Callable<FullAccountDetailsResponseV2>() {
            @Override public FullAccountDetailsResponseV2 call() throws Exception { return getAccountDetail(token, mfaToken); }
        });
    }

    private FullAccountDetailsResponseV2 getAccountDetail(String token, String mfaToken) throws IOException {
        Response<FullAccountDetailsResponseV2> response = fennoTroApiBasePersonV2.getFullAccountDetail(token, mfaToken).execute();
        return errorHandlingService.filterResponseForErrors(response);
    }

    /**
     * Deletes the account, sending the session and MFA tokens.
     */
    @Override public Observable<GenericErrorHandlingModel> deleteAccountDetailAsync(final String token,
                                                                                          final String mfaToken
    ) {
        return apiServiceFactory.createAsyncApiService(new Callable<GenericErrorHandlingModel>() {
            @Override public GenericErrorHandlingModel call() throws Exception { return deleteAccountDetail(token, mfaToken); }
        });
    }

    /**
     * Reads a 422 error body into an error map; any other status returns an empty wrapper.
     */
    private WrappedGFMAPIResponse errorResponse(Response response) throws IOException {
        if(response.code() != 422)return new WrappedGFMAPIResponse();
        WrappedGFMAPIResponse errorResponse = new WrappedGFMAPIResponse();
        String errorResult = "";
        // Reading the error body consumes it, so no other reader can get the text after this.
        errorResult = response.errorBody().string();
        ObjectMapper objectMapper;
        objectMapper = ObjectMapperWrapper.getInstance().getObjectMapper();
        objectMapper.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY);
        // The body is read into the error package's Error type, and its
        // changePasswordAccountErrorMap supplies the wrapper's error response.
        com.FennoTro.services.error.Error genericError = objectMapper.readValue(errorResult, com.FennoTro.services.error.Error.class);
        errorResponse.setErrorResponse(genericError.changePasswordAccountErrorMap());
        return errorResponse;
    }

    /**
     * Same 204 rule: the flag is false only for 204.
     */
    @Nullable private GenericErrorHandlingModel deleteAccountDetail(String token, String mfaToken) throws IOException {
        Response<ApplicationJsonResponse> apiResponse= fennoTroApiBasePersonV2.deleteAccountV2(token, mfaToken).execute();
        Response<GenericErrorHandlingModel> response = Response.success(new GenericErrorHandlingModel(
            apiResponse.code(),
            apiResponse.message(),
            apiResponse.code() != HttpURLConnection.HTTP_NO_CONTENT)
        );
        return errorHandlingService.filterResponseForErrors(response);
    }

    /**
     * Hides all fundraisers and maps the reply to an AccountDetail, passing the reply's name and
     * facebook fields to the mapper.
     */
    @Override public Observable<AccountDetail> hideAllFundraisersAsync(final String token) {
        return apiServiceFactory.createAsyncApiService(new Callable<AccountDetail>() {
            @Override public AccountDetail call() throws Exception {
            final AccountDetailResponse response = hideAllFundraisers(token);
            return (new AccountDetailMapper()).mapSuccess(response, response.getName(), response.getFacebook());
            }
        });
    }

    private AccountDetailResponse hideAllFundraisers(String token) throws IOException {
        final HashMap<String, Boolean> map = new HashMap<>();
        // The request body is a one-entry map that sets has_privacy to false.
        map.put("has_privacy", false);
        Response<AccountDetailResponse> response = fennoTroApiBasePersonUrl.hideAllFundraisers(token, map).execute();
        return errorHandlingService.filterResponseForErrors(response);
    }

    /**
     * Fetches payment methods and converts them with CreditCardMapper.
     */
    @Override public Observable<ArrayList<CreditCard>> getPaymentMethodsAsync(final String token) {
        return apiServiceFactory.createAsyncApiService(new Callable<ArrayList<CreditCard>>() {
            @Override public ArrayList<CreditCard> call() throws Exception {
                PaymentMethodsResponse response = getPaymentMethods(token);
                CreditCardMapper creditCardMapper = new CreditCardMapper();
                return creditCardMapper.map(response);
            }
        });
    }

    /**
     * Notification settings, sending the session and MFA tokens.
     */
    @Override public Observable<NotificationsResponseV2> getNotificationsAsync(final String token,
                                                                                         final String mfaToken
    ) {
        return apiServiceFactory.createAsyncApiService(new Callable<NotificationsResponseV2>() {
            @Override public NotificationsResponseV2 call() throws Exception { return getNotifications(token, mfaToken); }
        });
    }

    private NotificationsResponseV2 getNotifications(String token, String mfaToken) throws IOException {
        Response<NotificationsResponseV2> response = fennoTroApiBasePersonV2.getNotifications(token, mfaToken).execute();
        return errorHandlingService.filterResponseForErrors(response);
    }

    /**
     * Account data, sending the session and MFA tokens.
     */
    @Override public Observable<AccountResponseV2> getAccountAsync(final String token,
                                                                               final String mfaToken
    ) {
        return apiServiceFactory.createAsyncApiService(new Callable<AccountResponseV2>() {
            @Override public AccountResponseV2 call() throws Exception { return getAccount(token, mfaToken); }
        });
    }

    private AccountResponseV2 getAccount(String token, String mfaToken) throws IOException {
        Response<AccountResponseV2> response = fennoTroApiBasePersonV2.getAccount(token, mfaToken).execute();
        return errorHandlingService.filterResponseForErrors(response);
    }

    /**
     * Payment methods on the V1 person client.
     */
    private PaymentMethodsResponse getPaymentMethods(String userToken)
            throws IOException {
        Response<PaymentMethodsResponse> response = fennoTroApiBasePersonUrl.getPaymentMethods(userToken)
                .execute();

        return this.errorHandlingService
                .filterResponseForErrors(response);
    }

    /**
     * Make a Async call to delete a payment method given the id
     *
     * @param userToken  String
     * @param paymentId int
     * @return Object Observable
     */
    @Override
    public Observable<Object> deletePaymentMethodAsync(
            final String userToken, final int paymentId) {

        // Runs deletePaymentMethod through apiServiceFactory.
        return this.apiServiceFactory
                .createAsyncApiService(new Callable<Object>() {
                    @Override
                    public Object call() throws Exception {
                        return deletePaymentMethod(userToken, paymentId);
                    }
                });
    }

    /**
     * Make a Async call to save notifications
     *
     * @param authToken String
     * @param mfaToken  String
     * @param notificationCampaignsModel NotificationCampaignsModelV2
     * @return codeModel GenericErrorHandlingModel Observable
     */
    @Override
    public Observable<GenericErrorHandlingModel> saveNotificationsAsync(final String authToken,
                                                                        final String mfaToken,
                                                                        final NotificationCampaignsModelV2 notificationCampaignsModel) {

        // Runs saveNotifications through apiServiceFactory.
        return this.apiServiceFactory
                .createAsyncApiService(new Callable<GenericErrorHandlingModel>() {
                    @Override
                    public GenericErrorHandlingModel call() throws Exception {
                        return saveNotifications(authToken, mfaToken, notificationCampaignsModel);
                    }
                });
    }

    private GenericErrorHandlingModel saveNotifications(String authToken, String mfaToken,
                                                        NotificationCampaignsModelV2 notificationCampaignsModel) throws IOException {
        Response<ApplicationJsonResponse> response = fennoTroApiBasePersonV2
                .saveNotifications(authToken, mfaToken, notificationCampaignsModel)
                .execute();

        // Status-only model whose flag is false only for 204.
        Response<GenericErrorHandlingModel> notificationResponse = Response.success(
                new GenericErrorHandlingModel(
                        response.code(),
                        response.message(),
                        response.code() != 204));

        return this.errorHandlingService.filterResponseForErrors(notificationResponse);
    }

    /**
     * Make a Async call to change consent email
     *
     * @param authToken String
     * @param mfaToken  String
     * @param consentEmailModel ConsentEmailModel
     * @return codeModel GenericErrorHandlingModel Observable
     */
    @Override
    public Observable<GenericErrorHandlingModel> changeConsentEmailAsync(final String authToken,
                                                                         final String mfaToken,
                                                                         final ConsentEmailModel consentEmailModel) {

        // Runs changeConsentEmail through apiServiceFactory.
        return apiServiceFactory.createAsyncApiService(new Callable<GenericErrorHandlingModel>() {
            @Override
            public GenericErrorHandlingModel call() throws Exception {
                return changeConsentEmail(authToken, mfaToken, consentEmailModel);
            }
        });
    }

    private GenericErrorHandlingModel changeConsentEmail(String authToken, String mfaToken,
                                                         ConsentEmailModel consentEmailModel) throws IOException {
        Response<ApplicationJsonResponse> response = fennoTroApiBasePersonV2
                .changeConsentEmail(authToken, mfaToken, consentEmailModel)
                .execute();

        // Same status-only model as saveNotifications.
        Response<GenericErrorHandlingModel> notificationResponse = Response.success(
                new GenericErrorHandlingModel(
                        response.code(),
                        response.message(),
                        response.code() != 204));


        return this.errorHandlingService
                .filterResponseForErrors(notificationResponse);
    }

    /**
     * Delete a payment method.
     *
     * @param userToken String
     * @param paymentId int
     * @return Object
     * @throws IOException the io exception
     */
    private Object deletePaymentMethod(String userToken, int paymentId)
            throws IOException {
        // Deletes by payment id on the V1 person client.
        Response<Object> response = fennoTroApiBasePersonUrl.deletePaymentMethod(
                userToken, paymentId).execute();

        return this.errorHandlingService
                .filterResponseForErrors(response);
    }

    /**
     * Gets payment value async.
     *
     * @return the payment value async
     */
    @Override
    public Observable<Map<String, PaymentValue>> getPaymentValueAsync() {
        // Fetches payment values as a map keyed by string and converts them with
        // PaymentValueMapper.
        return this.apiServiceFactory
                .createAsyncApiService(new Callable<Map<String, PaymentValue>>() {
                    @Override
                    public Map<String, PaymentValue> call() throws Exception {
                        Map<String, PaymentValueResponse> response = getPaymentValues();
                        PaymentValueMapper paymentValueMapper = new PaymentValueMapper(response);

                        return paymentValueMapper.mapper();
                    }
                });
    }

    /**
     * Shortens a long URL.
     */
    @Override
    public Observable<ShortUrlResponse> getShortUrlFromLongUrlAsync(final String longUrl) {
        return asyncFactory.createObservable(new Callable<ShortUrlResponse>() {
            @Override
            public ShortUrlResponse call() throws Exception {
                return getShortUrlFromLongUrl(longUrl);
            }
        });
    }

    /**
     * The long URL is sent in a LongUrlModel body.
     */
    private ShortUrlResponse getShortUrlFromLongUrl(String longUrl) throws IOException {
        Response<ShortUrlResponse> response = bffShareClient.postShortUrl(new LongUrlModel(longUrl)).execute();

        return this.errorHandlingService.filterResponseForErrors(response);
    }

    /**
     * Payment values from the fund service.
     */
    private Map<String, PaymentValueResponse> getPaymentValues()
            throws IOException {
        Response<Map<String, PaymentValueResponse>> response = fennoTroFundServiceRestClient.getPaymentValues().execute();
        return this.errorHandlingService
                .filterResponseForErrors(response);
    }

    /**
     * Gets instagram short URL for non co.
     *
     * @param authToken the auth token
     * @param fundUrl   the fund url
     * @return the instagram short URL for non co
     */
    @Override
    public Observable<InstagramShortUrl> getInstagramShortUrlForNonCoAsync(final String authToken, final String fundUrl) {
        // Fetches the short URL for a fund and maps it with InstagramShortUrlMapper.
        return this.apiServiceFactory
                .createAsyncApiService(new Callable<InstagramShortUrl>() {
                    @Override
                    public InstagramShortUrl call() throws Exception {
                        InstagramShortUrlResponse instagramShortUrlResponse = getInstagramShortUrlForNonCo(authToken, fundUrl);
                        return new InstagramShortUrlMapper().map(instagramShortUrlResponse);
                    }
                });
    }

    /**
     * Request made on the campaign client.
     */
    @Nullable
    private InstagramShortUrlResponse getInstagramShortUrlForNonCo(String authToken, String fundUrl)
            throws IOException {
        Response<InstagramShortUrlResponse> response = fennoTroApiCampaignRestClient.getInstagramShortUrlForNonCo(authToken, fundUrl).execute();

        return this.errorHandlingService.filterResponseForErrors(response);
    }

    /**
     * Gets invite team member magic link async.
     *
     * @param authToken the auth token
     * @param fundId    the fund id
     * @return the invite team member magic link async
     */
    @Override
    public Observable<List<TeamInvitationsModel>> getInviteTeamMemberMagicLinkAsync(final String authToken, final String fundId) {
        // Emits only the team invitations from the response references.
        return this.apiServiceFactory
                .createAsyncApiService(new Callable<List<TeamInvitationsModel>>() {
                    @Override
                    public List<TeamInvitationsModel> call() throws Exception {
                        GFMApiResponse gfmApiResponse = getInviteTeamMemberMagicLink(authToken, fundId);
                        return gfmApiResponse.getReferences().getTeamInvitations();
                    }
                });
    }

    @Nullable
    private GFMApiResponse getInviteTeamMemberMagicLink(String authToken, String fundId) throws IOException {
        Response<GFMApiResponse> response = fennoTroApiCORestClient.getInviteTeamMemberMagicLink(authToken, fundId).execute();

        return this.errorHandlingService.filterResponseForErrors(response);
    }

    /**
     * Shared chain for the two feed-campaign lookups. It runs the request on a new thread, then on
     * the main thread maps the response to a FeedCampaignModel and upserts it in Realm.
     */
    private Observable<FeedCampaignModel> createFeedCampaignObservable(Callable<FeedCampaignResponse> callable) {
        return Observable.fromCallable(callable)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<FeedCampaignResponse, FeedCampaignModel>() {
                    @Override
                    public FeedCampaignModel apply(FeedCampaignResponse feedCampaignResponse) {
                        // Mapping and saving both happen after observeOn, so they run on the main
                        // thread.
                        final FeedCampaignModel feedCampaignModel = new FeedCampaignMapper().feedCampaignModelMapper(feedCampaignResponse);
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                realm.copyToRealmOrUpdate(feedCampaignModel);
                            }
                        });
                        return feedCampaignModel;
                    }
                });
    }

    /**
     * Feed campaign by URL; a deleted fund arrives as FundDeletedException.
     */
    @Override
    public Observable<FeedCampaignModel> getFeedCampaignByUrlAsync(final String url) {
        return createFeedCampaignObservable(new Callable<FeedCampaignResponse>() {
            @Override
            public FeedCampaignResponse call() throws IOException, FundDeletedException {
                return getFeedCampaignByUrl(url);
            }
        });
    }

    /**
     * Feed campaign by id.
     */
    @Override
    public Observable<FeedCampaignModel> getFeedCampaignByIdAsync(final String id) {
        return createFeedCampaignObservable(new Callable<FeedCampaignResponse>() {
            @Override
            public FeedCampaignResponse call() throws IOException {
                return getFeedCampaignById(id);
            }
        });
    }

    private FeedCampaignResponse getFeedCampaignById(String id) throws IOException {
        Response<FeedCampaignResponse> response = bffRestClient.getFeedCampaignById(id).execute();
        return this.errorHandlingService
                .filterResponseForErrors(response);
    }

    /**
     * Checks an error body for the deleted-fund code before the normal filter runs.
     */
    private FeedCampaignResponse getFeedCampaignByUrl(String url) throws IOException, FundDeletedException {
        Response<FeedCampaignResponse> response = bffRestClient.getFeedCampaignByUrl(url).execute();

        if (response.errorBody() != null) {
            // The error body text is mapped into an APIErrorResponse so its code can be checked.
            APIErrorResponse apiErrorResponse = errorHandlingService.mapError(response.errorBody().string());
            // 1013: the fund has been deleted
            if (apiErrorResponse.getApiError().getCode() == 1013) {
                // The exception carries the APIError, so a catcher can read its code and message.
                throw new FundDeletedException(apiErrorResponse.getApiError());
            }
        }

        // Other errors and all successful responses go through the usual filter.
        return this.errorHandlingService
                .filterResponseForErrors(response);
    }

    /**
     * Send message organizer async.
     *
     * @param authToken   the auth token
     * @param fundId      the fund id
     * @param messageBody the message body
     * @return the object
     */
    @Override
    public Observable<Object> sendMessageOrganizerAsync(final String authToken, final String fundId, final SendMessageOrganizerBody messageBody) {
        // Sends a message to the fund's organizer.
        return this.apiServiceFactory
                .createAsyncApiService(new Callable<Object>() {
                    @Override
                    public Object call() throws Exception {
                        return sendMessageOrganizer(authToken, fundId, messageBody);
                    }
                });
    }

    /**
     * Reset password in Async<br>
     *
     * @param passwordResetModel
     * @return GenericErrorHandlingModel
     */
    @Override
    public Observable<GenericErrorHandlingModel> resetPassword(final ResetPasswordV2Model passwordResetModel) {
        // Runs the V2 password reset through asyncFactory.
        return asyncFactory.createObservable(new Callable<GenericErrorHandlingModel>() {
            @Override
            public GenericErrorHandlingModel call() throws Exception {
                return resetPasswordAsync(passwordResetModel);
            }
        });
    }

    /**
     * Builds a status-only model; a 429 with an error body throws CaptchaRequiredException instead
     * of returning it.
     */
    private GenericErrorHandlingModel resetPasswordAsync(ResetPasswordV2Model resetPasswordModelV2) throws IOException {

        Response<ApplicationJsonResponse> response = fennoTroApiBasePersonV2
                .resetPasswordV2(resetPasswordModelV2)
                .execute();

        GenericErrorHandlingModel genericErrorHandlingModel = new GenericErrorHandlingModel(response.code(), response.message(),
                response.code() != 204);

        // The captcha check comes after the model is built, so it overrides the normal return.
        if (response.errorBody() != null && response.code() == 429) {
            throw new CaptchaRequiredException();
        }

        Response<GenericErrorHandlingModel> forgotPassResponse = Response.success(genericErrorHandlingModel);
        return this.errorHandlingService.filterResponseForErrors(forgotPassResponse);
    }

    /**
     * Set MFA Challenge<br>
     *
     * @param mfaFactor
     * @return MFAErrorHandling
     */
    @Override
    public Observable<MFAErrorHandling> setMFAChallenge(final String authToken, final MFAFactorV2 mfaFactor) {
        // Requests an MFA challenge.
        return asyncFactory.createObservable(new Callable<MFAErrorHandling>() {
            @Override
            public MFAErrorHandling call() throws Exception {
                return setMFAChallengeAsync(authToken, mfaFactor);
            }
        });
    }

    /**
     * hasError is false only for 204; a 429 with an error body throws CaptchaRequiredException
     * instead of returning.
     */
    final MFAErrorHandling setMFAChallengeAsync(String authToken, MFAFactorV2 mfaFactor) throws IOException {

        Response<ApplicationJsonResponse> response = fennoTroApiBasePersonV2.setMFAChallenge(true, authToken, mfaFactor)
                .execute();
        MFAErrorHandling mfaErrorHandling = new MFAErrorHandling();

        if (response.code() == HttpURLConnection.HTTP_NO_CONTENT) {
            mfaErrorHandling.setHasError(false);
        } else {
            mfaErrorHandling.setHasError(true);
        }

        mfaErrorHandling.setCode(response.code());
        mfaErrorHandling.setMessage(response.message());
        Response<MFAErrorHandling> mfaErrorHandlingModel = Response.success(mfaErrorHandling);


        if (response.errorBody() != null && response.code() == 429) {
            throw new CaptchaRequiredException();
        }

        return this.errorHandlingService.filterResponseForErrors(mfaErrorHandlingModel);
    }

    /**
     * Send message organizer.
     *
     * @param authToken   the auth token
     * @param fundId      the fund id
     * @param messageBody the message body
     * @return the object
     * @throws IOException the io exception
     */
    public Object sendMessageOrganizer(final String authToken, final String fundId, final SendMessageOrganizerBody messageBody) throws IOException {
        Response<Object> response = fennoTroApiCORestClient.sendMessageToOrganizer(authToken, fundId, messageBody).execute();
        return this.errorHandlingService
                .filterResponseForErrors(response);
    }

    /**
     * verify MFA in Async<br>
     *
     * @param token             String
     * @param mfaFactorVerifyV2 MFAFactorVerifyV2
     * @return MFAErrorHandling Observable
     */
    @Override
    public Observable<MFAErrorHandling> verifyMFA(final String token, final MFAFactorVerifyV2 mfaFactorVerifyV2) {
        return asyncFactory.createObservable(new Callable<MFAErrorHandling>() {
            @Override
            public MFAErrorHandling call() throws Exception {
                return verifyMFAAsync(token, mfaFactorVerifyV2);
            }
        });
    }

    /**
     * Verifies the MFA factor and returns the status, message and the MFA session token from the
     * header.
     */
    final MFAErrorHandling verifyMFAAsync(String token, MFAFactorVerifyV2 mfaFactorVerifyV2) throws IOException {

        Response<ApplicationJsonResponse> response = fennoTroApiBasePersonV2
                .verifyMFA(true, token, mfaFactorVerifyV2)
                .execute();

        MFAErrorHandling eMFAErrorHandlingModel = new MFAErrorHandling();

        // hasError is set only for statuses other than 204; on 204 it keeps the model's default
        // value.
        if (response.code() != HttpURLConnection.HTTP_NO_CONTENT) {
            eMFAErrorHandlingModel.setHasError(true);
        }
        eMFAErrorHandlingModel.setMessage(response.message());
        eMFAErrorHandlingModel.setCode(response.code());
        // Session token from the GFM-Mfa-Session-Token header; null when the header is missing.
        eMFAErrorHandlingModel.setMFAToken(response.raw().header("GFM-Mfa-Session-Token"));

        // handling captcha requirement
        if (response.errorBody() != null && response.code() == 429) {
            throw new CaptchaRequiredException();
        }

        Response<MFAErrorHandling> mfaErrorHandlingModel = Response.success(eMFAErrorHandlingModel);
        return this.errorHandlingService.filterResponseForErrors(mfaErrorHandlingModel);
    }

    @Override
    public Observable<CategorySuggestionResponse> getCategorySuggestionAsync(String initCategory) {
        // Wraps getCategorySuggestion in a lambda for apiServiceFactory.
        return apiServiceFactory.createAsyncApiService(() -> getCategorySuggestion(initCategory));
    }

    /**
     * Sends a one-element list built from the initial category.
     */
    public CategorySuggestionResponse getCategorySuggestion(String initCategory) throws IOException {
        List<CategorySuggestionRequest> list = new ArrayList<>();
        list.add(new CategorySuggestionRequest(initCategory));

        Response<CategorySuggestionResponse> resp = dataCloudService.getCategorySuggestion("application/json",
                "Bearer <DATA_CLOUD_API_TOKEN>", list).execute();
        return errorHandlingService.filterResponseForErrors(resp, false);
    }


    /**
     * Requests an upload URL for a fund asset, with the fixed values "primary" and "test" in the
     * body.
     */
    private PostFundAssetUrlResponse getUploadAssetsUrl(String token, String fundId) throws IOException {
        FundAssetUrlModel fundAssetUrlModel = new FundAssetUrlModel("primary", "test");
        Response<PostFundAssetUrlResponse> resp = fennoTroApiCORestClient.getFundAssetsUrl(token, fundId, fundAssetUrlModel).execute();
        return errorHandlingService.filterResponseForErrors(resp, false);
    }

    @Override
    public Observable<PostFundAssetUrlResponse> getUploadAssetsUrlAsync(String token, String fundId) {
        // An IOException is caught and null is returned, so this lambda does not throw it.
        return apiServiceFactory.createAsyncApiService(() -> {
            try {
                return getUploadAssetsUrl(token, fundId);
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        });
    }

    /**
     * Replaces an asset, with the fixed values "primary" and "replacement" in the body.
     */
    private PostFundAssetUrlResponse replaceFundAsset(String token, String fundId, String assetId) throws IOException {
        FundAssetUrlModel fundAssetUrlModel = new FundAssetUrlModel("primary", "replacement");
        Response<PostFundAssetUrlResponse> resp = fennoTroApiCORestClient.replaceFundAsset(token, fundId,
                assetId, fundAssetUrlModel).execute();
        return errorHandlingService.filterResponseForErrors(resp, false);
    }

    @Override
    public Observable<PostFundAssetUrlResponse> replaceFundAssetAsync(String token, String fundId, String assetId) {
        return apiServiceFactory.createAsyncApiService(() -> {
            try {
                return replaceFundAsset(token, fundId, assetId);
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        });
    }

    /**
     * Assets on the CO client, filtered with the reporting flag false.
     */
    private GetFundAssetsResponse getFundCOAssets(String token, String fundId) throws IOException {
        Response<GetFundAssetsResponse> resp = fennoTroApiCORestClient.getFundAssets(token, fundId).execute();
        return errorHandlingService.filterResponseForErrors(resp, false);
    }

    /**
     * Donor-facing assets on the BFF client.
     */
    private GetDonorFundAssetsResponse getFundAssets(String token, String fundId) throws IOException {
        Response<GetDonorFundAssetsResponse> resp = bffRestClient.getFundAssets(token, fundId).execute();
        return errorHandlingService.filterResponseForErrors(resp);
    }

    @Override
    public Observable<GetFundAssetsResponse> getFundAssetsAsync(Boolean isCo, String token, String fundId) {
        // Picks the asset source from isCo. The BFF result is reduced to its getReference value,
        // so both paths return GetFundAssetsResponse.
        return apiServiceFactory.createAsyncApiService(() -> {
            try {
                // isCo is unboxed here, so it must not be null.
                return isCo ? getFundCOAssets(token, fundId) : getFundAssets(token, fundId).getReference();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        });
    }
}
