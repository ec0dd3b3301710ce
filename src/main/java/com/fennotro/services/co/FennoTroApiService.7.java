package com.FennoTro.services.co;

import android.content.Context;
import com.FennoTro.data.database.realms.CategoryModel;
import com.FennoTro.data.database.realms.CharityListModel;
import com.FennoTro.data.model.AccountDetail;
import com.FennoTro.data.model.ChangeAccountEmailModel;
import com.FennoTro.data.model.ChangeAccountNameModel;
import com.FennoTro.data.model.ChangeAccountPasswordModel;
import com.FennoTro.data.model.CreditCard;
import com.FennoTro.data.model.GenericErrorHandlingModel;
import com.FennoTro.gfmapi.model.common.ApiViewModel;
import com.FennoTro.gfmapi.model.dashboard.dashboard_cards.DashboardCardViewData;
import com.FennoTro.gfmapi.model.dashboard.dashboard_cards.DashboardCardsViewData;
import com.FennoTro.services.api.NearbyCampaignsModel;
import com.FennoTro.services.api.WrappedGFMAPIResponse;
import com.FennoTro.services.api.mapper.AccountDetailMapper;
import com.FennoTro.services.api.mapper.CreditCardMapper;
import com.FennoTro.services.api.request.BadgeStatusModel;
import com.FennoTro.services.api.request.PaymentMethodsResponse;
import com.FennoTro.services.api.request.StatusModel;
import com.FennoTro.services.api.response.AccountDetailResponse;
import com.FennoTro.services.api.response.AccountResponseV2;
import com.FennoTro.services.api.response.ApplicationJsonResponse;
import com.FennoTro.services.api.response.ChangeAccountPasswordResponse;
import com.FennoTro.services.api.response.DashboardApiResponseModel;
import com.FennoTro.services.api.response.FullAccountDetailsResponseV2;
import com.FennoTro.services.api.response.GFMApiResponse;
import com.FennoTro.services.api.response.NotificationsResponseV2;
import com.FennoTro.services.api.rest.IFennoTroApiRestClient;
import com.FennoTro.services.api.rest.IPersonService;
import com.FennoTro.services.api.rest.IPersonServiceV2;
import com.FennoTro.services.async.IAsyncFactory;
import com.FennoTro.services.donor.ObjectMapperWrapper;
import com.FennoTro.services.error.IErrorHandlingService;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.type.CollectionType;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import javax.annotation.Nullable;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Each public *Async method wraps a private blocking call in a Callable. Retrofit's execute()
 * blocks the calling thread, so the network work happens only when the Callable runs through
 * asyncFactory or apiServiceFactory. Every result passes through
 * errorHandlingService.filterResponseForErrors before it reaches the caller. Requests are spread
 * over separate clients for the CO API, the campaign API, the BFF, the BFF web API and the person
 * API, v1 and v2.
 */
public class FennoTroApiService implements IFennoTroApiService {
    private IFennoTroApiRestClient fennoTroApiCORestClient;
    private IFennoTroApiRestClient fennoTroApiCampaignRestClient;
    private IBFFClient bffRestClient;
    private IBFFWebClient bffWebRestClient;
    private final IPersonService fennoTroApiBasePersonUrl;
    private IPersonServiceV2 fennoTroApiBasePersonV2;
    private IAsyncFactory asyncFactory;
    protected ApiServiceFactory apiServiceFactory;
    private RealmModelManager realmModelManager;
    private IErrorHandlingService errorHandlingService;

    private NearbyCampaignsModel getNearbyCampaigns(
            double latitude, double longitude, int page, int per_page
    ) throws IOException {
        Response<NearbyCampaignsModel> response = bffRestClient.getNearbyCampaigns(latitude,longitude,page,per_page).execute();
        return errorHandlingService.filterResponseForErrors(response);
    }

    @Override public Observable<GFMApiResponse> getPostDonateAsync(final String token, final String campaign) {
        return asyncFactory.createObservable(new Callable<GFMApiResponse>() {
            @Override public GFMApiResponse call() throws Exception { return getPostDonate(token, campaign); }
        });
    }

    /**
     * The post-donate data comes from the campaign client, not the CO client. The token and
     * campaign are passed through unchanged.
     */
    private GFMApiResponse getPostDonate(final String token, final String campaign) throws IOException {
        Response<GFMApiResponse> response = fennoTroApiCampaignRestClient.getPostDonate(token, campaign).execute();
        return errorHandlingService.filterResponseForErrors(response);
    }

