/*
 * Shows campaigns near a stored search location in a pull-to-refresh list, with a card to start a
 * campaign shown when nothing comes back. onCreate builds the injection component, injects fields,
 * casts the injected search presenter to the nearby-campaigns presenter and registers this
 * activity as its view. It then binds views, reads the intro flag from the intent, wires the
 * controls and asks the presenter for campaigns. Results come back through updateAdapter.
 * Pull-to-refresh and an OK result from location setup both clear apiViewModelList and request
 * again, and the location stored under "searchLocation" in shared preferences becomes the toolbar
 * title.
 */
package com.FennoTro.FennoTro.ia_ui.nearby_campaigns;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.FennoTro.FennoTro.FennoTroApplication;
import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.constants.FundraiserCreateEntryPoint;
import com.FennoTro.FennoTro.ia_ui.search_base.BaseSearchActivity;
import com.FennoTro.FennoTro.ia_ui.search_base.ISearchView;
import com.FennoTro.FennoTro.ia_ui.search_base.NativeSearchResultsRecyclerAdapter;
import com.FennoTro.FennoTro.injection.DataModule;
import com.FennoTro.FennoTro.injection.SocialShareModule;
import com.FennoTro.FennoTro.services.NavigationService;
import com.FennoTro.data.database.realms.donor.AlgoliaCampaignModel;
import com.FennoTro.gfmapi.SingletonPersonContextManager;
import com.FennoTro.gfmapi.model.common.ApiViewModel;
import com.google.android.material.textview.MaterialTextView;

import java.util.HashMap;
import java.util.List;

public class NearByCampaignsActivity extends BaseSearchActivity<NativeSearchResultsRecyclerAdapter> implements ISearchView {

    /**
     * Builds the component on first call and returns the same instance afterwards, so every
     * injection uses one graph. The cast throws ClassCastException unless getApplication() is a
     * FennoTroApplication.
     */
    NearbyCampaignsActivityComponent component() {
        if (component == null) {
            component = DaggerNearbyCampaignsActivityComponent.builder()
                    .applicationComponent(((FennoTroApplication) getApplication()).getComponent())
                    .nearbyCampaignsActivityModule(new NearbyCampaignsActivityModule(this))
                    .socialShareModule(new SocialShareModule(this))
                    .dataModule(new DataModule(this))
                    .build();
        }
        return component;
    }
    /**
     * Holds the graph built by component(); it stays null until that method first runs.
     */
    private NearbyCampaignsActivityComponent component;

    /**
     * Bound in onCreate, hidden in bindControls, then shown or hidden by updateAdapter depending
     * on whether a result has rows.
     */
    @BindView(R.id.nearby_no_result_card)
    public ConstraintLayout nearby_no_result_card;
    @BindView(R.id.start_a_campaign)
    MaterialTextView start_a_campaign;

