/*
 * Runs the home feed screen: a swipe-to-refresh RecyclerView over apiViewModelList, a search bar
 * and a suggested-upgrade alert, fed by an injected IHomePresenter through the IHomeView
 * callbacks. onCreateView injects dependencies and binds views. onActivityCreated sends sign-up
 * arrivals into the create flow and calls bindControls, which wires the adapter and ends in
 * refreshHome. Each refresh empties the list, drops paging, puts a start-campaign card at index 0
 * and asks the presenter for nearby results. The presenter answers through updateDataSet and
 * bindEndlessScrollManager.
 */
package com.FennoTro.FennoTro.ia_ui.main.home;

import android.Manifest;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.FennoTro.FennoTro.FennoTroApplication;
import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.common.ReferredFrom;
import com.FennoTro.FennoTro.components.SearchTextFieldComponent;
import com.FennoTro.FennoTro.constants.FundraiserCreateEntryPoint;
import com.FennoTro.FennoTro.controls.EndlessScrollManager;
import com.FennoTro.FennoTro.ia_ui.main.MainActivity;
import com.FennoTro.FennoTro.ia_ui.mvp.MVPBaseFragment;
import com.FennoTro.FennoTro.ia_ui.search_base.NativeSearchResultsRecyclerAdapter;
import com.FennoTro.FennoTro.model.FundraiserHeaderInfoTransition;
import com.FennoTro.FennoTro.services.GFMAlertService;
import com.FennoTro.FennoTro.services.IAcceptHandler;
import com.FennoTro.FennoTro.services.IHeartService;
import com.FennoTro.FennoTro.services.IShareCampaignBottomSheetService;
import com.FennoTro.FennoTro.services.NavigationService;
import com.FennoTro.data.database.realms.constants.MediaConstants;
import com.FennoTro.data.database.realms.donor.AlgoliaCampaignModel;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.gfmapi.model.common.ApiViewModel;
import com.FennoTro.gfmapi.model.common.NextPageParam;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class HomeFragment extends MVPBaseFragment  implements IHomeView {

    @Inject
    IHomePresenter homePresenter;
    @Inject
    BaseLogger logger;
    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    IFennoTroApiService fennoTroApiService;
    @Inject
    IHeartService heartService;
    @Inject
    RealmRepository realmRepository;
    @Inject
    IShareCampaignBottomSheetService shareCampaignBottomSheetService;
    @Inject
    IErrorHandlingService errorHandlingService;

    /**
     * This list is passed to HomeRecyclerViewAdapter in bindControls. Every change made here is
     * followed by a matching notify call on that adapter.
     */
    protected List<ApiViewModel> apiViewModelList = new ArrayList<>();
    /**
     * Stays null until the presenter's first bindEndlessScrollManager call, and goes back to null
     * on each refreshHome.
     */
    protected EndlessScrollManager<NextPageParam> endlessScrollManager;
    private HomeRecyclerViewAdapter homeRecyclerViewAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Set false before each nearby request and true when results tagged nearby_feed arrive.
     */
    private boolean nearbyLoaded = false;
    /**
     * Copied from MainActivity in onCreateView and compared against INTRO_BROWSE_FUNDRAISERS when
     * deciding on the upgrade alert.
     */
    private String referredFrom = "";

    @BindView(R.id.search_bar)
    SearchTextFieldComponent search_bar;

    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.feed_recycler_view)
    public RecyclerView feedRecyclerView;

    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps this instance across configuration changes, so apiViewModelList and the paging
        // state survive a rotation.
        setRetainInstance(true);
        rootView = inflater.inflate(R.layout.ia_fragment_home, container, false);
        // The cast assumes the host is MainActivity. Injection must come before setView and before
        // any injected field is read.
        MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.component().inject(this);
        referredFrom = mainActivity.referredFrom;
        homePresenter.setView(this);
        // The three @BindView fields are null until this call fills them from rootView.
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        checkOrigin();
        bindControls();
    }

    /**
     * Acts only for arrivals from sign-up. A nonzero fund id from the presenter resumes that
     * fundraiser in the create flow, and zero starts a new one. Both launches pass "sign_up" and
     * HOME, and MainActivity is then told through campaignLoadedOnSignUp.
     */
    private void checkOrigin() {
        if (getActivity() != null && ((MainActivity) getActivity()).isFromSignUp()) {

            long incompleteFundraiserId = homePresenter.getCurrentFundId();
            if (incompleteFundraiserId != 0) {
                NavigationService.launchCreateCampaignFlowFromIncompleteCampaign(getActivity(),
                        incompleteFundraiserId, homePresenter.getFund().isClipsCampaign(),
                        FundraiserCreateEntryPoint.HOME, "sign_up", true, true);
            } else {
                NavigationService.launchCreateFlowForAdditionalCampaign(getActivity(), "sign_up", true, FundraiserCreateEntryPoint.HOME);
            }

            ((MainActivity) getActivity()).campaignLoadedOnSignUp();
        }
    }

    /**
     * The layout manager is set before the adapter, and the adapter is attached before refreshHome
     * inserts anything. The token and the logged-in state are read from the presenter once, here.
     */
    public void bindControls() {
        logger.info("bindControls");

        swipeRefreshLayout.setColorSchemeResources(R.color.gfm_brand_green, R.color.gfm_brand_green, R.color.gfm_brand_green);
        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        feedRecyclerView.setLayoutManager(layoutManager);

        homeRecyclerViewAdapter = new HomeRecyclerViewAdapter(getActivity(), apiViewModelList, logger,
                fennoTroApiService, heartService, homePresenter.getToken(), realmRepository,
                shareCampaignBottomSheetService, errorHandlingService,
                sharedPreferences, ((MainActivity) getActivity()).isFromIntroToBrowseFundraisers, homePresenter.isLoggedIn());
        // Repeats the intro-browse flag given to the constructor, falling back to false when the
        // fragment has no activity.
        homeRecyclerViewAdapter.setIsFromIntroToBrowseFundraisers(getActivity() != null && ((MainActivity) getActivity()).isFromIntroToBrowseFundraisers);
        // Both callbacks ignore the row position.
        homeRecyclerViewAdapter.setLocationClickEventListener(new HomeRecyclerViewAdapter.LocationClickEventListener() {
            @Override
            public void onUseCurrentLocation(int position) {
                homePresenter.getCurrentLocation();
            }

            @Override
            public void onEnterLocation(int position) {
                NavigationService.launchSearchLocation(getActivity());
            }
        });

        homeRecyclerViewAdapter.setSearchResultEventsListener(new NativeSearchResultsRecyclerAdapter.SearchResultEventsListener() {
            @Override
            public void onClicked(String url, ImageView imageView, ReferredFrom referredFrom, AlgoliaCampaignModel data) {
                // The ReferredFrom argument is not used. Only the url, the image for the
                // transition and the campaign data are passed on.
                navigateToUrl(url, imageView, data);
            }

            @Override
            public void onCommentClicked(AlgoliaCampaignModel data, ImageView imageView) {
                NavigationService.launchNativeCampaignWithUrlWriteComment(getActivity(), data.getUrl(), imageView, ((MainActivity) getActivity()).isFromIntroToBrowseFundraisers);
            }
        });

        feedRecyclerView.setAdapter(homeRecyclerViewAdapter);

        // Pull-to-refresh reruns the same full reset as the first load.
        swipeRefreshLayout.setOnRefreshListener(this::refreshHome);

        // The upgrade check runs each time controls are bound, not on each refresh.
        showSuggestedUpgradeAlert();

        search_bar.clickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logger.event("tab_search_clicked");
                // The search screen gets the same intro-browse flag as the rest of the navigation.
                if (getActivity() != null && ((MainActivity) getActivity()).isFromIntroToBrowseFundraisers) {
                    NavigationService.launchSearch(getContext(), true);
                } else {
                    NavigationService.launchSearch(getContext(), false);
                }
            }
        });

        // First load of the feed once every listener is in place.
        refreshHome();
    }

    public void refreshHome() {
        logger.info("refreshHome");
        // The list is cleared and the adapter told at once, so it never holds positions past the
        // new, empty size.
        apiViewModelList.clear();
        homeRecyclerViewAdapter.notifyDataSetChanged();
        // The old scroll listener is removed and nulled so the next bindEndlessScrollManager
        // builds a fresh one. Otherwise the old listener could keep requesting pages of the
        // cleared feed.
        if (endlessScrollManager != null) {
            feedRecyclerView.removeOnScrollListener(endlessScrollManager);
        }
        endlessScrollManager = null;
        homePresenter.clearData();

        // Order matters. The start card lands at index 0 first, so nearby results inserted at
        // index 1 follow it. For example, 3 nearby items fill positions 1 to 3.
        bindFundCard();
        bindTrending();
    }

    /**
     * Passing a null response makes updateDataSet append the card. Because refreshHome has just
     * cleared the list, the card ends up at index 0.
     */
    private void bindFundCard() {
        List<ApiViewModel> startFundCard = new ArrayList<>();
        ApiViewModel startFundCampaingCard = new ApiViewModel();
        startFundCampaingCard.setType("start_campaign_card");
        startFundCard.add(startFundCampaingCard);
        updateDataSet(startFundCard, null);
    }

    /**
     * Shows the spinner while the nearby request runs. setRefreshing is the way to turn it off.
     * The null check skips the spinner when views are not bound.
     */
    protected void bindTrending() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
        nearbyLoaded = false;
        homePresenter.getSearchNearby();
    }

    /**
     * Logs the click, then opens the campaign either in the browser or in the native fundraiser
     * screen, depending on the force_campaign_page_to_browser preference (false if absent).
     */
    public void navigateToUrl(String campaignUrl, ImageView fundImageView, AlgoliaCampaignModel data) {
        HashMap<String, Object> metadata = new HashMap<>();
        metadata.put("campaign_url", campaignUrl);
        logger.eventWithMeta("home_card_trending_campaign_clicked", metadata);
        if (sharedPreferences.getBoolean("force_campaign_page_to_browser", false)) {
            // With a default locale of en_US this gives "en-us", so the browser opens base URL +
            // campaignUrl + "/en-us".
            String countryCode = Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry().toLowerCase();
            String cacheBustUrl = getActivity().getString(R.string.base_url_gfm_com) + campaignUrl + "/" + countryCode;
            NavigationService.launchBrowserWithUrl(getActivity(), cacheBustUrl);
        } else {
            // Prefills the fundraiser header from the search result for the screen transition. A
            // null launch date becomes "".
            FundraiserHeaderInfoTransition fundraiserHeaderInfoTransition = new FundraiserHeaderInfoTransition(data.getUrl(),
                    data.getCampaign_image_url(),
                    FundraiserHeaderInfoTransition.Companion.isVideo(data.getMedia_type()),
                    data.getFund_name(),
                    data.getGoal_amount(),
                    data.getCurrent_amount(),
                    data.getLocalizedGoalAmount(),
                    data.getLocalizedAmountRaised(),
                    data.getYoutube_url(),
                    data.getLaunch_date() != null ? data.getLaunch_date() : "",
                    data.isTurn_off_donations(),
                    false,
                    data.isClipsCampaign(), null,
                    data.getStatus());
            // Navigation uses the campaignUrl argument, while the transition above uses
            // data.getUrl(). The last flag is true when the media type equals the CLIPS media
            // type.
            NavigationService.launchFundraiserWithUrl(getActivity(), campaignUrl, fundImageView,
                    ((MainActivity) getActivity()).isFromIntroToBrowseFundraisers,
                    fundraiserHeaderInfoTransition, data.getMedia_type() == MediaConstants.CLIPS.getMediaType());
        }
    }

    /**
     * The first call builds a scroll manager on the current layoutManager and registers it. Later
     * calls only swap in the new page parameter. canLoadMore is false while there is no manager or
     * parameter, and otherwise follows getHasNext. onLoadMore ignores the page number and hands
     * the stored parameter to the presenter.
     */
    @Override
    public void bindEndlessScrollManager(NextPageParam nextPageParam) {
        logger.info("can load more: "+nextPageParam.getHasNext());

        if (endlessScrollManager == null) {
            endlessScrollManager = new EndlessScrollManager<NextPageParam>(layoutManager, new EndlessScrollManager.EndlessScrollDelegate() {
                @Override
                public void onLoadMore(int page) {
                    homePresenter.loadMoreCampaigns(endlessScrollManager.getNextPageParam());
                }

                @Override
                public boolean canLoadMore() {
                    if (endlessScrollManager == null || endlessScrollManager.getNextPageParam() == null)
                        return false;
                    return endlessScrollManager.getNextPageParam().getHasNext();
                }
            }, nextPageParam) {
            };
            feedRecyclerView.addOnScrollListener(endlessScrollManager);
        } else {
            endlessScrollManager.setNextPageParam(nextPageParam);
        }
    }

    /**
     * Accept opens the store listing and reject declines. Both mark the upgrade as shown and log
     * an event. Cancel sets nothing, so the alert can appear again the next time bindControls
     * runs.
     */
    private void showSuggestedUpgradeAlert() {
        if (needToShowSuggestedUpgradeAlert()) {
            IAcceptHandler handler = new IAcceptHandler() {
                @Override
                public void onAccept() {
                    NavigationService.launchAppStoreListing(getContext());
                    ((FennoTroApplication) getActivity().getApplication()).setHasShownSuggestedUpgrade(true);
                    logger.event("upgrade_suggested_update_clicked");
                }

                @Override
                public void onReject() {
                    ((FennoTroApplication) getActivity().getApplication()).setHasShownSuggestedUpgrade(true);
                    logger.event("upgrade_suggested_notnow_clicked");
                }

                @Override
                public void onCancel() { }
            };

            GFMAlertService.create(getActivity())
                    .showAlert(R.string.suggested_upgrade_dialog_title, R.string.suggested_upgrade_dialog_description, R.string.update, R.string.not_now, handler, true);
            // Logged each time the alert is shown.
            logger.event("upgrade_suggested_impression");
        }
    }

    private boolean needToShowSuggestedUpgradeAlert() {
        // The alert shows only when all of these hold: the screen was not opened from
        // INTRO_BROWSE_FUNDRAISERS (launchers may leave referred_from out), the presenter's experiment is on, the
        // should_show_suggested_upgrade preference is true (false if absent), and the
        // application's shown flag is not set.
        final boolean isNotFromOutside = !"INTRO_BROWSE_FUNDRAISERS".equals(referredFrom);
        return (isNotFromOutside && homePresenter.getExperiment()) &&
                sharedPreferences.getBoolean("should_show_suggested_upgrade", false)
                && !getFennoTroApplication().getHasShownSuggestedUpgrade();
    }

    /**
     * Requires an attached activity whose application is a FennoTroApplication.
     */
    private FennoTroApplication getFennoTroApplication() {
        return  (FennoTroApplication) getActivity().getApplication();
    }

    @Override
    public void setRefreshing(boolean state) {
        swipeRefreshLayout.setRefreshing(state);
    }

    @Override
    public boolean permissionGranted() {
        // Either the fine or the coarse location grant is enough.
        boolean fine = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean coarse = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;

        return fine || coarse;
    }

    @Override
    public void updateAdapter(int positionStart, int itemCount) {
        homeRecyclerViewAdapter.notifyItemRangeChanged(positionStart, itemCount);
    }

    @Override
    public void updateDataSet(List<? extends ApiViewModel> apiViewModels, String response) {
        // A null response becomes "", so the nearby_feed test cannot throw.
        final String api = ((response == null) ? "" : response);
        // Insertion at index 1 relies on the start card already sitting at index 0.
        if ("nearby_feed".equals(api)) {
            nearbyLoaded = true;
            apiViewModelList.addAll(1, apiViewModels); // nearby feed should be the first item after the start card
            homeRecyclerViewAdapter.notifyItemRangeInserted(1, apiViewModels.size());
        } else {
            // Read before addAll so the notified range starts at the first new row. With 4 rows
            // and 10 new items, positions 4 to 13 are announced.
            int insertStart = homeRecyclerViewAdapter.getItemCount();
            apiViewModelList.addAll(apiViewModels);
            homeRecyclerViewAdapter.notifyItemRangeInserted(insertStart, apiViewModels.size());
        }
    }
}
