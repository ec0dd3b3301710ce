package com.FennoTro.services.co;

import com.FennoTro.data.database.realms.DonationModel;
import com.FennoTro.data.database.realms.UserModel;
import com.FennoTro.data.database.realms.donor.AlgoliaCampaignModel;
import com.FennoTro.gfmapi.model.common.ApiViewModel;
import com.FennoTro.gfmapi.model.common.NextPageParam;
import com.FennoTro.gfmapi.model.feeds.DiscoveryFeedViewData;
import com.FennoTro.gfmapi.model.teams.Invitations;
import com.FennoTro.services.api.NearbyCampaignsModel;
import com.FennoTro.services.api.WrappedGFMAPIResponse;
import com.FennoTro.services.api.request.HeartContentModel;
import com.FennoTro.services.api.request.IdModel;
import com.FennoTro.services.api.request.PostCommentModel;
import com.FennoTro.services.api.response.ApiReferencesModel;
import com.FennoTro.services.api.response.GFMApiResponse;
import com.FennoTro.services.api.rest.IFennoTroApiRestClient;
import com.FennoTro.services.async.IAsyncFactory;
import com.FennoTro.services.error.IErrorHandlingService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Callable;

import retrofit2.Response;

/**
 * Wraps the FennoTro REST endpoints. Each endpoint has a blocking method that runs the Retrofit
 * call and filters it for errors, and an Async variant that defers that method into an Observable.
 * Hearts, comments and social counts go through fennoTroApiCampaignRestClient. Team and Facebook
 * calls go through fennoTroApiCORestClient.
 */
public class FennoTroApiService implements IFennoTroApiService {

    private IAsyncFactory asyncFactory;
    private IFennoTroApiRestClient fennoTroApiCORestClient;
    private IFennoTroApiRestClient fennoTroApiCampaignRestClient;
    private IErrorHandlingService errorHandlingService;
    protected ApiServiceFactory apiServiceFactory;
    /**
     * Used on the calling thread in getAlgoliaCampaignFromLocalAsync and on the main thread in
     * getNearbyCampaignsAsync. Because of Realm's thread confinement, both uses need the thread
     * that opened this instance.
     */
    private Realm realm;

    public GFMApiResponse getPersonHearts(String access_token) throws IOException {
        // execute() sends the request synchronously and blocks the calling thread, so this must
        // not be called on the Android main thread. A transport failure throws IOException. An
        // HTTP error status comes back as a Response and is left to filterResponseForErrors. Every
        // blocking method below follows this pattern.
        Response<GFMApiResponse> response = this.fennoTroApiCampaignRestClient.getPersonHearts(access_token).execute();
        GFMApiResponse getPersonHeartsResponse = this.errorHandlingService.filterResponseForErrors(response);
        return getPersonHeartsResponse;
    }

