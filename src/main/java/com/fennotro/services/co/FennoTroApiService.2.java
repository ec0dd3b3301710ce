package com.FennoTro.services.co;
import android.content.SharedPreferences;

import com.FennoTro.data.ScreenCacheKeys;
import com.FennoTro.data.database.realms.AuthenticatedUserModel;
import com.FennoTro.data.database.realms.FundModel;
import com.FennoTro.data.database.realms.PersonModel;
import com.FennoTro.data.database.realms.UserModel;
import com.FennoTro.data.model.CredentialModelV2;
import com.FennoTro.data.model.GenericErrorHandlingModel;
import com.FennoTro.data.model.PersonRegistrationModel;
import com.FennoTro.data.model.SignInResponseModelV2;
import com.FennoTro.data.model.UserModelV2;
import com.FennoTro.gfmapi.model.common.NextPageParam;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.api.FennoTroUserApiModel;
import com.FennoTro.services.api.WrappedGFMAPIResponse;
import com.FennoTro.services.api.request.CreateFundRequestParameter;
import com.FennoTro.services.api.response.AccountDetailResponseV2;
import com.FennoTro.services.api.response.ApplicationJsonResponse;
import com.FennoTro.services.api.response.CheckDescriptionFundraiserResponse;
import com.FennoTro.services.api.response.DashboardApiResponseModel;
import com.FennoTro.services.api.response.FeedsApiResponseModel;
import com.FennoTro.services.api.response.GFMApiResponse;
import com.FennoTro.services.api.response.UpdatesApiResponseModel;
import com.FennoTro.services.api.rest.AppStartApiDataBagModel;
import com.FennoTro.services.api.rest.AppStartApiResponseModel;
import com.FennoTro.services.api.rest.IFennoTroApiRestClient;
import com.FennoTro.services.api.rest.IPersonServiceV2;
import com.FennoTro.services.async.IAsyncFactory;
import com.FennoTro.services.error.APIError;
import com.FennoTro.services.error.APIErrorResponse;
import com.FennoTro.services.error.BaseException;
import com.FennoTro.services.error.CreateCharityFundOrganizationErrorException;
import com.FennoTro.services.error.IErrorHandlingService;
import com.FennoTro.services.error.UnmatchedCountryAndCharityErrorException;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import java.io.IOException;
import java.util.concurrent.Callable;

import retrofit2.Response;

/**
 * Exposes the FennoTro API calls as Observables. Each call runs a blocking Retrofit execute()
 * inside a Callable, and its result always goes through errorHandlingService before anyone sees
 * it. Registration results are written to Realm, and app-start data is written to
 * SharedPreferences.
 */
public class FennoTroApiService implements IFennoTroApiService {

    private IFennoTroApiRestClient fennoTroApiCORestClient;
    private IPersonServiceV2 fennoTroApiBasePersonV2;
    protected ApiServiceFactory apiServiceFactory;
    private IAsyncFactory asyncFactory;
    private IErrorHandlingService errorHandlingService;
    private RealmModelManager realmModelManager;
    private SharedPreferences sharedPreferences;
    private BaseLogger logger;

    /**
     * This value is the page size for the update, comment and live feed requests. It is sent as
     * the text "10" in a params map or as the int 10.
     */
    private int default_paging_size = 10;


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
     * Fetches one page of the updates feed, using the cursor params that nextPageParam carries.
     */
    private GFMApiResponse getUpdatesFeedWithPage(final String xUserAuthToken, final String fundUrlPath, final NextPageParam nextPageParam) throws IOException {
        // page_size is set to default_paging_size on every page, replacing any value in the
        // params. When getParams() is null, no page size is added and null is passed to the
        // request.
        if (nextPageParam.getParams() != null) {
            nextPageParam.getParams().put("page_size", String.valueOf(default_paging_size));
        }
        Response<UpdatesApiResponseModel> updatesApiCall = this.fennoTroApiCORestClient.getUpdatesFeedPaginated(xUserAuthToken, fundUrlPath, nextPageParam.getParams(), getLastFetchedTimeStamp()).execute();
        return this.errorHandlingService.filterResponseForErrors(updatesApiCall);
    }