    /**
     * The same object as searchPresenter, cast in onCreate; it is null until that cast runs, so
     * nothing may call it earlier.
     */
    INearbyCampaignsPresenter nearbyCampaignsPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_campaigns_nearby);
        // Injection runs before the cast below, which reads searchPresenter; the cast throws
        // ClassCastException if that object is not an INearbyCampaignsPresenter.
        component().inject(this);
        nearbyCampaignsPresenter = (INearbyCampaignsPresenter) searchPresenter;
        nearbyCampaignsPresenter.setView(this);
        // Must run before bindControls, which uses nearby_no_result_card and start_a_campaign;
        // without it both fields are null and bindControls throws NullPointerException.
        ButterKnife.bind(this, this.findViewById(android.R.id.content));
        // Runs before bindControls because the adapter built there takes
        // isFromIntroToBrowseFundraisers.
        checkExtra();
        bindControls();
        // The first load is requested only after the adapter and the no-result card exist, so
        // updateAdapter has both to work with.
        nearbyCampaignsPresenter.getCampaignsByLocation();
    }

    /**
     * When the extra is absent the flag keeps its prior value; when it is present but not a
     * boolean, getBooleanExtra yields false.
     */
    private void checkExtra()
    {
        if(getIntent().hasExtra("PARAM_IS_FROM_INTRO_TO_BROWSE_FUNDRAISERS"))
        {
            isFromIntroToBrowseFundraisers = getIntent().getBooleanExtra("PARAM_IS_FROM_INTRO_TO_BROWSE_FUNDRAISERS",false);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The location_menu item from this menu is handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_map, menu);
        return true;
    }

    @Override
    public void bindControls() {

        // The title is the stored search location, or an empty string when none is stored.
        setupToolbar(sharedPreferences.getString("searchLocation", ""));
        bindSwipeRefreshLayout();
        // The token is read before the adapter is built because the adapter takes it as an
        // argument.
        token = SingletonPersonContextManager.getInstance().getAuthToken(realmRepository);
        setSearchResultRecyclerAdapter
                (new NativeSearchResultsRecyclerAdapter(this, apiViewModelList, fennoTroApiService, heartService, token,
                        realmRepository, shareCampaignBottomSheetService, logger, errorHandlingService, isFromIntroToBrowseFundraisers));
        super.bindControls();
        // The card starts hidden and is shown only when updateAdapter gets a null or empty list.
        nearby_no_result_card.setVisibility(View.GONE);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears the list and notifies the adapter, then asks for campaigns again with the
                // presenter's current settings.
                apiViewModelList.clear();
                getSearchResultRecyclerAdapter().notifyDataSetChanged();
                nearbyCampaignsPresenter.getCampaignsByLocation();
            }
        });
        progressBar.setVisibility(View.GONE);

        start_a_campaign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the campaign creation flow with the HOME entry point.
                NavigationService.launchCreateFlowForAdditionalCampaign(NearByCampaignsActivity.this, FundraiserCreateEntryPoint.HOME);
            }
        });
    }

    @Override
    public void updateAdapter(List<ApiViewModel> campaignList) {
        // A null or empty list shows the card and leaves the adapter untouched. For example, an
        // empty result after a refresh keeps the cleared list and shows the card. Any list with at
        // least one item goes to the base class and hides the card.
        if (campaignList != null && campaignList.size() > 0) {
            super.updateAdapter(campaignList);
            nearby_no_result_card.setVisibility(View.GONE);
        } else {
            nearby_no_result_card.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityDestroy() {
        nearbyCampaignsPresenter.onActivityDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other result codes only reach the base class; this activity acts only on RESULT_OK from
        // the location update request.
        if (resultCode == RESULT_OK) {
            logger.info("onActivityResult ok");
            if (requestCode == NavigationService.RequestCodes.REQUEST_CODE_LOCATION_UPDATE) {

                // Rereads the stored location for the title, clears the list, and sets the
                // presenter's coordinates to null before requesting campaigns for the new
                // location.
                String selectedLocation = sharedPreferences.getString("searchLocation", "");
                toolbar.setTitle(selectedLocation);
                apiViewModelList.clear();
                getSearchResultRecyclerAdapter().notifyDataSetChanged();
                nearbyCampaignsPresenter.setLatLng(null);
                nearbyCampaignsPresenter.getCampaignsByLocation();
            }
        }
    }

    @Override
    public void onBackPressed() {
       super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // location_menu opens location setup, whose OK result is handled in onActivityResult; the
        // toolbar home button acts as back; any other item goes to the base class.
        switch (id) {
            case R.id.location_menu:
                NavigationService.launchLocationSetupActivity(this);
                return true;
            case android.R.id.home:
                super.onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void navigateToUrl(String coUrl, ImageView campaignImage, AlgoliaCampaignModel algoliaCampaignModel) {
        // Logs the tapped campaign's URL under "nearby_feed_campaign_cell_clicked" before the base
        // class navigates.
        HashMap<String, Object> hasMapForLog = new HashMap<>();
        hasMapForLog.put("campaign_url", coUrl);
        logger.eventWithMeta("nearby_feed_campaign_cell_clicked", hasMapForLog);
        super.navigateToUrl(coUrl, campaignImage, algoliaCampaignModel);
    }
}