    @Override
    public Observable<GFMApiResponse> getPersonHeartsAsync(final String access_token) {
        // The blocking call is deferred into a Callable. The thread it runs on is decided by
        // apiServiceFactory, not here.
        return this.apiServiceFactory.createAsyncApiService(new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return getPersonHearts(access_token);
            }
        });
    }

    public GFMApiResponse likeUpdate(String access_token, IdModel item_id) throws IOException {
        Response<GFMApiResponse> response = this.fennoTroApiCampaignRestClient.heartUpdate(access_token, item_id).execute();
        GFMApiResponse likesResponse = this.errorHandlingService.filterResponseForErrors(response);
        return likesResponse;
    }

    @Override
    public Observable<GFMApiResponse> likeUpdateAsync(final String access_token, long item_id) {
        // The IdModel is built once, on the calling thread, before the Observable exists.
        final IdModel item_id_model = new IdModel(item_id);
        return this.asyncFactory.createObservable(new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return likeUpdate(access_token, item_id_model);
            }
        });
    }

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

    public GFMApiResponse getCampaignCommentsbyPage(String access_token, String fund_url, NextPageParam nextPageParam) throws IOException {
        // nextPageParam must not be null, since its params are read here. The last-fetched
        // timestamp is sent with the page params on every page request.
        Response<GFMApiResponse> response = this.fennoTroApiCampaignRestClient.getCampaignCommentsbyPage(access_token, fund_url, nextPageParam.getParams(), getLastFetchedTimeStamp()).execute();
        GFMApiResponse commentsResponse = this.errorHandlingService.filterResponseForErrors(response);
        return commentsResponse;
    }

    @Override
    public Observable<GFMApiResponse> getCampaignCommentsByPageAsync(final String access_token, final String fund_url, final NextPageParam nextPageParam) {
        return this.apiServiceFactory.createAsyncApiService(new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                return getCampaignCommentsbyPage(access_token, fund_url, nextPageParam);
            }
        }, true);
    }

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

    private GFMApiResponse heartContent(String access_token, long item_id, long fund_id) throws IOException {
        // Unlike the comment, campaign and donation hearts, this body carries both the item id and
        // the fund id.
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

    private GFMApiResponse unheartContent(String access_token, long item_id, long fund_id) throws IOException {
        // Same body shape as heartContent, so item_id and fund_id must match the pair that was
        // hearted.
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

    public WrappedGFMAPIResponse<GFMApiResponse> connectPersonToFacebook(String access_token, String facebook_token, String facebook_id) throws IOException {
        // The UserModel carries only the Facebook token and id. Its other fields stay at their
        // defaults in the request body.
        UserModel userModel = new UserModel();
        userModel.setFacebook_token(facebook_token);
        userModel.setFacebook_id(facebook_id);
        Response<GFMApiResponse> response = this.fennoTroApiCORestClient.connectPersonToFacebook(access_token, userModel).execute();
        // This one returns a wrapped response from filterAndGenerateWrappedApiResponse instead of
        // the bare filtered response.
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
        // This makes no request and ignores access_token. Each subscription gets two fixed
        // donations of 125 with empty profile URLs and timestamps.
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

    @Override
    public Observable<GFMApiResponse> getAlgoliaCampaignFromLocalAsync(final String fund_url) {
        // The Realm lookup runs on the calling thread when this method is called, not when the
        // Observable is subscribed. Only the first row with a matching url is used.
        final AlgoliaCampaignModel algoliaCampaignModel = realm.where(AlgoliaCampaignModel.class).equalTo("url", fund_url).findFirst();
        return this.asyncFactory.createObservable(new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                // Inside the callable the managed object is only null-checked and none of its
                // fields are read. The URL put into the feed comes from fund_url.
                if(algoliaCampaignModel!=null) {
                    final GFMApiResponse searchResponse = GFMApiResponse.create();
                    // The campaign list in references is left empty. The local campaign appears
                    // only as a URL in the feed data.
                    searchResponse.getReferences().setAlgoliaCampaigns(new ArrayList<AlgoliaCampaignModel>());
                    List<String> campaignList = new ArrayList<>();
                    ApiViewModel searchViewModel = new ApiViewModel();
                    // A local hit is shaped like a one-item discovery_feed so it can be consumed
                    // the same way as a search result.
                    searchViewModel.setType("discovery_feed");
                    DiscoveryFeedViewData discoveryFeedViewData = new DiscoveryFeedViewData();
                    searchViewModel.setData(discoveryFeedViewData);
                    searchResponse.getViewModel().add(searchViewModel);
                    campaignList.add(fund_url);
                    discoveryFeedViewData.setCampaign_urls(campaignList.toArray(new String[campaignList.size()]));
                    return searchResponse;
                }else{
                    // When nothing matches locally, a bare response is returned with no view model
                    // and no discovery_feed entry.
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

    public GFMApiResponse getTeamInvitations(String access_token, String fund_url) throws IOException {
        Response<GFMApiResponse> response = this.fennoTroApiCORestClient.getTeamInvitations(access_token, fund_url).execute();
        GFMApiResponse filtered = this.errorHandlingService.filterResponseForErrors(response);
        return filtered;
    }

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
        // Unlike the other Async methods, this one builds its own Observable and schedulers. The
        // callable runs on a fresh thread for each subscription, and the result is then moved to
        // the main thread for the Realm write.
        return Observable.fromCallable(new Callable<GFMApiResponse>() {
            @Override
            public GFMApiResponse call() throws Exception {
                // getReferences() and getViewModel() are dereferenced here without null checks, so
                // this relies on create() supplying both.
                final GFMApiResponse searchResponse = GFMApiResponse.create();
                searchResponse.getReferences().setAlgoliaCampaigns(new ArrayList<AlgoliaCampaignModel>());
                List<String> campaignList = new ArrayList<>();
                ApiViewModel searchViewModel = new ApiViewModel();
                searchViewModel.setType("nearby_feed");
                DiscoveryFeedViewData discoveryFeedViewData = new DiscoveryFeedViewData();
                searchViewModel.setData(discoveryFeedViewData);
                searchResponse.getViewModel().add(searchViewModel);

                // nclusters is used directly as the page size. A value of 0 requests zero hits at
                // offset 0 on every page.
                int page_size =  nclusters;
                // ctoken counts pages from zero, so ctoken 0 starts at offset 0. Both products are
                // int, so a very large ctoken times nclusters overflows before the call is made.
                NearbyCampaignsModel algoliaResponse = getNearbyCampaigns(lat, lon, ctoken* page_size, page_size);
                // The offset for this page is ctoken * page_size, and hasNext is true when at
                // least one hit lies past that offset. For example, with page_size 10 and ctoken 2
                // the request starts at offset 20, so hasNext is true only when nbHits is at least
                // 21.
                boolean has_next_page = (page_size * ctoken + 1) <= algoliaResponse.getNbHits();
                NextPageParam nextPageParam = new NextPageParam();
                nextPageParam.setHasNext(has_next_page);
                HashMap<String, String> ctokenParam = new HashMap<>();
                // The token for the following page is ctoken + 1 as a string. The caller is
                // expected to send it back as ctoken on the next request.
                ctokenParam.put("ctoken", String.valueOf(ctoken+1));
                nextPageParam.setParams(ctokenParam);
                searchViewModel.setNextPageParam(nextPageParam);

                // When hits is null, campaign_urls ends up as an empty array. The view model and
                // next-page param are still returned.
                if (algoliaResponse.getHits() != null) {
                    for (AlgoliaCampaignModel result : algoliaResponse.getHits()) {
                        searchResponse.getReferences().getAlgoliaCampaigns().add(result);
                        campaignList.add(result.getUrl());
                    }
                }

                discoveryFeedViewData.setCampaign_urls(campaignList.toArray(new String[campaignList.size()]));

                return searchResponse;
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<GFMApiResponse, GFMApiResponse>() {
            @Override
            public GFMApiResponse apply(final GFMApiResponse gfmApiResponse) {
                if (gfmApiResponse != null) {
                    // This map runs on the Android main thread because of observeOn above, so the
                    // transaction uses the realm field on that thread. A Realm instance may only
                    // be used on the thread that opened it, so this field must belong to the main
                    // thread. executeTransaction is synchronous and holds the main thread until
                    // the write finishes.
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // The whole response is passed in, and the write happens inside the
                            // surrounding transaction.
                            saveReferencesOnlyToRealm(realm, gfmApiResponse);
                        }
                    });
                }

                return gfmApiResponse;
            }
        });
    }

}