    /**
     * The Realm writes run in the map step, so they happen only when registration emits a model.
     * If the call throws, nothing is saved.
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
     * Registers by email, then builds a PersonRegistrationModel whose error flag comes from the
     * HTTP status. Only 204 counts as success. For example, a 204 gives the flag false and the
     * real person id, while a 400 gives the flag true and person id 0.
     */
    public PersonRegistrationModel doPersonRegistrationForEmailV2(UserModelV2 userModelV2) throws IOException {
        Response<FennoTroUserApiModel> response = this.fennoTroApiBasePersonV2.registerPersonForEmail(true, userModelV2).execute();
        AccountDetailResponseV2 accountDetailResponseV2;
        // Only a 204 leads to the account-detail lookup. The X-Auth-Token header of the
        // registration response authorizes that second call.
        if (response.code() != 204) {
            // On any other status these placeholders stand in for account detail: person id 0,
            // empty strings and false. The model built below therefore always has a non-null
            // source.
            accountDetailResponseV2 = new AccountDetailResponseV2(0, "", "", "", false, "");


        } else {
            //if 204 register successful --> so then next step is to get account details
            Response<AccountDetailResponseV2> accountDetailResponse = this.fennoTroApiBasePersonV2.getAccountDetail(response.raw().header("X-Auth-Token")).execute();
            accountDetailResponseV2 = new AccountDetailResponseV2(
                    accountDetailResponse.body().getPersonId(),
                    accountDetailResponse.body().getFirstName(),
                    accountDetailResponse.body().getLastName(),
                    accountDetailResponse.body().getEmail(),
                    accountDetailResponse.body().getPhoneNumberVerified(),
                    accountDetailResponse.body().getPhoneNumberLast4()
            );
        }

        // The flag is inverted from the status check, so it is false for 204 and true for
        // everything else.
        PersonRegistrationModel personRegistrationModel = new PersonRegistrationModel(
                response.code() == 204 ? false : true,
                response.code(),
                response.message(),
                AuthenticatedUserModel.createEmptyUser(
                        response.raw().header("X-Auth-Token"),
                        Long.valueOf(accountDetailResponseV2.getPersonId()), ""),
                PersonModel.createEmptyPerson(accountDetailResponseV2.getPersonId(), userModelV2));
        // Response.success turns the result into a successful response, so the real HTTP status
        // survives only inside the model's code and flag.
        Response<PersonRegistrationModel> responseItem = Response.success(personRegistrationModel);
        return this.errorHandlingService.filterResponseForErrors(responseItem);
    }


    @Override
    public Observable<AccountDetailResponseV2> getAccountDetailAsyncV2(String xUserAuthToken) {
        return this.apiServiceFactory.createAsyncApiService(new Callable<AccountDetailResponseV2>() {
            @Override
            public AccountDetailResponseV2 call() throws Exception {
                return getAccountDetailV2(xUserAuthToken);

            }
        });
    }

    private AccountDetailResponseV2 getAccountDetailV2(String xUserAuthToken) throws IOException {
        Response<AccountDetailResponseV2> response = this.fennoTroApiBasePersonV2.getAccountDetail(xUserAuthToken).execute();
        return this.errorHandlingService.filterResponseForErrors(response);
    }


