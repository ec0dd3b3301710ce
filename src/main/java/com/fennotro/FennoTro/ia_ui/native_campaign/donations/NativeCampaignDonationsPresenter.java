/*
 * Loads a campaign's donations feed and header data and pushes them to an
 * INativeCampaignDonationsView. setCampaignUrl must run first, because every later fetch uses the
 * stored campaignUrl. It fills the header from the local Realm record, or from an API call when no
 * record exists. rebindData and loadMoreDonations send every response to the shared
 * gfmApiResponseConsumer. That consumer caches social counts in the SingletonPersonContextManager,
 * then hands the donation list, the counts and the next-page parameter to the view.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.donations;

import com.FennoTro.FennoTro.ia_ui.mvp.MVPBasePresenter;
import com.FennoTro.FennoTro.services.FacebookService;
import com.FennoTro.FennoTro.services.IHeartService;
import com.FennoTro.data.database.realms.DonationModel;
import com.FennoTro.data.database.realms.donor.AlgoliaCampaignModel;
import com.FennoTro.data.database.realms.donor.CampaignModel;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.gfmapi.SingletonPersonContextManager;
import com.FennoTro.gfmapi.model.common.ApiViewModel;
import com.FennoTro.gfmapi.model.common.NextPageParam;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.api.response.GFMApiResponse;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.LinkedHashMap;
import java.util.List;

public class NativeCampaignDonationsPresenter extends MVPBasePresenter<INativeCampaignDonationsView> implements INativeCampaignDonationsPresenter {

    private IFennoTroApiService fennoTroApiService;

    /**
     * Donation social counts keyed by string, reassigned by the consumer on every response and
     * passed to the view together with each donation page.
     */
    LinkedHashMap<String, Long> socialCountsDonationsMap;

    private IHeartService heartService;
    private FacebookService facebookService;
    private IErrorHandlingService errorHandlingService;

    private AlgoliaCampaignModel algoliaCampaignModel;
    /**
     * Set only by setCampaignUrl; stays null until then, and every fetch in this class sends it.
     */
    private String campaignUrl;

    /**
     * realmRepository and logger go to the base presenter, which exposes them as the
     * realmRepository and logger fields used below.
     */
    protected NativeCampaignDonationsPresenter(IFennoTroApiService fennoTroApiService,
                                               RealmRepository realmRepository,
                                               BaseLogger logger,
                                               IHeartService heartService, FacebookService facebookService,
                                               IErrorHandlingService errorHandlingService) {
        super(realmRepository, logger);
        this.fennoTroApiService = fennoTroApiService;
        this.heartService = heartService;
        this.facebookService = facebookService;
        this.errorHandlingService = errorHandlingService;
    }

    @Override
    public void rebindData(boolean forceRefresh) {

        // when social counts are missing or a refresh is forced, fetch them first
        if (SingletonPersonContextManager.getInstance().getSocialCountsResponseModel() == null || forceRefresh) {
            // drop the cached counts so the consumer caches the freshly fetched ones
            SingletonPersonContextManager.getInstance().setSocialCountsResponseModel(null);
            // concat subscribes to the donations call only after the social-counts call completes,
            // so responses arrive in that order. The first response finds the singleton cleared,
            // so the consumer stores its counts; the donations response that follows then reads
            // those stored counts.
            Observable.concat(fennoTroApiService.getCampaignSocialCountsAsync(getToken(), campaignUrl),
                    fennoTroApiService.getCampaignDonationsAsync(getToken(), campaignUrl))
                    .subscribe(gfmApiResponseConsumer, errorHandlingService.createErrorHandlingCallback());
        } else {
            // Counts are already cached, so only donations are fetched, and the consumer reads the
            // counts from the singleton.
            fennoTroApiService.getCampaignDonationsAsync(getToken(), campaignUrl)
                    .subscribe(gfmApiResponseConsumer, errorHandlingService.createErrorHandlingCallback());
        }


    }

    @Override
    public void loadMoreDonations(NextPageParam nextPageParam) {
        // Uses the same consumer, so each page again updates the refresh state, the adapter and
        // the endless-scroll parameter.
        fennoTroApiService.getCampaignDonationsPaginatedAsync(getToken(), campaignUrl, nextPageParam)
                .subscribe(gfmApiResponseConsumer, errorHandlingService.createErrorHandlingCallback());
    }

    @Override
    public void setCampaignUrl(String url) {
        this.campaignUrl = url;
        logger.info("campaignUrl: " + this.campaignUrl);

        // Looks for a stored campaign whose "url" field equals the given URL; a hit avoids the
        // network call below.
        this.algoliaCampaignModel = realmRepository.getFirstById(AlgoliaCampaignModel.class, "url", url);
        if (this.algoliaCampaignModel == null) {
            fennoTroApiService.getNativeCampaignsAsync(getToken(), url, false)
                    .subscribe(new Consumer<GFMApiResponse>() {
                        @Override
                        public void accept(GFMApiResponse gfmApiResponse) throws Exception {
                            if (gfmApiResponse == null) {
                                return;
                            }

                            List<ApiViewModel> viewModel = gfmApiResponse.getViewModel();
                            for (int i = 0; i < viewModel.size(); i++) {
                                ApiViewModel apiViewModel = viewModel.get(i);
                                // Binds the header once for each "campaign_detail" entry, using
                                // the campaign id found in that entry's data map.
                                if (apiViewModel.getType().equals("campaign_detail")) {
                                    LinkedHashMap campaignDetail = (LinkedHashMap) apiViewModel.getData();
                                    // The map value must be a boxed Integer for this cast; any
                                    // other type throws ClassCastException inside the consumer.
                                    int campaignId = (int) campaignDetail.get("campaign_id");
                                    LinkedHashMap<Long, CampaignModel> campaignsMapById = gfmApiResponse.getReferences().getCampaignsMapById();
                                    // The reference map is keyed by Long, so the int id is boxed
                                    // as a Long; an Integer key would never equal a Long key and
                                    // the lookup would return null.
                                    CampaignModel campaignModel = campaignsMapById.get(Long.valueOf(campaignId));
                                    view.bindControls(campaignModel.getCampaign_image_url(), (long) campaignId, campaignModel.getCurrency());
                                }
                            }

                        }
                    }, errorHandlingService.createErrorHandlingCallback());
        } else {
            // The local record supplies the same image, id and currency without a network call.
            view.bindControls(algoliaCampaignModel.getCampaign_image_url(),
                    algoliaCampaignModel.getId(),
                    algoliaCampaignModel.getCurrency());
        }

    }

    @Override
    public FacebookService getFacebookService() {
        return facebookService;
    }

    /**
     * Shared by all three fetch paths, so social-count caching and adapter updates behave the same
     * for first loads, refreshes and later pages.
     */
    Consumer<GFMApiResponse> gfmApiResponseConsumer = new Consumer<GFMApiResponse>() {
        @Override
        public void accept(GFMApiResponse gfmApiResponse) throws Exception {
            // Clears the pull-to-refresh indicator as soon as any response arrives.
            view.setRefreshing(false);

            SingletonPersonContextManager singletonPersonContextManager = SingletonPersonContextManager.getInstance();
            if (singletonPersonContextManager.getSocialCountsResponseModel() != null) {
                socialCountsDonationsMap = singletonPersonContextManager.getSocialCountsResponseModel().getDonations();
            } else {
                // otherwise take the social counts from the response references and cache them
                socialCountsDonationsMap = gfmApiResponse.getReferences().getSocialCountsResponseModel().getDonations();
                singletonPersonContextManager.setSocialCountsResponseModel(gfmApiResponse.getReferences().getSocialCountsResponseModel());
            }

            if (gfmApiResponse == null || gfmApiResponse.getViewModel() == null) {
                return;
            }

            // Only "donation_feed" entries update the adapter and pagination; other responses only
            // refresh the cached counts.
            for (ApiViewModel model : gfmApiResponse.getViewModel()) {
                if (model.getType().equals("donation_feed")) {

                    List<DonationModel> donationModels = gfmApiResponse.getReferences().getDonations();


                    view.updateAdapter(socialCountsDonationsMap, donationModels);

                    // The feed entry's next-page parameter is given to the view's endless-scroll
                    // manager, replacing the one from the previous page.
                    view.bindEndlessScrollManager(model.getNextPageParam());
                }
            }
        }
    };
}
