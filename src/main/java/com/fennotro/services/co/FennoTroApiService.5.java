package com.FennoTro.services.co;

import com.FennoTro.data.ScreenCacheKeys;
import com.FennoTro.data.database.realms.PhotosModel;
import com.FennoTro.gfmapi.model.common.NextPageParam;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.api.WrappedGFMAPIResponse;
import com.FennoTro.services.api.response.DeletePleaModel;
import com.FennoTro.services.api.response.GFMApiResponse;
import com.FennoTro.services.api.response.GoogleAuthResponse;
import com.FennoTro.services.api.response.PostPleaModel;
import com.FennoTro.services.api.response.YoutubeAuthResponse;
import com.FennoTro.services.api.rest.CardDismissParameterModel;
import com.FennoTro.services.api.rest.IFennoTroApiRestClient;
import com.FennoTro.services.async.IAsyncFactory;
import com.FennoTro.services.error.IErrorHandlingService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

import retrofit2.Response;

/**
 * Pairs each blocking REST call with an Observable wrapper. Every blocking method runs a Retrofit
 * call on the calling thread with execute(), so it should run off the main thread. The Response
 * always passes through errorHandlingService before anything is returned.
 */
public class FennoTroApiService implements IFennoTroApiService {
    /**
     * Written into paginated requests as the string "10" under the "page_size" key, replacing any
     * page size the caller put there.
     */
    private int default_paging_size = 10;
    private IAsyncFactory asyncFactory;
    private IErrorHandlingService errorHandlingService;
    private BaseLogger logger;
    private IFennoTroApiRestClient fennoTroApiCORestClient;
    private IFennoTroApiRestClient fennoTroApiCampaignRestClient;
    private IBFFClient bffRestClient;

    private IBFFClientV2 bffRestClientV2;

    private RealmModelManager realmModelManager;
    protected ApiServiceFactory apiServiceFactory;

    private Object dismissDashboardCard(String code, String cardTitle, String dismissed) throws IOException {
        CardDismissParameterModel cardDismissParameterModel = new CardDismissParameterModel();
        cardDismissParameterModel.setCardType(dismissed);
        Response<Object> r = this.fennoTroApiCORestClient.dismissDashboardCard(code, cardTitle, cardDismissParameterModel).execute();
        return this.errorHandlingService.filterResponseForErrors(r);
    }

    @Override
    public Observable<String> getGoogleAccessTokenForThankYouAsync(final String code) {

        Observable<GoogleAuthResponse> observable = asyncFactory.createObservable(new Callable<GoogleAuthResponse>() {
            @Override
            public GoogleAuthResponse call() throws Exception {
                return getGoogleAccessTokenForThankYou(code);
            }
        });

        // RxJava 2 does not allow a mapper to return null. If the response carries no access
        // token, the stream ends with a NullPointerException instead of emitting a value.
        return observable.map(new Function<GoogleAuthResponse, String>() {
            @Override
            public String apply(GoogleAuthResponse googleAuthResponse) {
                return googleAuthResponse.getAccess_token();
            }
        });
    }

    @Override
    public Observable<String> getGoogleAccessTokenForCampaignUpdateAsync(final String code, final List<String> previousTokens) {
        Observable<YoutubeAuthResponse> observable = asyncFactory.createObservable(new Callable<YoutubeAuthResponse>() {
            @Override
            public YoutubeAuthResponse call() throws Exception {
                return getGoogleAccessTokenForCampaignUpdate(code, previousTokens);
            }
        });
        // Same null rule as the thank-you variant: a missing access token becomes a
        // NullPointerException error, not an emitted null.
        return observable.map(new Function<YoutubeAuthResponse, String>() {
            @Override
            public String apply(YoutubeAuthResponse googleAuthResponse) {
                return googleAuthResponse.getAccess_token();
            }
        });
    }

    /**
     * The id parameter is named ucgId here and ugcId in the show and delete methods. Both are sent
     * as the content id to the CO client.
     */
    public GFMApiResponse hideUserGeneratedContent(String token, final String campaignUrl, final long ucgId) throws IOException {
        Response<GFMApiResponse> r = this.fennoTroApiCORestClient.hideContentForUgc(token, campaignUrl, ucgId).execute();
        return this.errorHandlingService.filterResponseForErrors(r);
    }