    /**
     * Person registration through Facebook saves only the person and the auth entity.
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
                // A null wrapper or a null payload marks a failed call. It is passed on unchanged
                // and nothing is written to Realm.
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


    private WrappedGFMAPIResponse<FennoTroUserApiModel> doPersonRegistrationForFacebook(UserModel payload) throws IOException {
        Response<FennoTroUserApiModel> fennoTroFbUserApiModelResponse = this.fennoTroApiCORestClient.registerPersonForFacebook(payload).execute();
        return this.errorHandlingService.filterAndGenerateWrappedApiResponse(fennoTroFbUserApiModelResponse);
    }


    /**
     * User registration through Facebook saves the user, the permissions, the funds and the auth,
     * in that order.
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


    private WrappedGFMAPIResponse<FennoTroUserApiModel> doRegistrationForFacebook(final UserModel model) throws IOException {
        Response<FennoTroUserApiModel> fbRegistrationresponse = this.fennoTroApiCORestClient.registerUserForFacebook(model).execute();
        return this.errorHandlingService.filterAndGenerateWrappedApiResponse(fbRegistrationresponse);
    }


    /**
     * Creates a fund and emits its FundModel. Error codes 3005 and 10001 become typed exceptions,
     * so subscribers can tell them apart from other failures.
     */
    @Override
    public Observable<FundModel> createFundAsync(final String xAuthToken, final CreateFundRequestParameter createFundRequestParameter) {
        Observable<WrappedGFMAPIResponse<GFMApiResponse>> apiResponseObservable = this.asyncFactory.createObservable(new Callable<WrappedGFMAPIResponse<GFMApiResponse>>() {
            @Override
            public WrappedGFMAPIResponse<GFMApiResponse> call() throws Exception {
                final WrappedGFMAPIResponse<GFMApiResponse> response = createFund(xAuthToken, createFundRequestParameter);
                // Error codes other than 3005 and 10001 do not throw here. The wrapped response
                // goes on to the map step as it is.
                if (response.hasError()) {
                    int errorCode = response.getErrorResponse().getApiError().getCode();
                    if (errorCode == 3005) {
                        throw new CreateCharityFundOrganizationErrorException();
                    }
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
                // All referenced entities are saved before the first fund is picked out.
                FennoTroApiService.this.realmModelManager.saveReferenceToDB(gfmapiResponseWrappedGFMAPIResponse.getGmfResponse());
                // The first referenced fund is returned. When there are no references or the list
                // is empty, a blank FundModel is emitted instead of an error.
                if (gfmapiResponseWrappedGFMAPIResponse.getGmfResponse().getReferences() != null
                        && gfmapiResponseWrappedGFMAPIResponse.getGmfResponse().getReferences().getFunds() != null
                        && gfmapiResponseWrappedGFMAPIResponse.getGmfResponse().getReferences().getFunds().size() > 0) {
                    return (FundModel) gfmapiResponseWrappedGFMAPIResponse.getGmfResponse().getReferences().getFunds().get(0);
                } else {
                    // Return new, blank fund
                    return new FundModel();
                }

            }
        });
    }

    /**
     * Sends the create-fund request and returns either a wrapped API response or a made-up 10001
     * error.
     */
    private WrappedGFMAPIResponse<GFMApiResponse> createFund(final String xAuthToken, final CreateFundRequestParameter createFundRequestParameter) throws IOException {
        Response<GFMApiResponse> response = this.fennoTroApiCORestClient.createFund(xAuthToken, createFundRequestParameter).execute();
        // Manually handle error code in an empty response which is in fact an apiError
        if (response.errorBody() != null && (response.code() == 422 && (response.errorBody().string().contains("10001") || response.errorBody().string().isEmpty()))) {
            WrappedGFMAPIResponse<GFMApiResponse> errorResponse = new WrappedGFMAPIResponse<>();
            APIErrorResponse wrappedErrorResponse = new APIErrorResponse();
            APIError apiError = new APIError();
            apiError.setCode(10001);
            wrappedErrorResponse.setApiError(apiError);
            errorResponse.setErrorResponse(wrappedErrorResponse);
            return errorResponse;
        } else {
            return this.errorHandlingService.filterAndGenerateWrappedApiResponse(response);
        }

    }

    /**
     * Follows the same paging rule as the updates feed: page_size is forced to 10 whenever params
     * exist.
     */
    private FeedsApiResponseModel getCommentsFeed(String xAuthToken, String fund_url_path, NextPageParam nextPageParam) throws IOException {
        if (nextPageParam.getParams() != null) {
            nextPageParam.getParams().put("page_size", String.valueOf(default_paging_size));
        }
        Response<FeedsApiResponseModel> api_response = this.fennoTroApiCORestClient.getCommentsFeedLive(xAuthToken, fund_url_path, nextPageParam.getParams(), getLastFetchedTimeStamp()).execute();
        return this.errorHandlingService.filterResponseForErrors(api_response);
    }

    private GFMApiResponse doGetUser(String xAuthToken) throws IOException {
        Response<GFMApiResponse> api_response = this.fennoTroApiCORestClient.getUser(xAuthToken).execute();
        return this.errorHandlingService.filterResponseForErrors(api_response);
    }

    private GFMApiResponse doGetPerson(String xAuthToken) throws IOException {
        Response<GFMApiResponse> api_response = this.fennoTroApiCORestClient.getPerson(xAuthToken).execute();
        return this.errorHandlingService.filterResponseForErrors(api_response);
    }


    /**
     * Signs in with email, password and phone fingerprint, then loads account detail to build the
     * authenticated user. As with registration, success means HTTP 204.
     */
    private SignInResponseModelV2 doLogin(String email, String password, String phone_fingerprint) throws IOException, BaseException {
        CredentialModelV2 signInRequest = new CredentialModelV2(email, password, phone_fingerprint);
        Response<ApplicationJsonResponse> api_response = this.fennoTroApiBasePersonV2.doLogin(true, signInRequest).execute();
        // The X-Auth-Token header of the login response serves both as the token for account
        // detail and as the stored auth token.
        Response<AccountDetailResponseV2> accountDetailResponse = this.fennoTroApiBasePersonV2.getAccountDetail(api_response.raw().header("X-Auth-Token")).execute();

        String phoneNumberLast4 = "";
        // A missing account-detail body must not fail sign-in, so phoneNumberLast4 stays "" when
        // it cannot be read.
        try {
            phoneNumberLast4 = accountDetailResponse.body().getPhoneNumberLast4();
        } catch (Exception e) {

        }
        AuthenticatedUserModel authentcatedUserModel = AuthenticatedUserModel.createEmptyUser(
                api_response.raw().header("X-Auth-Token"),
                (long) (accountDetailResponse.body() != null ? accountDetailResponse.body().getPersonId() : 0),
                phoneNumberLast4);

        // The error flag is false only for 204. It is wrapped in Response.success, so
        // errorHandlingService judges the model and not the HTTP status.
        GenericErrorHandlingModel genericBaseApiResponse = new GenericErrorHandlingModel(
                api_response.code(),
                api_response.message(),
                api_response.code() == 204 ? false : true);

        SignInResponseModelV2 model = new SignInResponseModelV2(authentcatedUserModel, genericBaseApiResponse);
        Response<SignInResponseModelV2> signInResponseModelV2Response = Response.success(model);
        return this.errorHandlingService.filterResponseForErrors(signInResponseModelV2Response);
    }

    @Override
    public Observable<AppStartApiResponseModel> appStartedAsync() {

        // The funnel token is read once, on the calling thread, when the Observable is created,
        // not when it is subscribed.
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
                // A null response skips every preference write, and any values stored earlier are
                // kept.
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
     * Stores the GDPR terms flag under "gdpr_string". A null data bag leaves the stored flag as it
     * was.
     */
    private void saveGDPRFlagToPreferences(AppStartApiDataBagModel appStartApiDataBagModel) {
        if (appStartApiDataBagModel == null) {
            return;
        }
        try {
            boolean useGDPR = appStartApiDataBagModel.isUse_gdpr_terms_and_conditions();
            logger.info("gdpr flag on? " + useGDPR);
            // apply() writes asynchronously, so a read right after this may not see the new value
            // yet.
            sharedPreferences.edit().putBoolean("gdpr_string", useGDPR).apply();
        } catch (Exception e) {
            logger.error("error parsing gdpr flag", e);
        }
    }

    @Override
    public AppStartApiResponseModel appStarted(String funnelIDToken) throws IOException {
        Response<AppStartApiResponseModel> api_response = this.fennoTroApiCORestClient.appStarted(funnelIDToken).execute();
        return this.errorHandlingService.filterResponseForErrors(api_response);
    }

    private DashboardApiResponseModel getLiveDashboard(final String xAuthToken, final String fund_url_path) throws IOException {
        Response<DashboardApiResponseModel> response = this.fennoTroApiCORestClient.getDashboardLive(xAuthToken, fund_url_path, getLastFetchedTimeStamp()).execute();
        return this.errorHandlingService.filterResponseForErrors(response);
    }

    @Override
    public Observable<DashboardApiResponseModel> getDashboardAsync(final String token, final String fund_url_path) {

        return apiServiceFactory.createAsyncApiServiceWithScreenName(ScreenCacheKeys.DashboardScreen, new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return getLiveDashboard(token, fund_url_path);
            }
        });
    }


