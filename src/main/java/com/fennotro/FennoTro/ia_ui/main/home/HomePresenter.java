/*
 * Drives the home feed: it works out a location for the nearby-campaigns card, fetches nearby and
 * discovery results, and turns each feed response into view rows. Coordinates come from the
 * in-memory point, then from saved preference strings, then from geocoding a saved place name, or
 * else from a device fix reported through the location handler registered in the constructor.
 * Every feed response goes through handleDataReceived, which fills or refreshes the nearby card
 * and appends discovery rows with paging. The fields latLng, nearbyCampaignsViewModel,
 * isUpdateLocation and isLoadingMore are shared across these callbacks and decide whether the card
 * is inserted or refreshed in place and whether the trending header is added.
 */
package com.FennoTro.FennoTro.ia_ui.main.home;

import android.content.SharedPreferences;
import android.location.Address;
import android.location.Location;

import com.FennoTro.FennoTro.ia_ui.mvp.MVPBasePresenter;
import com.FennoTro.FennoTro.ia_ui.nearby_campaigns.INearbyCampaignsRepository;
import com.FennoTro.FennoTro.ia_ui.search_base.ISearchRepository;
import com.FennoTro.FennoTro.services.IGFMGPSAndLocationService;
import com.FennoTro.FennoTro.services.IGFMPermissionsService;
import com.FennoTro.FennoTro.services.IHeartService;
import com.FennoTro.FennoTro.services.ILocationReceivedHandler;
import com.FennoTro.FennoTro.services.IShareCampaignBottomSheetService;
import com.FennoTro.FennoTro.services.IShareConfigService;
import com.FennoTro.FennoTro.services.ShareService;
import com.FennoTro.FennoTro.services.experiments.ExperimentsManager;
import com.FennoTro.FennoTro.services.experiments.IExperimentsManager;
import com.FennoTro.data.database.realms.FundModel;
import com.FennoTro.data.database.realms.IPersonModel;
import com.FennoTro.data.database.realms.donor.AlgoliaCampaignModel;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.data.service.StringFormatting;
import com.FennoTro.gfmapi.SingletonPersonContextManager;
import com.FennoTro.gfmapi.model.common.ApiViewModel;
import com.FennoTro.gfmapi.model.common.NextPageParam;
import com.FennoTro.gfmapi.model.feeds.DiscoveryFeedViewData;
import com.FennoTro.gfmapi.model.share.TrackShareShareType;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.api.response.GFMApiResponse;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.donor.IUnauthenticatedFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;
import com.algolia.search.model.search.Point;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class HomePresenter extends MVPBasePresenter<IHomeView> implements IHomePresenter {

    protected IShareCampaignBottomSheetService shareCampaignBottomSheetService;
    protected Observable<GFMApiResponse> searchFromNetworkObservable;
    protected IErrorHandlingService errorHandlingService;
    protected ISearchRepository searchRepository;
    protected SharedPreferences sharedPreferences;
    protected IFennoTroApiService fennoTroApiService;
    protected IUnauthenticatedFennoTroApiService unauthenticatedFennoTroApiService;
    protected IHeartService heartService;

    /**
     * Cached search coordinates; when null, getSearchNearby falls back to saved preferences,
     * geocoding or a device fix, and generateNearbyObservable skips the nearby request.
     */
    private Point latLng;
    /**
     * When true, a nearby response refreshes the existing card through updateAdapter instead of
     * passing new rows, and getDataWithNearby skips the discovery request.
     */
    public boolean isUpdateLocation;
    private FundModel model;
    /**
     * The single nearby card row; it is added to a row list only when created, so later responses
     * update the same object until clearData resets it.
     */
    private ApiViewModel nearbyCampaignsViewModel;
    /**
     * One list reused for every nearby response: it is cleared and refilled, and the same instance
     * is handed to each new NearbyDataModel, so earlier data models see the new contents.
     */
    private List<AlgoliaCampaignModel> nearbyAlgoliaCampaignModels;
    /**
     * Set by loadMoreCampaigns and reset only by clearData; while true, the trending header row is
     * not added.
     */
    private boolean isLoadingMore = false;
    private IShareConfigService shareConfigService;
    private IGFMGPSAndLocationService gfmgpsAndLocationService;
    private IGFMPermissionsService gfmPermissionsService;
    private INearbyCampaignsRepository nearbyCampaignsRepository;
    private IPersonModel personModel;

    private IExperimentsManager experimentsManager;

    public HomePresenter(BaseLogger logger,
                         IFennoTroApiService fennoTroApiService,
                         RealmRepository repository,
                         IErrorHandlingService errorHandlingService,
                         IUnauthenticatedFennoTroApiService unauthenticatedFennoTroApiService,
                         SharedPreferences sharedPreferences,
                         IShareCampaignBottomSheetService shareCampaignBottomSheetService,
                         IHeartService heartService,
                         IShareConfigService shareConfigService,
                         ISearchRepository searchRepository,
                         IGFMPermissionsService gfmPermissionsService,
                         IGFMGPSAndLocationService gfmgpsAndLocationService,
                         INearbyCampaignsRepository nearbyCampaignsRepository) {
        super(repository, logger);

        experimentsManager = new ExperimentsManager(repository);
        this.shareConfigService = shareConfigService;
        this.gfmgpsAndLocationService = gfmgpsAndLocationService;
        this.gfmPermissionsService = gfmPermissionsService;
        this.model = getCurrentFund();
        this.nearbyCampaignsRepository = nearbyCampaignsRepository;
        this.errorHandlingService = errorHandlingService;
        this.shareCampaignBottomSheetService = shareCampaignBottomSheetService;
        this.shareCampaignBottomSheetService.setNotShareFlow(true);
        this.shareCampaignBottomSheetService.setShareType(ShareService.ShareType.person);
        this.shareCampaignBottomSheetService.setTrackShareSheetType(TrackShareShareType.CampaignLandingShare);
        this.fennoTroApiService = fennoTroApiService;
        this.heartService = heartService;
        this.sharedPreferences = sharedPreferences;
        this.searchRepository = searchRepository;
        this.unauthenticatedFennoTroApiService = unauthenticatedFennoTroApiService;

        // Device fixes and reverse-geocoded addresses arrive here asynchronously, after
        // getCurrentLocationWithPermission or getCurrentLocation.
        this.gfmgpsAndLocationService.setLocationReceivedHandler(new ILocationReceivedHandler() {
            @Override
            public void receivedLocation(Location location) {

                // Saved as strings so getSearchNearby can parse them back later, where the default
                // "0" means unset.
                sharedPreferences.edit().putString("latitude", String.valueOf(location.getLatitude())).apply();
                sharedPreferences.edit().putString("longitude", String.valueOf(location.getLongitude())).apply();

                // Narrowed to float because the search Point takes floats.
                float longitude = (float) location.getLongitude();
                float latitude = (float) location.getLatitude();
                latLng = new Point(latitude, longitude);
            }

            @Override
            public void receivedListAddress(List<Address> listAddress) {
                if (listAddress != null && !listAddress.isEmpty()) {
                    String address = gfmgpsAndLocationService.getFormattedLocation(listAddress);
                    // Shortens the stored label, e.g. "City, ST, USA" becomes "City, ST".
                    address = address.replace(", USA", "");
                    sharedPreferences.edit().putString("searchLocation", address).commit();

                    // If a nearby card already exists, the new location refreshes it in place
                    // instead of adding another card.
                    isUpdateLocation = nearbyCampaignsViewModel != null;
                    // Uses latLng if receivedLocation set it; otherwise getSearchNearby reads
                    // saved coordinates or geocodes the name just saved.
                    getSearchNearby();
                    view.setRefreshing(true);
                } else {
                    // With no address, feeds load with whatever latLng holds; a null point gives
                    // the empty nearby card.
                    getDataWithNearby();
                }
            }
        });
    }

    @Override
    public IPersonModel getPerson() {
        return getCurrentUser();
    }

    @Override
    public FundModel getFund() {
        // Refreshes the cached fund that updateShareConfig reads.
        model = getCurrentFund();
        return model;
    }

    @Override
    public void updateShareConfig() {
        String token = getToken();
        // Uses the fund cached at construction or by the last getFund call.
        shareConfigService.updateCampaignShareConfig(token, model.getUrl());
    }

    @Override
    public void clearData() {
        // The next nearby response then creates and inserts a fresh card, and the next discovery
        // response adds the trending header again.
        this.nearbyCampaignsViewModel = null;
        isUpdateLocation = false;
        isLoadingMore = false;
    }


    @Override
    public void updateHome() {
        logger.info("updateHome");
        view.setRefreshing(true);
        // Clearing the point makes getSearchNearby re-read saved coordinates or the saved place
        // name rather than reuse the cached one.
        this.latLng = null;
        // Only the nearby card is refreshed in place; getDataWithNearby then skips refetching
        // discovery.
        this.isUpdateLocation = true;
        getSearchNearby();
    }

    @Override
    public void getCurrentLocation() {
        gfmgpsAndLocationService.getCurrentLocation();
    }

    @Override
    public void getSearchNearby() {
        // Order tried: cached point, saved coordinates, saved place name, then a device fix.
        if (this.latLng != null) {
            getDataWithNearby();
        } else {
            // Missing preferences read as 0.0, so a saved point at exactly 0,0 counts as no
            // coordinates.
            double latitude = Double.parseDouble(sharedPreferences.getString("latitude", "0"));
            double longitude = Double.parseDouble(sharedPreferences.getString("longitude", "0"));
            String searchLocation = sharedPreferences.getString("searchLocation", "");

            // With nothing saved, a fix is requested only if permission is granted and location
            // services are on; the result returns through the handler, and this call then fetches
            // nothing because both checks below fail.
            if (latitude == 0 && longitude == 0 && StringFormatting.isEmpty(searchLocation)) {
                if (view.permissionGranted() && gfmgpsAndLocationService.getIsLocationServiceOn()) {
                    gfmgpsAndLocationService.getCurrentLocationWithPermission();
                } else {
                    // Loads feeds without a location; latLng is null, so an empty nearby card is
                    // shown.
                    getDataWithNearby();
                    return;
                }
            }

            // Either coordinate being non-zero counts as saved, e.g. latitude "40.1" and longitude
            // "0" give Point(40.1, 0.0).
            if (latitude != 0 || longitude != 0) {
                this.latLng = new Point((float) latitude, (float) longitude);
                getDataWithNearby();
                return;
            } else if (!StringFormatting.isEmpty(searchLocation)) {
                // Resolve the saved location name to coordinates
                gfmgpsAndLocationService.getFromLocationNameAsync(searchLocation, 1).subscribe(new Consumer<List<Address>>() {
                    @Override
                    public void accept(List<Address> addresses) throws Exception {
                        // Only the first geocoding match is used; an empty result leaves latLng
                        // null and fetches nothing.
                        if (addresses != null && !addresses.isEmpty()) {
                            latLng = new Point((float) addresses.get(0).getLatitude(), (float) addresses.get(0).getLongitude());
                            logger.info(searchLocation + " latitude: " + addresses.get(0).getLatitude() + "Longitude: " + latLng.getLongitude());
                            // Persisted so the next getSearchNearby finds coordinates without
                            // geocoding again.
                            sharedPreferences.edit().putString("latitude", String.valueOf(latLng.getLatitude())).commit();
                            sharedPreferences.edit().putString("longitude", String.valueOf(latLng.getLongitude())).commit();
                            getDataWithNearby();
                        }
                    }
                });
            }

        }
    }


    /**
     * Issues the nearby request when a point exists, otherwise shows an empty nearby card, then
     * requests the first discovery page; both responses reach handleDataReceived.
     */
    private void getDataWithNearby() {
        Observable<GFMApiResponse> nearbyObservable = generateNearbyObservable();
        if (nearbyObservable != null) {
            getData(nearbyObservable);

            // On a location update only the nearby card is reloaded and the discovery feed already
            // shown is kept.
            if (isUpdateLocation) {
                logger.info("isUpdateLocation");
                return;
            }
        } else if(latLng == null) {
            // newList stays empty when the card already exists, so the existing card just receives
            // empty data and no row is inserted.
            List<ApiViewModel> newList = new ArrayList<>();
            if(nearbyCampaignsViewModel == null) {
                nearbyCampaignsViewModel = new ApiViewModel();
                newList.add(nearbyCampaignsViewModel);
            }
            logger.info("show empty nearby card");
            nearbyCampaignsViewModel.setType("nearby_campaigns_view");
            nearbyCampaignsViewModel.setData(new NearbyDataModel());
            view.updateDataSet(newList, "nearby_feed");
        }

        getToken();
        // An empty query with no page parameter requests the first discovery page.
        searchFromNetworkObservable = unauthenticatedFennoTroApiService.searchAsyncWithNoFilter("", null);
        getData(searchFromNetworkObservable);

    }


    /**
     * Builds rows from one response: the nearby card from "nearby_feed", then a trending header
     * and one row per campaign from "discovery_feed"; both sections append to the same newList
     * within a call.
     */
    protected final Consumer<GFMApiResponse> handleDataReceived = new Consumer<GFMApiResponse>() {
        @Override
        public void accept(GFMApiResponse response) {
            // Stops the spinner before any check, so it also stops for a null response.
            view.setRefreshing(false);

            List<ApiViewModel> newList = new ArrayList<>();

            if (response == null) {
                return;
            }
            LinkedHashMap<String, ApiViewModel> viewModels = response.getViewModelListAsMap();
            ApiViewModel nearbyViewModel = viewModels.get("nearby_feed");
            if (nearbyViewModel != null) {
                logger.info("handleDataReceived nearbyViewModel");
                DiscoveryFeedViewData data = (DiscoveryFeedViewData) nearbyViewModel.getData();
                // Returning here also skips any discovery section in the same response.
                if(data == null) return;
                if(nearbyCampaignsViewModel == null) {
                    nearbyCampaignsViewModel = new ApiViewModel();
                    newList.add(nearbyCampaignsViewModel);
                }

                if(nearbyAlgoliaCampaignModels == null) {
                    nearbyAlgoliaCampaignModels = new ArrayList<>();
                } else {
                    nearbyAlgoliaCampaignModels.clear();
                }
                NearbyDataModel nearbyDataModel = new NearbyDataModel();
                Map<String, AlgoliaCampaignModel> campaignModelMap = response.getReferences().getAlgoliaCampaignsMap();
                // Campaign urls key the references map; order follows the url array, and a url
                // missing from the map adds a null entry.
                ArrayList<String> idList = new ArrayList<>(Arrays.asList(data.getCampaign_urls()));
                for(String id : idList) {
                    AlgoliaCampaignModel campaignModel = campaignModelMap.get(id);
                    nearbyAlgoliaCampaignModels.add(campaignModel);
                }
                nearbyDataModel.setCampaignModelList(nearbyAlgoliaCampaignModels);
                // Label is the saved place name, empty if none was saved.
                nearbyDataModel.setCurrentLocationStr(sharedPreferences.getString("searchLocation", ""));
                nearbyCampaignsViewModel.setType("nearby_campaigns_view");
                nearbyCampaignsViewModel.setData(nearbyDataModel);
                if(isUpdateLocation) {
                    logger.info("isUpdateLocation nearby campaigns");
                    view.setRefreshing(false);
                    view.updateAdapter(1, 1);
                } else {
                    view.updateDataSet(newList, "nearby_feed");

                }
            }

            ApiViewModel discoveryViewModel = viewModels.get("discovery_feed");
            if (discoveryViewModel != null) {


                // Only the first page gets the header; pages requested by loadMoreCampaigns skip
                // it.
                if(!isLoadingMore) {
                    logger.info("add popular now card");
                    ApiViewModel popularViewModel = new ApiViewModel();
                    popularViewModel.setType("trending_header_card");
                    newList.add(popularViewModel);
                }


                DiscoveryFeedViewData data = (DiscoveryFeedViewData) discoveryViewModel.getData();

                Map<String, AlgoliaCampaignModel> campaignModelMap = response.getReferences().getAlgoliaCampaignsMap();
                // Each url becomes one trending row, e.g. three urls yield three rows after the
                // header.
                ArrayList<String> idList = new ArrayList<>(Arrays.asList(data.getCampaign_urls()));
                ApiViewModel viewModelTmp;
                for(String id : idList) {
                    AlgoliaCampaignModel campaignModel = campaignModelMap.get(id);
                    viewModelTmp = new ApiViewModel();
                    viewModelTmp.setType("trending_campaign_list");
                    viewModelTmp.setData(campaignModel);
                    newList.add(viewModelTmp);
                }
                view.updateDataSet(newList, "discovery_feed");
                NextPageParam nextPageParam = discoveryViewModel.getNextPageParam();
                // Without a next-page parameter no scroll paging is bound.
                if(nextPageParam != null) {
                    view.bindEndlessScrollManager(nextPageParam);
                }

            }

        }
    };

    /**
     * Returns null when no coordinates are known, which callers treat as skipping the nearby
     * request.
     */
    private Observable<GFMApiResponse> generateNearbyObservable() {
        if (this.latLng == null) {
            return null;
        }
        return fennoTroApiService.getNearbyCampaignsAsync(this.latLng.getLatitude(), this.latLng.getLongitude(), 0, 6);
    }

    private void getData(Observable<GFMApiResponse> observable) {
        // Accepts the null from generateNearbyObservable without subscribing.
        if (observable == null) {
            return;
        }
        observable.subscribe(handleDataReceived, errorHandlingService.createErrorHandlingCallback(false));
    }

    @Override
    public void handleLocationPermission(int requestCode, String[] permissions, int[] grantResults) {
        gfmPermissionsService.handlePermissionReceived(requestCode, permissions, grantResults);
    }

    @Override
    public void loadMoreCampaigns(NextPageParam nextPageParam) {
        // nextPageParam must be non-null because its params are read for logging; the returned
        // rows are appended by handleDataReceived without the header.
        view.setRefreshing(true);
        isLoadingMore = true;
        logger.info("endlessScrollManager.getNextPageParam(): " + nextPageParam.getParams().get("ctoken"));
        unauthenticatedFennoTroApiService.searchAsyncWithNoFilter("", nextPageParam).subscribe(handleDataReceived, errorHandlingService.createErrorHandlingCallback(false));
    }

    @Override
    public boolean getExperiment() {
        try{
            // Any exception, such as a missing logged-in context, yields false.
            return experimentsManager.isFeatureOnForUser(SingletonPersonContextManager.getInstance().getLoggedInUserContext(realmRepository).getPrimaryUserId(), ExperimentsManager.ExperimentNames.SUGGEST_UPGRADE);
        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public long getCurrentFundId() {
        return getCurrentFund().getId();
    }

    @Override
    public boolean isLoggedIn() {
        try {
            // Each link of the chain is checked, and any null means not logged in; exceptions are
            // logged and also give false.
            if(SingletonPersonContextManager.getInstanceForViewModel() == null || SingletonPersonContextManager.getInstanceForViewModel().getLoggedInUserContext(realmRepository) == null || SingletonPersonContextManager.getInstanceForViewModel().getLoggedInUserContext(realmRepository).getAuth() == null) {
                return false;
            }

            return SingletonPersonContextManager.getInstanceForViewModel().getLoggedInUserContext(realmRepository).getAuth().isLogged_in();
        } catch (Exception e) {
            Timber.e(e);
        }
        return false;
    }
}
