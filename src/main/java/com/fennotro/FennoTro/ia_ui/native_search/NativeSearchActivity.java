/*
 * Runs a campaign search screen. On create it builds its own Dagger component on top of the
 * application component and injects itself. It then registers itself as the search presenter's
 * view and passes the query and category choice from the launching intent to the presenter. A
 * submitted SearchView query, a new ACTION_SEARCH intent and a swipe refresh each clear the shared
 * apiViewModelList, notify the adapter and call doSearch on the presenter. navigateToUrl logs the
 * campaign URL as an analytics event before the base class navigates.
 */
package com.FennoTro.FennoTro.ia_ui.native_search;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.FennoTro.FennoTro.FennoTroApplication;
import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.ia_ui.search_base.BaseSearchActivity;
import com.FennoTro.FennoTro.ia_ui.search_base.ISearchView;
import com.FennoTro.FennoTro.ia_ui.search_base.NativeSearchResultsRecyclerAdapter;
import com.FennoTro.FennoTro.injection.DataModule;
import com.FennoTro.FennoTro.injection.SocialShareModule;
import com.FennoTro.data.database.realms.donor.AlgoliaCampaignModel;
import com.FennoTro.data.service.StringFormatting;
import com.FennoTro.gfmapi.SingletonPersonContextManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.HashMap;

public class NativeSearchActivity extends BaseSearchActivity<NativeSearchResultsRecyclerAdapter> implements ISearchView {
    /**
     * Builds the component on the first call and caches it in the component field, so every later
     * call for this activity instance returns the same graph. The build needs getApplication(), so
     * it must not run before the activity is attached.
     */
    NativeSearchComponent component() {

        if (component == null) {
            component = DaggerNativeSearchComponent.builder()
                .applicationComponent(((FennoTroApplication) getApplication()).getComponent())
                .nativeSearchModule(new NativeSearchModule(this))
                .socialShareModule(new SocialShareModule(this))
                .dataModule(new DataModule(this))
                .build();
        }
        return component;
    }
    private NativeSearchComponent component;

    private SearchView searchView;

    /**
     * Boxed flag that stays false unless the launching intent carries the intro-to-browse extra.
     * bindControls passes it into the results adapter when it builds the adapter.
     */
    public Boolean isFromIntroToBrowseFundraisers = false;

    @BindView(R.id.toolbar)
    public MaterialToolbar toolbar;

    @BindView(R.id.appbar)
    public AppBarLayout appBarLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ia_activity_search_campaign);
        // Injection has to come before setView, because this call is what fills in
        // searchPresenter.
        component().inject(this);
        searchPresenter.setView(this);

        // Binding needs the content view set above, and bindControls below uses the bound toolbar.
        ButterKnife.bind(this, findViewById(android.R.id.content));
        checkExtra();
        setIsFromIntroToBrowseFundraisers(isFromIntroToBrowseFundraisers);
        // When an extra is missing, the value falls back to a default: query becomes null,
        // category search false and category id 0. All three are then passed to the presenter.
        if (getIntent() != null && getIntent().getExtras() != null) {
            query = getIntent().getStringExtra(SearchManager.QUERY);
            logger.info("onCreate query: " + query);
            isCategorySearch = getIntent().getBooleanExtra("is_category_search", false);
            categoryId = getIntent().getIntExtra("category_id", 0);
            searchPresenter.setQuery(query);
            searchPresenter.setCategoryId(categoryId);
            searchPresenter.setCategorySearch(isCategorySearch);
        }
        bindControls();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    private void checkExtra() {
        // The field is overwritten only when the key is present, so an intent without it leaves
        // the flag false.
        if (getIntent().hasExtra("PARAM_IS_FROM_INTRO_TO_BROWSE_FUNDRAISERS")) {
            isFromIntroToBrowseFundraisers = getIntent().getBooleanExtra("PARAM_IS_FROM_INTRO_TO_BROWSE_FUNDRAISERS", false);
        }
    }

    @Override
    public void bindControls() {
        toolbar.setVisibility(View.VISIBLE);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // The auth token is read once here and handed to the new adapter.
        token = SingletonPersonContextManager.getInstance().getAuthToken(realmRepository);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The adapter is built and registered before super.bindControls() runs. It receives the
        // intro flag that checkExtra already set in onCreate.
        setSearchResultRecyclerAdapter(new NativeSearchResultsRecyclerAdapter(this, apiViewModelList, fennoTroApiService, heartService, token, realmRepository, shareCampaignBottomSheetService, logger, errorHandlingService, isFromIntroToBrowseFundraisers));
        super.bindControls();

        // Pull-to-refresh reruns the presenter's current search from an empty list. The list is
        // cleared and the adapter notified first so old rows are gone before new results arrive.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                apiViewModelList.clear();
                getSearchResultRecyclerAdapter().notifyDataSetChanged();
                searchPresenter.doSearch();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow, enabled in bindControls, acts as back; every other item goes to
        // the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.search, menu);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        MenuItem item = menu.findItem(R.id.action_search);
        searchView = (SearchView) item.getActionView();
        // Linking the searchable info to this activity's component name lets the SearchView build
        // its search intents for this screen.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setIconified(false);
        searchView.setActivated(true);
        logger.info("onCreateOptionsMenu query: " + query);
        // A starting query from the intent is shown without being submitted (false). Focus is then
        // cleared so the keyboard stays down.
        if (!StringFormatting.isEmpty(query)) {
            searchView.setQuery(query, false);
            searchView.clearFocus();
        }
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                logger.info("onQueryTextSubmit query: " + query);
            isCategorySearch = false;
            searchPresenter.setQuery(query);
            searchPresenter.setCategorySearch(isCategorySearch);
            apiViewModelList.clear();
            getSearchResultRecyclerAdapter().notifyDataSetChanged();
            searchPresenter.doSearch();
            searchView.clearFocus();
            return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves typing to the SearchView's default handling, so no search
                // runs per keystroke.
                return false;
            }
        });
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only ACTION_SEARCH intents delivered to this running activity start a new free-text
        // search; other actions are only logged.
        if (intent != null) {
            logger.info("intent.getAction(): " + intent.getAction());
            if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
                isCategorySearch = false;
                query = intent.getStringExtra(SearchManager.QUERY);
                searchPresenter.setQuery(query);
                searchPresenter.setCategorySearch(isCategorySearch);
                apiViewModelList.clear();
                getSearchResultRecyclerAdapter().notifyDataSetChanged();
                searchPresenter.doSearch();
            }
        }
    }

    @Override
    protected void onActivityDestroy() {
        searchPresenter.onActivityDestroy();
    }

    @Override
    public void navigateToUrl(String url, ImageView view, AlgoliaCampaignModel data) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("campaign_url", url);
        logger.eventWithMeta("search_card_campaign_clicked", params);
        super.navigateToUrl(url, view, data);
    }


}