    private DashboardApiResponseModel getManageSummary(final String xAuthToken, final String fund_url_path) throws IOException {
        Response<DashboardApiResponseModel> response = this.fennoTroApiCORestClient.getDashboardManage(xAuthToken, fund_url_path, getLastFetchedTimeStamp()).execute();
        return this.errorHandlingService.filterResponseForErrors(response);
    }

    @Override
    public Observable<DashboardApiResponseModel> getManageSummaryAsync(final String token, final String fund_url_path) {

        return apiServiceFactory.createAsyncApiServiceWithScreenName(ScreenCacheKeys.StatsSummaryScreen, new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return getManageSummary(token, fund_url_path);
            }
        });
    }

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

    private DashboardApiResponseModel getDashboardAlerts(String xAuthToken, String fund_url_path) throws IOException {
        Response<DashboardApiResponseModel> response = this.fennoTroApiCORestClient.getDashboardAlerts(xAuthToken, fund_url_path, getLastFetchedTimeStamp()).execute();
        return this.errorHandlingService.filterResponseForErrors(response);
    }

    @Override
    public Observable<DashboardApiResponseModel> getDashboardAlertsAsync(final String token, final String fund_url_path) {
        return apiServiceFactory.createAsyncApiServiceWithScreenName(ScreenCacheKeys.DashboardAlerts, new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return getDashboardAlerts(token, fund_url_path);
            }
        });
    }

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
     * The live feed takes the page size as a direct argument and not through a params map.
     */
    private FeedsApiResponseModel getLiveFeeds(final String xAuthToken, final String fund_url_path) throws IOException {
        Response<FeedsApiResponseModel> response = this.fennoTroApiCORestClient.getFeedsLive(xAuthToken, fund_url_path, default_paging_size, getLastFetchedTimeStamp()).execute();
        return this.errorHandlingService.filterResponseForErrors(response);
    }

    @Override
    public Observable<CheckDescriptionFundraiserResponse> checkDescriptionFundAsync(final String userAuthString, final String urlPath, final String jsonInput) {
        return this.apiServiceFactory.createAsyncApiService(new Callable<CheckDescriptionFundraiserResponse>() {
            @Override
            public CheckDescriptionFundraiserResponse call() throws Exception {
                return checkDescriptionFund(userAuthString, urlPath, jsonInput);
            }
        });
    }


}
