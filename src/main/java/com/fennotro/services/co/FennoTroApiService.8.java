package com.FennoTro.services.co;

import com.FennoTro.data.database.realms.feed.FeedCampaignModel;
import com.FennoTro.data.database.realms.teams.TeamInvitationsModel;
import com.FennoTro.data.model.ConsentEmailModel;
import com.FennoTro.data.model.GenericErrorHandlingModel;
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
import com.FennoTro.services.api.request.PaymentMethodsResponse;
import com.FennoTro.services.api.request.PostFundAssetUrlResponse;
import com.FennoTro.services.api.request.SendMessageOrganizerBody;
import com.FennoTro.services.api.response.ApplicationJsonResponse;
import com.FennoTro.services.api.response.FeedCampaignResponse;
import com.FennoTro.services.api.response.GFMApiResponse;
import com.FennoTro.services.api.response.GetDonorFundAssetsResponse;
import com.FennoTro.services.api.response.GetFundAssetsResponse;
import com.FennoTro.services.api.response.InstagramShortUrlResponse;
import com.FennoTro.services.api.response.PaymentValueResponse;
import com.FennoTro.services.api.response.ShortUrlResponse;
import com.FennoTro.services.api.rest.IDataCloudService;
import com.FennoTro.services.api.rest.IFundService;
import com.FennoTro.services.api.rest.IFennoTroApiRestClient;
import com.FennoTro.services.api.rest.IPersonService;
import com.FennoTro.services.api.rest.IPersonServiceV2;
import com.FennoTro.services.async.IAsyncFactory;
import com.FennoTro.services.error.APIErrorResponse;
import com.FennoTro.services.error.CaptchaRequiredException;
import com.FennoTro.services.error.FundDeletedException;
import com.FennoTro.services.error.IErrorHandlingService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.annotation.Nullable;

import retrofit2.Response;

/**
 * FennoTro General Services API implementation.
 *
 * The services APIs in this class are rest API calls.
 *
 * @see IFennoTroApiService
 */
public class FennoTroApiService implements IFennoTroApiService {


    private IFennoTroApiRestClient fennoTroApiCORestClient;
    private IFennoTroApiRestClient fennoTroApiCampaignRestClient;
    private IFundService fennoTroFundServiceRestClient;
    private final IPersonService fennoTroApiBasePersonUrl;
    private IPersonServiceV2 fennoTroApiBasePersonV2;

    private IBFFClient bffRestClient;
    private IBFFShareClient bffShareClient;
    private IDataCloudService dataCloudService;
    private IErrorHandlingService errorHandlingService;

    protected ApiServiceFactory apiServiceFactory;
    private IAsyncFactory asyncFactory;

    /**
     * Used only inside createFeedCampaignObservable, where the transaction runs on the main thread
     * after observeOn.
     */
    private Realm realm;

    /**
     * Blocking Retrofit call. execute() runs on the calling thread, so this must not run on the
     * Android main thread.
     */
    private PaymentMethodsResponse getPaymentMethods(String userToken)
            throws IOException {
        Response<PaymentMethodsResponse> response = fennoTroApiBasePersonUrl.getPaymentMethods(userToken)
                .execute();

        return (PaymentMethodsResponse) this.errorHandlingService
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

        // The HTTP outcome is wrapped in a success Response, so it reaches the filter as a model
        // rather than as a failed call. Only 204 clears the error flag: 204 gives hasError false,
        // while 200 or 400 give true.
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

        // Same wrapping as saveNotifications. Status and message are copied into the model, and
        // any status other than 204 marks it as an error.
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
        return this.apiServiceFactory
                .createAsyncApiService(new Callable<Map<String, PaymentValue>>() {
                    @Override
                    public Map<String, PaymentValue> call() throws Exception {
                        // Fetching and mapping both happen inside the callable, so the mapped map
                        // is complete before any value is emitted.
                        Map<String, PaymentValueResponse> response = getPaymentValues();
                        PaymentValueMapper paymentValueMapper = new PaymentValueMapper(response);

                        return paymentValueMapper.mapper();
                    }
                });
    }

    @Override
    public Observable<ShortUrlResponse> getShortUrlFromLongUrlAsync(final String longUrl) {
        return asyncFactory.createObservable(new Callable<ShortUrlResponse>() {
            @Override
            public ShortUrlResponse call() throws Exception {
                return getShortUrlFromLongUrl(longUrl);
            }
        });
    }

