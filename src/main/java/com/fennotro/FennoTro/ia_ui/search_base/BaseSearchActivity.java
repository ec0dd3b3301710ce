/*
 * Base screen for search results. It wires a vertical list to an adapter of type A, starts the
 * presenter's search when a category or query is set, and appends each page the presenter
 * delivers. A subclass must supply the adapter through setSearchResultRecyclerAdapter before
 * bindControls runs, because bindControls does nothing without one. Taps on a result go through
 * navigateToUrl, which opens either the browser or the native fundraiser screen depending on a
 * stored preference. Activity results are also passed to the Facebook callback manager held by the
 * share sheet service.
 */
package com.FennoTro.FennoTro.ia_ui.search_base;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.common.ReferredFrom;
import com.FennoTro.FennoTro.controls.EndlessScrollManager;
import com.FennoTro.FennoTro.ia_ui.mvp.SwipeBackBaseActivity;
import com.FennoTro.FennoTro.model.FundraiserHeaderInfoTransition;
import com.FennoTro.FennoTro.services.IHeartService;
import com.FennoTro.FennoTro.services.IShareCampaignBottomSheetService;
import com.FennoTro.FennoTro.services.NavigationService;
import com.FennoTro.data.database.realms.constants.MediaConstants;
import com.FennoTro.data.database.realms.donor.AlgoliaCampaignModel;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.data.service.StringFormatting;
import com.FennoTro.gfmapi.model.common.ApiViewModel;
import com.FennoTro.gfmapi.model.common.NextPageParam;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public abstract class BaseSearchActivity<A extends NativeSearchResultsRecyclerAdapter> extends SwipeBackBaseActivity implements ISearchView {
    @Inject
    protected BaseLogger logger;

    @Inject
    protected ISearchPresenter searchPresenter;

    @Inject
    protected IFennoTroApiService fennoTroApiService;

    @Inject
    protected IHeartService heartService;

    @Inject
    protected RealmRepository realmRepository;

    @Inject
    protected IShareCampaignBottomSheetService shareCampaignBottomSheetService;

    @Inject
    protected IErrorHandlingService errorHandlingService;

    @Inject
    protected SharedPreferences sharedPreferences;

    @BindView(R.id.feed_recycler_view)
    public RecyclerView feedRecyclerView;

    /**
     * Result rows collected so far: cleared when bindControls starts a search and extended one
     * page at a time by updateAdapter.
     */
    protected List<ApiViewModel> apiViewModelList = new ArrayList<>();

    protected boolean isCategorySearch;
    protected int categoryId;
    protected String token;
    protected String query;

    private A searchResultRecyclerAdapter;
    public void setSearchResultRecyclerAdapter(A adapter)
    {
        searchResultRecyclerAdapter = adapter;
    }
    public A getSearchResultRecyclerAdapter()
    {
        return searchResultRecyclerAdapter;
    }

    private LinearLayoutManager layoutManager;

    public Boolean isFromIntroToBrowseFundraisers = false;


    @Override
    public void bindControls() {
        // Without an adapter nothing is set up, not even the layout manager, so getLayoutManager
        // keeps returning null.
        if(this.getSearchResultRecyclerAdapter() == null) return;

        bindSwipeRefreshLayout();

        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL,  false);
        this.feedRecyclerView.setLayoutManager(layoutManager);
        this.getSearchResultRecyclerAdapter().setSearchResultEventsListener(new NativeSearchResultsRecyclerAdapter.SearchResultEventsListener() {
            @Override
            public void onClicked(String url, ImageView view, ReferredFrom referredFrom, AlgoliaCampaignModel model) {
                navigateToUrl(url, view, model);
            }

            @Override
            public void onCommentClicked(AlgoliaCampaignModel fundModel, ImageView view) {
                NavigationService.launchNativeCampaignWithUrlWriteComment(
                    BaseSearchActivity.this,
                    fundModel.getUrl(),
                    view,
                    isFromIntroToBrowseFundraisers
                );
            }
        });
        this.feedRecyclerView.setAdapter(this.getSearchResultRecyclerAdapter());

        // A search runs only for a category search or a non-empty query; otherwise the loading
        // indicator is stopped if one exists.
        if(this.isCategorySearch || !StringFormatting.isEmpty(query)) {
            // Clearing and refreshing first means the pages appended by updateAdapter start from
            // an empty list.
            this.apiViewModelList.clear();
            this.getSearchResultRecyclerAdapter().notifyDataSetChanged();

            searchPresenter.doSearch();
            // Adds 25 pixels of top padding to the list only once a search has been started.
            this.feedRecyclerView.setPadding(0,25,0,0);

        } else if(progressBar != null) {
            stopLoadingProgress();
        }
    }

    public void toggleSwipeRefreshLayout(boolean visible) {
        if(swipeRefreshLayout != null)
            swipeRefreshLayout.setRefreshing(visible);
    }

    public LinearLayoutManager getLayoutManager() {
        return this.layoutManager;
    }

    public void addOnScrollListener(EndlessScrollManager<NextPageParam> endlessScrollManager) {
        // Each call adds another scroll listener and never replaces an earlier one.
        feedRecyclerView.addOnScrollListener(endlessScrollManager);
    }

    @Override
    public void hideProgressBar() {
        if(progressBar != null)
            stopLoadingProgress();
    }

    @Override
    public void updateAdapter( List<ApiViewModel> apiViewModelList) {
        // Appends rather than replaces, so each call puts one more page after the rows already
        // shown.
        this.apiViewModelList.addAll(apiViewModelList);
        getSearchResultRecyclerAdapter().notifyDataSetChanged();
    }

    public void setIsFromIntroToBrowseFundraisers(Boolean isFromIntroToBrowseFundraisers) {
        this.isFromIntroToBrowseFundraisers = isFromIntroToBrowseFundraisers;
    }

    /**
     * The first argument is the campaign's URL path and is used as is; the model supplies the
     * header data for the native screen.
     */
    public void navigateToUrl(String fundModel, ImageView view, AlgoliaCampaignModel algoliaModel) {
        // When the preference is off or was never set, the default false selects the native
        // fundraiser screen.
        if (sharedPreferences.getBoolean("force_campaign_page_to_browser", false)) {
            // Language plus lower-cased country: language "en" and country "US" give "en-us", so a
            // path "abc" yields the base URL followed by "abc/en-us".
            String locale = Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry().toLowerCase();
            String campaignUrl = getString(R.string.base_url_gfm_com) + fundModel + "/" + locale;
            NavigationService.launchBrowserWithUrl(BaseSearchActivity.this, campaignUrl);
        } else {
            // Header data is copied from the search model for the native screen, and a missing
            // launch date is passed as an empty string.
            FundraiserHeaderInfoTransition fundraiserHeaderInfoTransition = new FundraiserHeaderInfoTransition(
                    algoliaModel.getUrl(),
                    algoliaModel.getCampaign_image_url(),
                    FundraiserHeaderInfoTransition.Companion.isVideo(algoliaModel.getMedia_type()),
                    algoliaModel.getFund_name(),
                    algoliaModel.getGoal_amount(),
                    algoliaModel.getCurrent_amount(),
                    algoliaModel.getLocalizedGoalAmount(),
                    algoliaModel.getLocalizedAmountRaised(),
                    algoliaModel.getYoutube_url(),
                    algoliaModel.getLaunch_date() != null ? algoliaModel.getLaunch_date() : "",
                    algoliaModel.isTurn_off_donations(),
                    false,
                    algoliaModel.isClipsCampaign(),
                    null,
                    algoliaModel.getStatus()
            );
            // The last argument is true only when the model's media type equals the clips media
            // type.
            NavigationService.launchFundraiserWithUrl(BaseSearchActivity.this, fundModel, view, isFromIntroToBrowseFundraisers, fundraiserHeaderInfoTransition, algoliaModel.getMedia_type() == MediaConstants.CLIPS.getMediaType());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the share sheet's Facebook callback manager after the normal
        // handling, so a share started from this screen receives its result.
        shareCampaignBottomSheetService.getShareSheetDelegate().getFacebookService().getCallbackManager().onActivityResult(requestCode, resultCode, data);
    }
}