    /** Donation Assempply API Calls */
    @Override public Observable<GFMApiResponse> getDonationFromDonationID(final String token, final long donation_id) {
        return asyncFactory.createObservable(new Callable<GFMApiResponse>() {
            @Override public GFMApiResponse call() throws Exception { return getThankYouFromCO(token, donation_id); }
        });
    }

    private GFMApiResponse getThankYouFromCO(String token, long donation_id) throws IOException {
        Response<GFMApiResponse> response = fennoTroApiCORestClient.getThankYouFromCO(token, donation_id).execute();
        return errorHandlingService.filterResponseForErrors(response);
    }

    /**
     * Despite the public name, this goes to the CO client's thank-you-note endpoint for the given
     * donation.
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

    @Override public Observable<GFMApiResponse> postMessageStatusAsync(final String token,
                                                                         final int message_id,
                                                                         final String send_status,
                                                                         final HashMap<String, String> details
    ) {
        return asyncFactory.createObservable(new Callable<GFMApiResponse>() { @Override public GFMApiResponse call() throws Exception {
            return postMessageStatus(token, message_id, send_status, details);
        }});
    }

    private GFMApiResponse postMessageStatus(String token, int message_id,
                                                           String send_status,
                                                           HashMap<String, String> details) throws IOException {
        // The send status and the details map travel together as a StatusModel request body. A
        // null details map is passed through unchanged.
        Response<GFMApiResponse> response = bffRestClient.postMessageStatus(
                token, message_id, new StatusModel(send_status, details)
        ).execute();
        return errorHandlingService.filterResponseForErrors(response);
    }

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
        // The channel id and type are sent as a BadgeStatusModel body rather than as separate
        // parameters.
        Response<GFMApiResponse> response = bffRestClient.postMessageBadgeStatus(
                token, new BadgeStatusModel(channel_id, type)
        ).execute();
        return errorHandlingService.filterResponseForErrors(response);
    }

    /**
     * The count is passed as a String, exactly as given. The throws clause is never exercised
     * here, because the request runs inside the Callable.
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
     * The search runs on the BFF web client, not the CO client. The page number is passed through
     * unchanged.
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
     * The boxed charityId is handed to the client as-is, without unboxing.
     */
    @Override public Observable<GFMApiResponse> searchCharitiesByIdAsync(String token, Long charityId) {
        return apiServiceFactory.createAsyncApiService(new Callable<GFMApiResponse>() {
            @Override public GFMApiResponse call() throws Exception {
                Response<GFMApiResponse> response = bffWebRestClient.searchCharitiesById(token,charityId).execute();
                return errorHandlingService.filterResponseForErrors(response);
            }
        });
    }

    private String loadJSONFromAsset(Context context, String fileName) {
        String json;
        try {
            InputStream is = context.getAssets().open(fileName);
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

    private List<?> getListOfObjectFromJsonFile(Context context, String jsonName, Class<?> clazz) {
        String jsonResponse;
        ObjectMapper objectMapper;
        List<?> resultObj = null;
        try {
            jsonResponse = loadJSONFromAsset(context, jsonName);
            objectMapper = ObjectMapperWrapper.getInstance().getObjectMapper();
            objectMapper.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY);

            CollectionType javaType = objectMapper.getTypeFactory()
                    .constructCollectionType(List.class, clazz);

            resultObj = objectMapper.readValue(jsonResponse, javaType);
        } catch (Exception e) {
            Timber.e(e);
            return null;
        }
        return resultObj;
    }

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
     * This appends one "dashboard_cards" view model with nine dismissable cards to the existing
     * view model list; it does not replace anything there. Each call adds another copy, so calling
     * it twice on one dashboard yields two card groups. A null dashboard or a null view model list
     * leaves the input unchanged.
     */
    protected void addFakeDashboardCards(DashboardApiResponseModel dashboard) {
        if(dashboard == null || dashboard.getViewModel() == null){
            return;
        }
        ApiViewModel apiViewModel = new ApiViewModel();
        apiViewModel.setType("dashboard_cards");
        DashboardCardsViewData dashboardCardsViewData = new DashboardCardsViewData();
        List<DashboardCardViewData> cards = new ArrayList<>();

        // Each card's link is the app's custom scheme followed by a path that repeats the card
        // type exactly. Keep the two strings in step when adding or renaming a card type.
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

        // The cards are attached only after the list is fully built, so the view model never holds
        // a partial list.
        dashboardCardsViewData.setCards(cards);
        apiViewModel.setData(dashboardCardsViewData);
        dashboard.getViewModel().add(apiViewModel);

    }

    @Override public Observable<List<CategoryModel>> getCategoriesAsync(final String token) {
        return asyncFactory.createObservable(new Callable<List<CategoryModel>>() {
            @Override public List<CategoryModel> call() throws Exception { return getCategories(token); }
        }).map(new Function<List<CategoryModel>, List<CategoryModel>>() {
            @Override public List<CategoryModel> apply(List<CategoryModel> categories) {
                realmModelManager.saveReferencesToRealm(categories);
                return categories;
            };
        });
    }

    private List<CategoryModel> getCategories(String token) throws IOException {
        // The category call always passes "root" as its second argument.
        Response<List<CategoryModel>> response = fennoTroApiCORestClient.getCategories(token, "root").execute();
        return errorHandlingService.filterResponseForErrors(response);
    }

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
        // The HTTP status is never handed to filterResponseForErrors as a failure. The raw
        // response is rewrapped with Response.success, so callers read the outcome from the code,
        // message and flag instead. The flag is true for every status except 204 No Content: 204
        // gives false, while 200 or 422 give true.
        Response<GenericErrorHandlingModel> response = Response.success(new GenericErrorHandlingModel(
                apiResponse.code(),
                apiResponse.message(),
                apiResponse.code() != HttpURLConnection.HTTP_NO_CONTENT
        ));
        return errorHandlingService.filterResponseForErrors(response);
    }

