package com.FennoTro.services.co;

import com.FennoTro.data.ScreenCacheKeys;
import com.FennoTro.data.database.realms.CommentModel;
import com.FennoTro.data.database.realms.UserModel;
import com.FennoTro.data.database.realms.VideoUploadResponseModel;
import com.FennoTro.data.database.realms.VideoUrlModel;
import com.FennoTro.gfmapi.model.braze_message.BadgeCountModel;
import com.FennoTro.gfmapi.model.braze_message.PushMessagesModel;
import com.FennoTro.gfmapi.model.common.NextPageParam;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.api.WrappedGFMAPIResponse;
import com.FennoTro.services.api.bigweb_api_service_to_deprecate.IForgotPasswordServiceClient;
import com.FennoTro.services.api.legacy_api_service.model.ResetPasswordModel;
import com.FennoTro.services.api.request.ContactsUploadBody;
import com.FennoTro.services.api.request.SupportersUploadBody;
import com.FennoTro.services.api.response.CanUploadContactResponse;
import com.FennoTro.services.api.response.ContactUploadResponse;
import com.FennoTro.services.api.response.FeedsApiResponseModel;
import com.FennoTro.services.api.response.GFMApiResponse;
import com.FennoTro.services.api.response.UpdatesApiResponseModel;
import com.FennoTro.services.api.rest.DonationsByIdsParameterModel;
import com.FennoTro.services.api.rest.IFennoTroApiRestClient;
import com.FennoTro.services.api.rest.PushNotificationRegisterationModel;
import com.FennoTro.services.api.rest.ShareTrackModel;
import com.FennoTro.services.async.IAsyncFactory;
import com.FennoTro.services.error.IErrorHandlingService;
import com.fasterxml.jackson.core.JsonParseException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import java.io.IOException;
import java.util.concurrent.Callable;

import retrofit2.Response;

/**
 *
 *  rx android client to the fennotro api.
 */
public class FennoTroApiService implements IFennoTroApiService {
    /**
     * Each Async method wraps a private or public blocking method in an Observable. A blocking
     * method runs a Retrofit call with execute() and hands the Response to errorHandlingService,
     * so it must not be called directly on the Android main thread.
     */
    private IErrorHandlingService errorHandlingService;
    private BaseLogger logger;
    protected ApiServiceFactory apiServiceFactory;
    private IAsyncFactory asyncFactory;
    private IFennoTroApiRestClient fennoTroApiCORestClient;

    private IBFFClient bffRestClient;

    private IForgotPasswordServiceClient forgotPasswordServiceClient;

    private Realm realm;

