/*
 * Shows a three-column grid of categories on the main screen and a card that opens campaign
 * search. The fragment and its presenter talk both ways: the fragment registers itself with
 * setView, asks getHomeCategories for data, and the presenter answers through setRefreshing and
 * updateAdapter. Setup order matters: onCreateView injects dependencies and binds views.
 * onActivityCreated then builds the adapter and list, and bindControls runs the first category
 * request. The host activity must be a MainActivity, because injection and the search card both
 * cast getActivity() to it.
 */
package com.FennoTro.FennoTro.ia_ui.main.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.ia_ui.main.MainActivity;
import com.FennoTro.FennoTro.ia_ui.mvp.MVPBaseFragment;
import com.FennoTro.FennoTro.services.NavigationService;
import com.FennoTro.FennoTro.services.WrappedLocTranslator;
import com.FennoTro.data.database.realms.CategoryModel;
import com.FennoTro.logging.BaseLogger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchFragment extends MVPBaseFragment implements ISearchView {
    @BindView(R.id.search_card)
    CardView search_card;
    @BindView(R.id.feed_recycler_view)
    public RecyclerView feedRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;

    private SearchCategoryItemAdapter categoryRecyclerViewAdapter;
    /**
     * Backing list shared by reference with the adapter; it stays null until bindControls runs.
     */
    List<CategoryModel> homeCategoryModels;

    @Inject
    ISearchPresenter searchFeedPresenter;

    @Inject
    BaseLogger logger;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection happens before setView so searchFeedPresenter is non-null when it is used.
        View view = inflater.inflate(R.layout.ia_fragment_search_feed, container, false);
        ((MainActivity)getActivity()).component().inject(this);
        searchFeedPresenter.setView(this);

        // Binding after inflation fills search_card, feedRecyclerView and swipeRefreshLayout that
        // bindControls needs.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindControls();
    }

    /**
     * Needs injected logger and bound views, hence it runs from onActivityCreated, not earlier.
     */
    public void bindControls() {
        search_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens search with an empty query, forwarding the host MainActivity's
                // isFromIntroToBrowseFundraisers flag.
                NavigationService.openSearchCampaign(getActivity(),"",((MainActivity)getActivity()).isFromIntroToBrowseFundraisers);
            }
        });
        homeCategoryModels = new ArrayList<CategoryModel>();
        // The adapter keeps this exact list instance, which updateAdapter later refills in place.
        categoryRecyclerViewAdapter = new SearchCategoryItemAdapter(getActivity(), homeCategoryModels, logger, new WrappedLocTranslator(logger, getActivity()));

        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        feedRecyclerView.setLayoutManager(layoutManager);
        feedRecyclerView.setNestedScrollingEnabled(false);
        feedRecyclerView.setAdapter(categoryRecyclerViewAdapter);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden at once; the presenter may turn it back on through
                // setRefreshing while it loads.
                swipeRefreshLayout.setRefreshing(false);
                bindCategories();
            }
        });
        // First load happens immediately once controls are wired, without waiting for a pull
        // gesture.
        bindCategories();
    }

    private void bindCategories() {
        searchFeedPresenter.getHomeCategories();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    /**
     * Must not be called before bindControls, since homeCategoryModels and the adapter are null
     * until then.
     */
    @Override
    public void updateAdapter(List<? extends CategoryModel> categories) {
        // Clearing then adding keeps the adapter's list reference valid; an empty input leaves the
        // grid empty.
        homeCategoryModels.clear();
        homeCategoryModels.addAll(categories);
        categoryRecyclerViewAdapter.notifyDataSetChanged();
    }
}