    @Override
    public Observable<GFMApiResponse> hideUserGeneratedContentAsync(final String token, final String campaignUrl, final long ucgId) {
        // Goes through apiServiceFactory, not asyncFactory, unlike the delete and deactivate
        // wrappers. Switching factories changes which wrapping the call gets.
        return this.apiServiceFactory.createAsyncApiService(new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return hideUserGeneratedContent(token, campaignUrl, ucgId);
            }
        });
    }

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

    public Object deletedUserGeneratedContent(String token, final String campaignUrl, final long ugcId) throws IOException {
        Response<Object> r = this.fennoTroApiCORestClient.deletedUserGeneratedContent(token, campaignUrl, ugcId).execute();
        return this.errorHandlingService.filterResponseForErrors(r);

    }

    @Override
    public Observable<Object> deletedUserGeneratedContentAsync(final String token, final String campaignUrl, final long ugcId) {
        // Built with asyncFactory directly, not apiServiceFactory, unlike the hide and show
        // content wrappers.
        Observable<Object> o = this.asyncFactory.createObservable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                return deletedUserGeneratedContent(token, campaignUrl, ugcId);
            }
        });

        return o.map(new Function<Object, Object>() {
            @Override
            public Object apply(Object o) {
                return o;
            }
        });
    }


    /**
     * Retrofit client method is spelled makeDonationAnyonymous; the service method keeps the
     * corrected spelling.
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
     * Returns a wrapper instead of the bare response. The wrapper can carry either the response or
     * an error, and the async mapping inspects both.
     */
    public WrappedGFMAPIResponse<GFMApiResponse> getPleaThankVideo(String token, final String campaignUrl) throws IOException {
        Response<GFMApiResponse> r = this.fennoTroApiCORestClient.getPleaThankVideo(token, campaignUrl).execute();
        return this.errorHandlingService.filterAndGenerateWrappedApiResponse(r);
    }

    @Override
    public Observable<PhotosModel> getPleaThankVideoAsync(final String token, final String campaignUrl) {
        Observable<WrappedGFMAPIResponse<GFMApiResponse>> observable = this.apiServiceFactory.createAsyncApiService(new Callable<WrappedGFMAPIResponse<GFMApiResponse>>() {
            @Override
            public WrappedGFMAPIResponse<GFMApiResponse> call() throws Exception {
                return getPleaThankVideo(token, campaignUrl);
            }
        });
        // Never emits null. If the response has no photo list, or the list is empty, an empty
        // PhotosModel is emitted, so callers must handle a model with no data.
        return observable.map(new Function<WrappedGFMAPIResponse<GFMApiResponse>, PhotosModel>() {
            @Override
            public PhotosModel apply(WrappedGFMAPIResponse<GFMApiResponse> gfmApiResponseWrappedGFMAPIResponse) {
                PhotosModel mPhotoModel = new PhotosModel();
                if (gfmApiResponseWrappedGFMAPIResponse !=null && gfmApiResponseWrappedGFMAPIResponse.getGmfResponse() != null && gfmApiResponseWrappedGFMAPIResponse.getGmfResponse().getReferences() != null && gfmApiResponseWrappedGFMAPIResponse.getGmfResponse().getReferences().getPhotos() != null) {
                    // Only the first photo is used; any further entries are dropped.
                    if (gfmApiResponseWrappedGFMAPIResponse.getGmfResponse().getReferences().getPhotos().size() > 0) {
                        mPhotoModel = gfmApiResponseWrappedGFMAPIResponse.getGmfResponse().getReferences().getPhotos().get(0);
                    }
                } else if (gfmApiResponseWrappedGFMAPIResponse !=null && gfmApiResponseWrappedGFMAPIResponse.hasError() && gfmApiResponseWrappedGFMAPIResponse.getErrorResponse().getApiError() != null) {
                    String errorMsg = gfmApiResponseWrappedGFMAPIResponse.getErrorResponse().getApiError().getMessage();
                    if (errorMsg != null) {
                        logger.error("could not get plea thank video", new Throwable(errorMsg));
                    }
                }
                return mPhotoModel;
            }
        });
    }

    public WrappedGFMAPIResponse<GFMApiResponse> postPleaThankVideo(String token, final String campaignUrl, final PostPleaModel postVideo) throws IOException {
        Response<GFMApiResponse> r = this.fennoTroApiCORestClient.postPleaThankVideo(token, campaignUrl, postVideo).execute();
        return this.errorHandlingService.filterAndGenerateWrappedApiResponse(r);
    }

    @Override
    public Observable<PhotosModel> postPleaThankVideoAsync(final String token, final String campaignUrl, final PostPleaModel postVideo) {
        Observable<WrappedGFMAPIResponse<GFMApiResponse>> observable = asyncFactory.createObservable(new Callable<WrappedGFMAPIResponse<GFMApiResponse>>() {
            @Override
            public WrappedGFMAPIResponse<GFMApiResponse> call() throws Exception {
                return postPleaThankVideo(token, campaignUrl, postVideo);
            }
        });
        // Same result rules as getPleaThankVideoAsync: an empty PhotosModel when photos are
        // absent, otherwise the first photo.
        return observable.map(new Function<WrappedGFMAPIResponse<GFMApiResponse>, PhotosModel>() {
            @Override
            public PhotosModel apply(WrappedGFMAPIResponse<GFMApiResponse> gfmApiResponseWrappedGFMAPIResponse) {
                PhotosModel mPhotoModel = new PhotosModel();
                if (gfmApiResponseWrappedGFMAPIResponse !=null && gfmApiResponseWrappedGFMAPIResponse.getGmfResponse() != null && gfmApiResponseWrappedGFMAPIResponse.getGmfResponse().getReferences() != null && gfmApiResponseWrappedGFMAPIResponse.getGmfResponse().getReferences().getPhotos() != null) {
                    logger.info("video posted to GFM youtube-post sucessfully");
                    // The full response references are saved before the first photo is picked.
                    // This save happens even when the photo list is empty.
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
        // Same result rules as the other plea video mappings: an empty PhotosModel when photos are
        // absent, otherwise the first photo.
        return observable.map(new Function<WrappedGFMAPIResponse<GFMApiResponse>, PhotosModel>() {
            @Override
            public PhotosModel apply(WrappedGFMAPIResponse<GFMApiResponse> gfmApiResponseWrappedGFMAPIResponse) {
                PhotosModel mPhotoModel = new PhotosModel();
                if (gfmApiResponseWrappedGFMAPIResponse !=null && gfmApiResponseWrappedGFMAPIResponse.getGmfResponse() != null && gfmApiResponseWrappedGFMAPIResponse.getGmfResponse().getReferences() != null && gfmApiResponseWrappedGFMAPIResponse.getGmfResponse().getReferences().getPhotos() != null) {
                    List<PhotosModel> mPhotoModels = gfmApiResponseWrappedGFMAPIResponse.getGmfResponse().getReferences().getPhotos();
                    // Every returned photo is saved to Realm, not just the first one that is
                    // emitted, and the save runs even for an empty list.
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

    @Override
    public GoogleAuthResponse getGoogleAccessTokenForThankYou(String code) throws IOException {
        Response<GoogleAuthResponse> r = this.fennoTroApiCORestClient.getGoogleAccessTokenForThankYou(code).execute();
        return this.errorHandlingService.filterResponseForErrors(r);
    }

    @Override
    public YoutubeAuthResponse getGoogleAccessTokenForCampaignUpdate(String code, List<String> previousTokens) throws IOException {
        Response<YoutubeAuthResponse> r = this.fennoTroApiCORestClient.getGoogleAccessTokenForCampaignUpdate(code, previousTokens).execute();
        // Unlike the other calls here, this one passes false as the second argument to
        // filterResponseForErrors.
        return this.errorHandlingService.filterResponseForErrors(r, false);
    }

    public GFMApiResponse getMyDonations(String token) throws IOException {
        Response<GFMApiResponse> r = this.fennoTroApiCORestClient.getMyDonations(token).execute();
        return this.errorHandlingService.filterResponseForErrors(r);
    }

    @Override
    public Observable<GFMApiResponse> getMyDonationsAsync(final String token) {
        // Tied to ScreenCacheKeys.MyDonationsFeedScreen. Keep the key matched to the screen that
        // shows this feed.
        return this.apiServiceFactory.createAsyncApiServiceWithScreenName(ScreenCacheKeys.MyDonationsFeedScreen, new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return getMyDonations(token);
            }
        });
    }

    public GFMApiResponse deactivateFund(String token, final String campaignUrl) throws IOException {
        Response<GFMApiResponse> r = this.fennoTroApiCORestClient.deactivate(token, campaignUrl).execute();
        return this.errorHandlingService.filterResponseForErrors(r);
    }

    @Override
    public Observable<GFMApiResponse> deactivateFundAsync(final String token, final String campaignUrl) {
        // Uses asyncFactory with no screen key, unlike the campaign feed wrappers.
        return this.asyncFactory.createObservable(new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return deactivateFund(token, campaignUrl);
            }
        });
    }

    public GFMApiResponse getNativeCampaigns(String token, final String campaignUrl) throws IOException {
        Response<GFMApiResponse> r = this.bffRestClientV2.getNativeCampaigns(token, campaignUrl).execute();
        return this.errorHandlingService.filterResponseForErrors(r);
    }

    /**
     * Same endpoint name as getNativeCampaigns, but sent through the CO client instead of
     * bffRestClientV2.
     */
    public GFMApiResponse getCOCampaigns(String token, final String campaignUrl) throws IOException {
        Response<GFMApiResponse> r = this.fennoTroApiCORestClient.getNativeCampaigns(token, campaignUrl).execute();
        return this.errorHandlingService.filterResponseForErrors(r);
    }

    @Override
    public Observable<GFMApiResponse> getNativeCampaignsAsync(final String token, final String campaignUrl, final Boolean isCOSharing) {
        return this.apiServiceFactory.createAsyncApiService(new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                // isCOSharing is a boxed Boolean. A null value throws a NullPointerException here
                // on unboxing, and the Observable receives it as an error. true routes to the CO
                // client; false routes to the BFF v2 client.
                if (isCOSharing) {
                    return getCOCampaigns(token, campaignUrl);
                }
                return getNativeCampaigns(token, campaignUrl);
            }
        }, true);
    }

    public GFMApiResponse getCampaignUpdates(String token, final String campaignUrl) throws IOException {
        Response<GFMApiResponse> r = this.fennoTroApiCampaignRestClient.getCampaignUpdates(token, campaignUrl).execute();
        return this.errorHandlingService.filterResponseForErrors(r);
    }

    @Override
    public Observable<GFMApiResponse> getCampaignUpdatesAsync(final String token, final String campaignUrl) {
        // Shares CampaignUpdatesFeedsScreen with getCampaignUpdatesPaginatedAsync, so the full and
        // paged update fetches use the same screen key.
        return this.apiServiceFactory.createAsyncApiServiceWithScreenName(ScreenCacheKeys.CampaignUpdatesFeedsScreen, new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return getCampaignUpdates(token, campaignUrl);
            }
        });
    }

    /**
     * Blocking fetch of one page of campaign updates. params must not be null, or the call throws
     * a NullPointerException before any request is made.
     */
    public GFMApiResponse getCampaignUpdatesPaginated(String token, final String campaignUrl, final NextPageParam params) throws IOException {
        // This puts page_size into the caller's own map, so the NextPageParam keeps page_size=10
        // afterwards. When getParams() is null, no page size is added and null is sent as the
        // query map.
        if(params.getParams() != null ) {
            params.getParams().put("page_size", String.valueOf(default_paging_size));
        }
        // The timestamp is read before the request and sent with it, so the page is fetched
        // against the value held at call time.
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
     * Same paging rules as getCampaignUpdatesPaginated: params must be non-null, and its map gets
     * page_size overwritten with 10.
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
        // Shares CampaignDonationsFeedsScreen with getCampaignDonationsAsync(token, campaignUrl).
        return this.apiServiceFactory.createAsyncApiServiceWithScreenName(ScreenCacheKeys.CampaignDonationsFeedsScreen, new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return getCampaignDonationsPaginated(token, campaignUrl, params);
            }
        });
    }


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
     * limit and offset are passed unchanged to the BFF v2 client. No page size default applies
     * here, unlike the paginated campaign calls.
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
     * Goes to bffRestClient, the first BFF client, while comments go to bffRestClientV2. limit and
     * offset are passed unchanged.
     */
    public GFMApiResponse getFeedCampaignDonations(final String campaignUrl, final int limit, final int offset) throws IOException {
        Response<GFMApiResponse> r = this.bffRestClient.getCampaignDonations(campaignUrl, limit, offset).execute();
        return this.errorHandlingService.filterResponseForErrors(r);
    }

    /**
     * Overload of getCampaignDonationsAsync. This one takes limit/offset with no token and hits
     * the BFF client. The token overload hits the campaign REST client under a screen key.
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

}
