/*
 * Shows a campaign's donations as a paged list with pull-to-refresh, acting as the view side of a
 * presenter pair. onCreate builds the Dagger component, injects the services, hands this activity
 * to the presenter, binds views and passes on the fund URL from the intent. The view-interface
 * callbacks then set up the list (bindControls), append each loaded page (updateAdapter), track
 * the next-page cursor (bindEndlessScrollManager) and toggle the refresh spinner. The
 * donationModels list is the same instance the adapter reads, so clearing or appending to it and
 * then notifying the adapter is how the list changes.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.donations;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.FennoTro.FennoTro.FennoTroApplication;
import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.EndlessScrollManager;
import com.FennoTro.FennoTro.ia_ui.mvp.SwipeBackBaseActivity;
import com.FennoTro.FennoTro.injection.DataModule;
import com.FennoTro.FennoTro.injection.SocialShareModule;
import com.FennoTro.FennoTro.services.FacebookService;
import com.FennoTro.FennoTro.services.IHeartService;
import com.FennoTro.data.database.realms.DonationModel;
import com.FennoTro.gfmapi.model.common.NextPageParam;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Activity for inflating Donations View
 * Extends SwipeBackBaseActivity and implementing INativeCampaignDonationsView
 */

public class NativeCampaignDonationsActivity extends SwipeBackBaseActivity implements INativeCampaignDonationsView {

    /**
     * Filled by ButterKnife.bind in onCreate, so it is null before that call.
     */
    @BindView(R.id.feed_recycler_view)
    public RecyclerView feedRecyclerView;

    @Inject
    INativeCampaignDonationsPresenter nativeCampaignDonationsPresenter;
    @Inject
    BaseLogger logger;
    @Inject
    IFennoTroApiService fennoTroApiService;
    @Inject
    IHeartService heartService;
    @Inject
    FacebookService facebookService;
    @Inject
    IErrorHandlingService errorHandlingService;

    /**
     * Stays null when the intent lacks the extra; the adapter then receives null.
     */
    private String fundUrl;
    private NativeCampaignDonationsRecyclerAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Created lazily on the first bindEndlessScrollManager call and then holds the latest
     * next-page cursor.
     */
    private EndlessScrollManager<NextPageParam> endlessScrollManager;
    /**
     * Shared by reference with the adapter, and recreated each time bindControls runs.
     */
    private List<DonationModel> donationModels;
    private NativeCampaignDonationsComponent component;

    /**
     * Builds the component on first call and caches it, so one activity instance always injects
     * from the same graph; each module is given this activity.
     */
    NativeCampaignDonationsComponent component() {
        if (component == null) {
            component = DaggerNativeCampaignDonationsComponent.builder()
                    .applicationComponent(((FennoTroApplication) getApplication()).getComponent())
                    .nativeCampaignDonationsModule(new NativeCampaignDonationsModule(this))
                    .socialShareModule(new SocialShareModule(this))
                    .dataModule(new DataModule(this))
                    .build();
        }

        return component;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_native_campaign_donations);

        // Injection must come before setView, or the presenter field would still be null.
        component().inject(this);
        nativeCampaignDonationsPresenter.setView(this);

        // Runs after setContentView because the views must already be inflated to be found.
        ButterKnife.bind(this);

        // setCampaignUrl is called only when the extra is present.
        if (getIntent() != null && getIntent().hasExtra("extra_fund_url")) {
            fundUrl = getIntent().getStringExtra("extra_fund_url");
            nativeCampaignDonationsPresenter.setCampaignUrl(fundUrl);
        }
    }

    @Override
    public void bindControls(String campaignName, long currentUserId, String currentUsername) {
        setupToolbar(getString(R.string.donations));
        stopLoadingProgress();
        bindSwipeRefreshLayout();

        // The layout manager must exist before bindEndlessScrollManager runs, since the scroll
        // manager watches it.
        layoutManager = new LinearLayoutManager(this);
        donationModels = new ArrayList<>();
        adapter = new NativeCampaignDonationsRecyclerAdapter(donationModels, this, logger, currentUserId, currentUsername, fundUrl, fennoTroApiService, facebookService, heartService, errorHandlingService);
        adapter.setToken(nativeCampaignDonationsPresenter.getToken());
        feedRecyclerView.setAdapter(adapter);
        feedRecyclerView.setLayoutManager(layoutManager);
        // The heart service gets the same token as the adapter.
        heartService.setToken(nativeCampaignDonationsPresenter.getToken());
        // false marks the initial load; the swipe handler passes true.
        nativeCampaignDonationsPresenter.rebindData(false);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // updateAdapter appends, so the list is emptied first to make the refreshed data
                // replace the old rows instead of following them.
                donationModels.clear();
                adapter.notifyDataSetChanged();
                nativeCampaignDonationsPresenter.rebindData(true);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to the Facebook callback manager so its login or share
        // flows can complete.
        nativeCampaignDonationsPresenter.getFacebookService().getCallbackManager().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onActivityDestroy() {
        nativeCampaignDonationsPresenter.onActivityDestroy();
    }

    /**
     * Only the first call creates the manager and adds it as a scroll listener; later calls just
     * swap the cursor, so one listener is attached. Example: page 1 returns hasNext true, the
     * manager is created; scrolling near the end calls loadMoreDonations with that cursor; the
     * next response replaces it; once hasNext is false, canLoadMore stops further loads.
     */
    @Override
    public void bindEndlessScrollManager(NextPageParam nextPageParam) {
        logger.info("can load more: " + nextPageParam.getHasNext());
        if (endlessScrollManager == null) {
            endlessScrollManager = new EndlessScrollManager<NextPageParam>(layoutManager, new EndlessScrollManager.EndlessScrollDelegate() {
                @Override
                public boolean canLoadMore() {
                    return endlessScrollManager.getNextPageParam().getHasNext();
                }

                @Override
                public void onLoadMore(int current_page) {
                    logger.info("********** calling load **********");
                    nativeCampaignDonationsPresenter.loadMoreDonations(endlessScrollManager.getNextPageParam());
                }
            }, nextPageParam) {
            };
            feedRecyclerView.addOnScrollListener(endlessScrollManager);
        } else {
            endlessScrollManager.setNextPageParam(nextPageParam);
        }
    }

    @Override
    public void updateAdapter(LinkedHashMap<String, Long> socialCountOfDonationsMap, List<? extends DonationModel> donationsList) {
        adapter.setSocialCountOfDonationsMap(socialCountOfDonationsMap);
        donationModels.addAll(donationsList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up button reports RESULT_OK to the caller before closing.
            case android.R.id.home:
                setResult(Activity.RESULT_OK);
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