    @Override
    public Observable<GFMApiResponse> turnDonationAnonymousAsync(final String token, final String fundUrl, final long donationId) {
        // Goes through apiServiceFactory rather than asyncFactory, like the other GFMApiResponse
        // calls here.
        return apiServiceFactory.createAsyncApiService(new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return turnDonationAnonymous(token, fundUrl, donationId);
            }
        });
    }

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


    @Override
    public Observable<Object> deleteUpdatesAsync(final String token, final String fundUrl, final int update_id) {
        // Uses asyncFactory directly, so the filtered delete response is emitted as an untyped
        // Object.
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
                        CommentModel row = realm.where(CommentModel.class).equalTo("comment_id", comment_id).findFirst();
                        row.deleteFromRealm();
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

    @Override
    public Observable<ResetPasswordModel> sendForgotPasswordEmailAsync(final String emailAddress) {
        // The result is a ResetPasswordModel whose flags tell the outcome. A non-successful
        // response does not surface as an error in the stream.
        return asyncFactory.<ResetPasswordModel>createObservable(new Callable<ResetPasswordModel>() {
            @Override
            public ResetPasswordModel call() throws Exception {
                return sendForgotPasswordEmail(emailAddress);
            }
        });
    }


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
        // Sets the status on the caller's model synchronously, before anything subscribes. The
        // caller sees STATUS_START on its object even if the returned Observable is never
        // subscribed.
        model.setStatus(ShareTrackModel.STATUS_START);

        // The channel string is the literal "facebook", the same value trackShareFacebookEndAsync
        // sends, so start and end records share a channel.
        return trackShareStartAsync(token, "facebook", model);
    }


    @Override
    public Observable<Object> trackShareFacebookEndAsync(final String token, final ShareTrackModel shareTrackModel, boolean isSharedSuccessfully) {
        // The status is chosen and written on the calling thread at call time, not when the
        // request runs. If the same model was passed to the start call, that object now carries
        // the end status.
        shareTrackModel.setStatus(isSharedSuccessfully ? ShareTrackModel.STATUS_SUCCESS : ShareTrackModel.STATUS_FAIL);

        return asyncFactory.<Object>createObservable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                return trackShare(token, "facebook", shareTrackModel);
            }
        });
    }


    @Override
    public Observable<WrappedGFMAPIResponse<GFMApiResponse>> connectFacebookAsync(final String token, final String facebookToken, final String facebookUserId) {

        return apiServiceFactory.createAsyncApiService(new Callable<WrappedGFMAPIResponse<GFMApiResponse>>() {
            @Override
            public WrappedGFMAPIResponse<GFMApiResponse> call() throws Exception {
                return connectFacebook(token, facebookToken, facebookUserId);
            }
        });
    }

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
     * Blocking: it issues the request with execute() on the calling thread. registerBrazeAsync
     * wraps it for use from the UI.
     */
    public Object registerBraze(String token, PushNotificationRegisterationModel pushNotificationRegisterationModel) throws IOException {
        Response<Object> response = bffRestClient.registerBraze(token, pushNotificationRegisterationModel).execute();
        return errorHandlingService.filterResponseForErrors(response);
    }

    /**
     * Blocking like registerBraze. unregisterBrazeAsync runs it through asyncFactory.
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


    public PushMessagesModel getPushMessages(String device_id, String after, int page_size, String channel_type) throws IOException {
        Response<PushMessagesModel> response = bffRestClient.getPushMessages(device_id, after, page_size, channel_type).execute();
        return errorHandlingService.filterResponseForErrors(response);
    }

    @Override
    public Observable<PushMessagesModel> getPushMessagesAsync(final String token, final String after, final int pageSize, final String channelType) {
        return asyncFactory.<PushMessagesModel>createObservable(new Callable<PushMessagesModel>() {
            @Override
            public PushMessagesModel call() throws Exception {
                // The first argument of getPushMessages is its device_id. The value passed here is
                // the token parameter of this method.
                return FennoTroApiService.this.getPushMessages(token, after, pageSize, channelType);
            }
        });
    }

    /**
     * Blocking. getBadgeCountAsync wraps it.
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





    @Override
    public Observable<FeedsApiResponseModel> getSupportersFeedAsync(final String token, final String fundUrlPath, final NextPageParam nextPageParam) {
        // The feed read and the delete, toggle and invite calls below all run under the same
        // ScreenCacheKeys.SupportersFeedScreen key.
        return apiServiceFactory.createAsyncApiServiceWithScreenName(ScreenCacheKeys.SupportersFeedScreen, new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return getSupportersFeed(token, fundUrlPath, nextPageParam);
            }
        });
    }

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
        // True sends markDonated and false sends markUnDonated. The request is never skipped, and
        // both branches go through the same error filter.
        if (isIsDonated) {
            response = fennoTroApiCORestClient.markDonated(token, fundUrl, supporterId).execute();
        } else {
            response = fennoTroApiCORestClient.markUnDonated(token, fundUrl, supporterId).execute();
        }
        return errorHandlingService.filterResponseForErrors(response);
    }

    @Override
    public Observable<GFMApiResponse> inviteSupporterAsync(final String token, final String fundUrl, final SupportersUploadBody supportersUploadBody) {
        return apiServiceFactory.createAsyncApiServiceWithScreenName(ScreenCacheKeys.SupportersFeedScreen, new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return inviteSupporter(token, fundUrl, supportersUploadBody);
            }
        });
    }

    /**
     * Page size forced into every supporters-feed request that carries a parameter map. It is sent
     * as its decimal string.
     */
    private int default_paging_size = 10;


    private GFMApiResponse inviteSupporter(String token, final String fundUrl, SupportersUploadBody supportersUploadBody) throws IOException {
        Response<GFMApiResponse> response = fennoTroApiCORestClient.inviteSupporter(token, fundUrl, supportersUploadBody).execute();
        // Filtered with false as the second argument, the same position where parse_video_url
        // passes its reportToToast flag.
        return errorHandlingService.filterResponseForErrors(response, false);
    }

    /**
     * -- synchronous calls
     */
    private FeedsApiResponseModel getSupportersFeed(String token, String fundUrl, NextPageParam nextPageParam) throws IOException {
        // When getParams() returns null no page size is added and the null map goes to the request
        // as is. Otherwise put() overwrites any page_size the caller set, so every page asks for
        // default_paging_size: with 10, the map holds "page_size" -> "10".
        if (nextPageParam.getParams() != null) {
            nextPageParam.getParams().put("page_size", String.valueOf(default_paging_size));
        }
        Response<FeedsApiResponseModel> response = fennoTroApiCORestClient.getSupportersFeedLive(token, fundUrl, nextPageParam.getParams(), getLastFetchedTimeStamp()).execute();
        return errorHandlingService.filterResponseForErrors(response);
    }


    @Override
    public Observable<Integer> uploadContactsAsync(final String token, final ContactsUploadBody contactsUploadBody) {
        //check if we can upload contact first
        return canUploadContactsAsync(token).observeOn(Schedulers.newThread())
                .map(new Function<Boolean, Integer>() {
                    @Override
                    public Integer apply(Boolean canUpload) {
                        // The emitted Integer encodes three outcomes. It is the server's inserted
                        // count on success, -1 when the filtered response is null or an
                        // IOException is thrown, and 0 when uploading is not allowed. A successful
                        // upload that inserted nothing also yields 0.
                        if (canUpload) {
                            try {
                                ContactUploadResponse contactUploadResponse = uploadContacts(token, contactsUploadBody);
                                Integer successfullyUploaded = 0;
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
                        return 0;
                    }
                }).observeOn(AndroidSchedulers.mainThread());

    }

    private ContactUploadResponse uploadContacts(String token, ContactsUploadBody contactsUploadBody) throws IOException {
        Response<ContactUploadResponse> response = fennoTroApiCORestClient.uploadContacts(token, contactsUploadBody).execute();
        return errorHandlingService.filterResponseForErrors(response, false);
    }

    public Observable<Boolean> canUploadContactsAsync(final String token) {
        return asyncFactory.<Boolean>createObservable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                CanUploadContactResponse canUploadContactResponse = canUploadContacts(token);
                // Never emits null. A null filtered response counts as "cannot upload", so the
                // Boolean unboxed in uploadContactsAsync is always set.
                if (canUploadContactResponse != null) {
                    return canUploadContactResponse.isCan_upload();
                }
                return false;
            }
        });
    }

    private CanUploadContactResponse canUploadContacts(String token) throws IOException {
        Response<CanUploadContactResponse> response = fennoTroApiCORestClient.canUploadContacts(token).execute();
        return errorHandlingService.filterResponseForErrors(response, false);
    }

    @Override
    public Observable<GFMApiResponse> getUpdateFeedsAsync(final String token, final String fund_url) {
        return apiServiceFactory.createAsyncApiService(new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return getUpdatesFeed(token, fund_url);
            }
        });
    }

    private GFMApiResponse getUpdatesFeed(String token, String fundUrl) throws IOException {
        Response<UpdatesApiResponseModel> response = fennoTroApiCORestClient.getUpdatesFeed(token, fundUrl).execute();
        return errorHandlingService.filterResponseForErrors(response);
    }


    private WrappedGFMAPIResponse<GFMApiResponse> connectFacebook(String token, String facebookToken, String facebookUserId) throws IOException {
        // The request body is a new UserModel carrying only the Facebook token and Facebook user
        // id. No other user field is set here.
        UserModel user = new UserModel();
        user.setFacebook_token(facebookToken);
        user.setFacebook_id(facebookUserId);

        Response<GFMApiResponse> response = fennoTroApiCORestClient.connectFacebook(token, user).execute();
        // Returns the wrapped form from filterAndGenerateWrappedApiResponse instead of the bare
        // filtered body, matching the WrappedGFMAPIResponse type of connectFacebookAsync.
        return errorHandlingService.filterAndGenerateWrappedApiResponse(response);
    }


    private WrappedGFMAPIResponse<GFMApiResponse> updateFacebookPermissions(String token, String facebookToken, String facebookUserId) throws Exception {
        // Same two-field UserModel body as connectFacebook, sent to the permissions endpoint
        // instead.
        UserModel user = new UserModel();
        user.setFacebook_token(facebookToken);
        user.setFacebook_id(facebookUserId);

        Response<GFMApiResponse> response = fennoTroApiCORestClient.updateFacebookPermissions(token, user).execute();
        return errorHandlingService.filterAndGenerateWrappedApiResponse(response);
    }


    private Object trackShare(String token, String shareChannel, ShareTrackModel model) throws IOException {
        // Logs the channel and the model's toString() before the request is sent, so the line
        // appears even when the call fails.
        logger.info("**** TRACK SHARE ****\n share channel -> " + shareChannel + " " + model);
        Response<Object> response = fennoTroApiCORestClient.trackShare(token, shareChannel, model).execute();
        return errorHandlingService.filterResponseForErrors(response);
    }


    @Deprecated
    private ResetPasswordModel sendForgotPasswordEmail(String emailAddress) throws IOException {
        try {
            Response<Object> response = forgotPasswordServiceClient.sendForgotPasswordEmail(emailAddress).execute();
            ResetPasswordModel resetPasswordModel = new ResetPasswordModel();
            // Only a successful response is inspected for the bad-email marker. The match
            // lower-cases the body first, so "RULE=BadEmail" counts as well.
            if (response.isSuccessful()) {
                // a successful response may carry no body
                Object responseBody = response.body();
                String body = responseBody != null ? responseBody.toString() : null;
                if (body != null && body.toLowerCase().contains("rule=bademail")) {
                    resetPasswordModel.setContainsBadEmailRule(true);
                    return resetPasswordModel;
                } else {
                    resetPasswordModel.setContainsGenericError(true);
                    return resetPasswordModel;
                }
            } else {
                resetPasswordModel.setContainsGenericError(true);
                return resetPasswordModel;
            }
        } catch (JsonParseException ex) {
            return new ResetPasswordModel();
        }
    }

    @Override
    public Observable<VideoUploadResponseModel> parseVideoUrl(final String token, final VideoUrlModel video_url) {
        // Defaults reportToToast to true, so callers of this overload get the filter's reporting
        // behaviour.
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
        return errorHandlingService.filterResponseForErrors(response, reportToToast);
    }

    @Override
    public Observable<Object> dismissDashboardCardAsync(final String token, final String fundUrl, final String cardType) {
        return asyncFactory.<Object>createObservable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                return dismissDashboardCard(token, fundUrl, cardType);
            }
        });
    }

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
        // The endpoint takes a list of ids. A single donation is sent as a one-element array, e.g.
        // donationId 42 becomes [42].
        DonationsByIdsParameterModel donationsByIdsParameterModel = new DonationsByIdsParameterModel();
        donationsByIdsParameterModel.setDonationIds(new long[]{donationId});
        Response<GFMApiResponse> response = fennoTroApiCORestClient.getDonationsByIds(token, fundUrl, donationsByIdsParameterModel).execute();
        return errorHandlingService.filterResponseForErrors(response);
    }

}