    @Override public Observable<GenericErrorHandlingModel> changeAccountEmailAsync(final String token,
                                                                                           final String mfaToken,
                                                                                           final ChangeAccountEmailModel changeAccountEmailModel
    ) {
        return apiServiceFactory.createAsyncApiService(new Callable<GenericErrorHandlingModel>() {
            @Override public GenericErrorHandlingModel call() throws Exception { return changeAccountEmail(token, mfaToken, changeAccountEmailModel); }
        });
    }

    private GenericErrorHandlingModel changeAccountEmail(String token, String mfaToken, ChangeAccountEmailModel changeAccountEmailModel) throws IOException {
        Response<ApplicationJsonResponse> apiResponse = fennoTroApiBasePersonV2.changeAccountEmail(token, mfaToken, changeAccountEmailModel).execute();
        // Same rule as changeAccountName: the status is rewrapped as a success, and only 204
        // clears the flag.
        Response<GenericErrorHandlingModel> response =  Response.success(new GenericErrorHandlingModel(
                apiResponse.code(), apiResponse.message(), apiResponse.code() != HttpURLConnection.HTTP_NO_CONTENT
        ));
        return errorHandlingService.filterResponseForErrors(response);
    }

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
     * The password request needs both the session token and mfaToken. The result is always a
     * success-wrapped ChangeAccountPasswordResponse built from the status line and one header.
     */
    private ChangeAccountPasswordResponse changeAccountPasswordModel(String token, String mfaToken, ChangeAccountPasswordModel changeAccountPasswordModel) throws IOException {
        Response<ApplicationJsonResponse> apiResponse = fennoTroApiBasePersonV2.changeAccountPassword(token, mfaToken, changeAccountPasswordModel).execute();
        // This uses the same rewrapping as changeAccountName, with the flag true for anything but
        // 204. It also copies the x-auth-token response header so the caller can pick up the token
        // issued after the password change. The header value is null when the server sends no such
        // header.
        Response<ChangeAccountPasswordResponse> response = Response.success(new ChangeAccountPasswordResponse(
                apiResponse.code(),
                apiResponse.message(),
                apiResponse.code() != HttpURLConnection.HTTP_NO_CONTENT,
                apiResponse.raw().header("x-auth-token")
        ));
        return errorHandlingService.filterResponseForErrors(response);
    }

    @Override public Observable<FullAccountDetailsResponseV2> getAccountDetailAsync(final String token,
                                                                                          final String mfaToken
    ) {
        return apiServiceFactory.createAsyncApiService(new Callable<FullAccountDetailsResponseV2>() {
            @Override public FullAccountDetailsResponseV2 call() throws Exception { return getAccountDetail(token, mfaToken); }
        });
    }

    private FullAccountDetailsResponseV2 getAccountDetail(String token, String mfaToken) throws IOException {
        // Account details need both the session token and mfaToken. The typed body is filtered
        // directly rather than rewrapped.
        Response<FullAccountDetailsResponseV2> response = fennoTroApiBasePersonV2.getFullAccountDetail(token, mfaToken).execute();
        return errorHandlingService.filterResponseForErrors(response);
    }

    @Override public Observable<GenericErrorHandlingModel> deleteAccountDetailAsync(final String token,
                                                                                          final String mfaToken
    ) {
        return apiServiceFactory.createAsyncApiService(new Callable<GenericErrorHandlingModel>() {
            @Override public GenericErrorHandlingModel call() throws Exception { return deleteAccountDetail(token, mfaToken); }
        });
    }