    private ShortUrlResponse getShortUrlFromLongUrl(String longUrl) throws IOException {
        // Blocking request. Callers reach it through getShortUrlFromLongUrlAsync, which wraps it
        // with asyncFactory rather than apiServiceFactory.
        Response<ShortUrlResponse> response = bffShareClient.postShortUrl(new LongUrlModel(longUrl)).execute();

        return this.errorHandlingService.filterResponseForErrors(response);
    }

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
        return this.apiServiceFactory
                .createAsyncApiService(new Callable<InstagramShortUrl>() {
                    @Override
                    public InstagramShortUrl call() throws Exception {
                        InstagramShortUrlResponse instagramShortUrlResponse = getInstagramShortUrlForNonCo(authToken, fundUrl);
                        return new InstagramShortUrlMapper().map(instagramShortUrlResponse);
                    }
                });
    }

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
     * Fetches on a fresh thread, then switches to the Android main thread before mapping, so the
     * Realm write below runs on the main thread. Realm instances are confined to the thread that
     * opened them, so the realm field has to belong to the main thread for this transaction to
     * work.
     */
    private Observable<FeedCampaignModel> createFeedCampaignObservable(Callable<FeedCampaignResponse> callable) {
        return Observable.fromCallable(callable)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<FeedCampaignResponse, FeedCampaignModel>() {
                    @Override
                    public FeedCampaignModel apply(FeedCampaignResponse feedCampaignResponse) {
                        final FeedCampaignModel feedCampaignModel = new FeedCampaignMapper().feedCampaignModelMapper(feedCampaignResponse);
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // Upserts by primary key, so fetching the same campaign again
                                // overwrites the stored row instead of adding a second one. The
                                // mapped model therefore needs a primary key.
                                realm.copyToRealmOrUpdate(feedCampaignModel);
                            }
                        });
                        // Returns the unmanaged object built by the mapper, not the managed copy
                        // Realm creates. Later changes to it are not written back to the database.
                        return feedCampaignModel;
                    }
                });
    }

    @Override
    public Observable<FeedCampaignModel> getFeedCampaignByUrlAsync(final String url) {
        return createFeedCampaignObservable(new Callable<FeedCampaignResponse>() {
            @Override
            public FeedCampaignResponse call() throws IOException, FundDeletedException {
                return getFeedCampaignByUrl(url);
            }
        });
    }

    @Override
    public Observable<FeedCampaignModel> getFeedCampaignByIdAsync(final String id) {
        return createFeedCampaignObservable(new Callable<FeedCampaignResponse>() {
            @Override
            public FeedCampaignResponse call() throws IOException {
                return getFeedCampaignById(id);
            }
        });
    }

    /**
     * Unlike getFeedCampaignByUrl, there is no deleted-fund check here; every error goes straight
     * to the shared filter.
     */
    private FeedCampaignResponse getFeedCampaignById(String id) throws IOException {
        Response<FeedCampaignResponse> response = bffRestClient.getFeedCampaignById(id).execute();
        return (FeedCampaignResponse) this.errorHandlingService
                .filterResponseForErrors(response);
    }

    /**
     * Blocking call that can throw FundDeletedException before the general error filter runs.
     */
    private FeedCampaignResponse getFeedCampaignByUrl(String url) throws IOException, FundDeletedException {
        Response<FeedCampaignResponse> response = bffRestClient.getFeedCampaignByUrl(url).execute();

        // The error body is parsed here only to detect a deleted fund. ResponseBody.string()
        // consumes the body, so it can only be read once. Any error code other than 1013 falls
        // through to the shared filter below.
        if (response.errorBody() != null) {
            APIErrorResponse apiErrorResponse = errorHandlingService.mapError(response.errorBody().string());
            // 1013: the fund has been deleted
            if (apiErrorResponse.getApiError().getCode() == 1013) {
                throw new FundDeletedException(apiErrorResponse.getApiError());
            }
        }

        return (FeedCampaignResponse) this.errorHandlingService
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
        return asyncFactory.createObservable(new Callable<GenericErrorHandlingModel>() {
            @Override
            public GenericErrorHandlingModel call() throws Exception {
                return resetPasswordAsync(passwordResetModel);
            }
        });
    }

    /**
     * Runs synchronously on the calling thread; resetPassword supplies the observable around it.
     */
    private GenericErrorHandlingModel resetPasswordAsync(ResetPasswordV2Model resetPasswordModelV2) throws IOException {

        Response<ApplicationJsonResponse> response = fennoTroApiBasePersonV2
                .resetPasswordV2(resetPasswordModelV2)
                .execute();

        // Only 204 counts as success, so a 200 with a body is still flagged as an error.
        GenericErrorHandlingModel genericErrorHandlingModel = new GenericErrorHandlingModel(response.code(), response.message(),
                response.code() != 204);

        // Order matters here. The model is built first, but a 429 that carries an error body
        // throws CaptchaRequiredException instead of returning it, so callers must handle that
        // exception to show a captcha. A 429 without a body is returned as an ordinary error
        // model.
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
        return asyncFactory.createObservable(new Callable<MFAErrorHandling>() {
            @Override
            public MFAErrorHandling call() throws Exception {
                return setMFAChallengeAsync(authToken, mfaFactor);
            }
        });
    }

    /**
     * Runs synchronously on the calling thread; setMFAChallenge supplies the observable around it.
     */
    final MFAErrorHandling setMFAChallengeAsync(String authToken, MFAFactorV2 mfaFactor) throws IOException {

        Response<ApplicationJsonResponse> response = fennoTroApiBasePersonV2.setMFAChallenge(true, authToken, mfaFactor)
                .execute();
        MFAErrorHandling mfaErrorHandling = new MFAErrorHandling();

        // Success for the MFA challenge means exactly 204 No Content. Every other status,
        // including other 2xx codes, sets hasError.
        if (response.code() == HttpURLConnection.HTTP_NO_CONTENT) {
            mfaErrorHandling.setHasError(false);
        } else {
            mfaErrorHandling.setHasError(true);
        }

        mfaErrorHandling.setCode(response.code());
        mfaErrorHandling.setMessage(response.message());
        Response<MFAErrorHandling> mfaErrorHandlingModel = Response.success(mfaErrorHandling);


        // Checked after the model is filled in, so a 429 with an error body throws
        // CaptchaRequiredException and the built model is dropped.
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
     * Runs synchronously on the calling thread; verifyMFA supplies the observable around it.
     */
    final MFAErrorHandling verifyMFAAsync(String token, MFAFactorVerifyV2 mfaFactorVerifyV2) throws IOException {

        Response<ApplicationJsonResponse> response = fennoTroApiBasePersonV2
                .verifyMFA(true, token, mfaFactorVerifyV2)
                .execute();

        MFAErrorHandling eMFAErrorHandlingModel = new MFAErrorHandling();

        // hasError is only ever set to true here. On 204 it keeps whatever value MFAErrorHandling
        // starts with.
        if (response.code() != HttpURLConnection.HTTP_NO_CONTENT) {
            eMFAErrorHandlingModel.setHasError(true);
        }
        eMFAErrorHandlingModel.setMessage(response.message());
        eMFAErrorHandlingModel.setCode(response.code());
        // The session token is read from the raw response headers whether or not the call
        // succeeded. OkHttp returns null when the header is absent, so a null token is expected on
        // failures.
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
        return apiServiceFactory.createAsyncApiService(() -> getCategorySuggestion(initCategory));
    }

    public CategorySuggestionResponse getCategorySuggestion(String initCategory) throws IOException {
        // The endpoint takes a list, but exactly one entry is sent per suggestion request.
        List<CategorySuggestionRequest> list = new ArrayList<>();
        list.add(new CategorySuggestionRequest(initCategory));

        Response<CategorySuggestionResponse> resp = dataCloudService.getCategorySuggestion("application/json",
                "Bearer <DATA_CLOUD_API_TOKEN>", list).execute();
        return errorHandlingService.filterResponseForErrors(resp, false);
    }


    private PostFundAssetUrlResponse getUploadAssetsUrl(String token, String fundId) throws IOException {
        FundAssetUrlModel fundAssetUrlModel = new FundAssetUrlModel("primary", "test");
        Response<PostFundAssetUrlResponse> resp = fennoTroApiCORestClient.getFundAssetsUrl(token, fundId, fundAssetUrlModel).execute();
        return errorHandlingService.filterResponseForErrors(resp, false);
    }

    @Override
    public Observable<PostFundAssetUrlResponse> getUploadAssetsUrlAsync(String token, String fundId) {
        // Only IOException is caught and turned into a null result. Other exceptions from the
        // request or the error filter still propagate through the callable.
        return apiServiceFactory.createAsyncApiService(() -> {
            try {
                return getUploadAssetsUrl(token, fundId);
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        });
    }

    private PostFundAssetUrlResponse replaceFundAsset(String token, String fundId, String assetId) throws IOException {
        FundAssetUrlModel fundAssetUrlModel = new FundAssetUrlModel("primary", "replacement");
        Response<PostFundAssetUrlResponse> resp = fennoTroApiCORestClient.replaceFundAsset(token, fundId,
                assetId, fundAssetUrlModel).execute();
        return errorHandlingService.filterResponseForErrors(resp, false);
    }

    @Override
    public Observable<PostFundAssetUrlResponse> replaceFundAssetAsync(String token, String fundId, String assetId) {
        // Same handling as getUploadAssetsUrlAsync: an IOException yields null, and anything else
        // propagates.
        return apiServiceFactory.createAsyncApiService(() -> {
            try {
                return replaceFundAsset(token, fundId, assetId);
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        });
    }

    private GetFundAssetsResponse getFundCOAssets(String token, String fundId) throws IOException {
        Response<GetFundAssetsResponse> resp = fennoTroApiCORestClient.getFundAssets(token, fundId).execute();
        return errorHandlingService.filterResponseForErrors(resp, false);
    }

    private GetDonorFundAssetsResponse getFundAssets(String token, String fundId) throws IOException {
        Response<GetDonorFundAssetsResponse> resp = bffRestClient.getFundAssets(token, fundId).execute();
        return errorHandlingService.filterResponseForErrors(resp);
    }

    @Override
    public Observable<GetFundAssetsResponse> getFundAssetsAsync(Boolean isCo, String token, String fundId) {
        // Same handling again: only IOException from either branch is turned into a null result.
        return apiServiceFactory.createAsyncApiService(() -> {
            try {
                // isCo is a boxed Boolean, so passing null throws NullPointerException on
                // unboxing. The CO endpoint returns the assets response directly, while the donor
                // endpoint wraps it and getReference() unwraps it.
                return isCo ? getFundCOAssets(token, fundId) : getFundAssets(token, fundId).getReference();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        });
    }
}