    private WrappedGFMAPIResponse errorResponse(Response response) throws IOException {
        if(response.code() != 422)return new WrappedGFMAPIResponse();
        WrappedGFMAPIResponse errorResponse = new WrappedGFMAPIResponse();
        String errorResult = "";
        errorResult = response.errorBody().string();
        ObjectMapper objectMapper;
        objectMapper = ObjectMapperWrapper.getInstance().getObjectMapper();
        objectMapper.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY);
        com.FennoTro.services.error.Error genericError = objectMapper.readValue(errorResult, com.FennoTro.services.error.Error.class);
        errorResponse.setErrorResponse(genericError.changePasswordAccountErrorMap());
        return errorResponse;
    }

    @Nullable private GenericErrorHandlingModel deleteAccountDetail(String token, String mfaToken) throws IOException {
        Response<ApplicationJsonResponse> apiResponse= fennoTroApiBasePersonV2.deleteAccountV2(token, mfaToken).execute();
        // Same rule as changeAccountName: only a 204 clears the flag. The method is marked
        // nullable, so callers must handle a null result from filterResponseForErrors.
        Response<GenericErrorHandlingModel> response = Response.success(new GenericErrorHandlingModel(
            apiResponse.code(),
            apiResponse.message(),
            apiResponse.code() != HttpURLConnection.HTTP_NO_CONTENT)
        );
        return errorHandlingService.filterResponseForErrors(response);
    }

    @Override public Observable<AccountDetail> hideAllFundraisersAsync(final String token) {
        return apiServiceFactory.createAsyncApiService(new Callable<AccountDetail>() {
            @Override public AccountDetail call() throws Exception {
            // The mapper reads the name and facebook fields from the response and is passed the
            // response itself. The response must be non-null here, or the getters throw inside the
            // callable and the Observable errors.
            final AccountDetailResponse response = hideAllFundraisers(token);
            return (new AccountDetailMapper()).mapSuccess(response, response.getName(), response.getFacebook());
            }
        });
    }

    private AccountDetailResponse hideAllFundraisers(String token) throws IOException {
        // The request body is a single-entry map sending has_privacy = false. Any other flag must
        // be added to this map.
        final HashMap<String, Boolean> map = new HashMap<>();
        map.put("has_privacy", false);
        // This is the only call in this class that uses the v1 person client.
        Response<AccountDetailResponse> response = fennoTroApiBasePersonUrl.hideAllFundraisers(token, map).execute();
        return errorHandlingService.filterResponseForErrors(response);
    }

    @Override public Observable<ArrayList<CreditCard>> getPaymentMethodsAsync(final String token) {
        return apiServiceFactory.createAsyncApiService(new Callable<ArrayList<CreditCard>>() {
            @Override public ArrayList<CreditCard> call() throws Exception {
                PaymentMethodsResponse response = getPaymentMethods(token);
                CreditCardMapper creditCardMapper = new CreditCardMapper();
                // The cast requires CreditCardMapper.map to return an ArrayList. Any other List
                // type would throw ClassCastException inside the callable, which surfaces as an
                // Observable error.
                ArrayList<CreditCard> finalResponse = (ArrayList<CreditCard>) creditCardMapper.map(response);
                return finalResponse;
            }
        });
    }

    @Override public Observable<NotificationsResponseV2> getNotificationsAsync(final String token,
                                                                                         final String mfaToken
    ) {
        return apiServiceFactory.createAsyncApiService(new Callable<NotificationsResponseV2>() {
            @Override public NotificationsResponseV2 call() throws Exception { return getNotifications(token, mfaToken); }
        });
    }

    /**
     * Notifications use the v2 person client, so mfaToken is required alongside the session token.
     */
    private NotificationsResponseV2 getNotifications(String token, String mfaToken) throws IOException {
        Response<NotificationsResponseV2> response = fennoTroApiBasePersonV2.getNotifications(token, mfaToken).execute();
        return errorHandlingService.filterResponseForErrors(response);
    }

    @Override public Observable<AccountResponseV2> getAccountAsync(final String token,
                                                                               final String mfaToken
    ) {
        return apiServiceFactory.createAsyncApiService(new Callable<AccountResponseV2>() {
            @Override public AccountResponseV2 call() throws Exception { return getAccount(token, mfaToken); }
        });
    }

    /**
     * The account call uses the v2 person client with both tokens and returns the filtered typed
     * body.
     */
    private AccountResponseV2 getAccount(String token, String mfaToken) throws IOException {
        Response<AccountResponseV2> response = fennoTroApiBasePersonV2.getAccount(token, mfaToken).execute();
        return errorHandlingService.filterResponseForErrors(response);
    }
}
