package com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds.tabs;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.ia_ui.IARecyclerWithEmptyStateView;
import com.FennoTro.FennoTro.ui.framework.Presenter;
import com.FennoTro.data.ScreenCacheKeys;
import com.FennoTro.data.database.realms.FundModel;
import com.FennoTro.data.database.realms.PhotosModel;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.gfmapi.SingletonPersonContextManager;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.api.response.FeedsApiResponseModel;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Provides the basic functionality for the manage campaign feeds views/controllers.
 */
public abstract class BaseManageCampaignFeedsPresenter extends
        Presenter<IARecyclerWithEmptyStateView, FeedsApiResponseModel> implements
        PopupMenu.OnMenuItemClickListener {

    /**
     * The number of objects to display in the feeds model.
     */
    public static final int DISPLAY_SIZE = 9;

    /**
     * Observable feed.
     */
    Observable<FeedsApiResponseModel> feeds = null;

    /**
     *  Provides access to internet services.
     */
    protected IFennoTroApiService fennoTroApiService;

    /**
     * Provides a central service for handling different types of exceptions.
     */
    protected IErrorHandlingService errorHandlingService;

    /**
     * Provides the basic functionality for calling logger.event.
     */
    protected BaseLogger logger;

    /**
     * Provides the basic screen functionality for the manage campaign feed screens.
     * @param context context.
     * @param view view to bind to.
     */
    public BaseManageCampaignFeedsPresenter(Context context, IARecyclerWithEmptyStateView view,
                                            IFennoTroApiService fennoTroApiService,
                                            RealmRepository realmRepository,
                                            IErrorHandlingService errorHandlingService,
                                            BaseLogger logger) {
        super(context, view, false, realmRepository);
        this.fennoTroApiService = fennoTroApiService;
        this.errorHandlingService = errorHandlingService;
        this.logger = logger;
    }

    private LinearLayoutManager layoutManager;

    /**
     * Assumes the presenter was built with an AppCompatActivity as its context; any other context
     * throws ClassCastException here.
     */
    public AppCompatActivity getActivity() {
        return (AppCompatActivity)context;
    }

    /**
     * Looks up the primary fund on every call, so the value follows whatever the shared person
     * context holds at that moment.
     */
    public FundModel getCurrentFund() {
        return SingletonPersonContextManager
                .getInstance()
                .getPrimaryFund(realmRepository);
    }

    /**
     * Sets up the recycler view, the empty state and the swipe refresh loader, then binds the feed data.
     */
    @Override
    public void bindControls() {
        logger.event("donation_feed_clicked");

        // Nothing is bound until the fragment has attached a root view; before that, the call only
        // logs the event.
        if (view != null && view.getRootView() != null) {
            view.fab_button.setVisibility(View.GONE);
            layoutManager = new LinearLayoutManager(context);
            view.feedRecyclerView.setLayoutManager(layoutManager);

            view.feedRecyclerView.setHasFixedSize(true);

            view.noItemsTitle.setText(context.getString(R.string.ia_no_donations_yet));

            view.cta_return_to_home.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });

            // Binding failures are logged, not rethrown, so the refresh indicator below is still
            // turned on.
            showEmptyState(false);
            try {
                bindFromLocalCacheAndNetwork();
            } catch (Exception e) {
                Timber.e(e);
            }
            view.swipeRefreshLayout.setRefreshing(true);
        }
    }

    private FeedsApiResponseModel getFeedsApiScreenFromCache(){
        return fennoTroApiService.getCacheFromScreen(ScreenCacheKeys.FeedsScreen, FeedsApiResponseModel.class);
    }

    @Override
    public void show() {

    }

    @Override
    public void hide() {

    }

    /**
     * cache() makes every subscriber share one request and replay its result. The same result
     * keeps being returned until resetLazyFeedModel() clears it.
     */
    public Observable<FeedsApiResponseModel> getLazyFeedModel() {

        if (feeds == null) {
            // Needs a primary fund to exist; getCurrentFund() is dereferenced without a check.
            feeds = fennoTroApiService.getFeedsAsync(getToken(), getCurrentFund().getUrl()).cache();
        }

        return feeds;
    }

    /**
     * Prepare the contextual menu.
     * @param v
     * @param currentPositionSelected
     * @return
     */
    public PopupMenu registerButtonForContextMenu(View v, int currentPositionSelected) {

        PopupMenu popup = new PopupMenu(context, v);
        // This presenter implements OnMenuItemClickListener
        popup.setOnMenuItemClickListener(this);

        bindPopupMenu(popup, currentPositionSelected);

        return popup;
    }

    /**
     * Reset the lazy feed model to force a refresh of the model on next access.
     */
    public void resetLazyFeedModel() {
        feeds = null;
    }

    /**
     * Reloads the feeds model and rebinds the views once available.
     */
    protected void doRefresh() {

        // The endless scroll is unbound and the cached observable is dropped before subscribing,
        // so the refresh issues a fresh request instead of replaying the old result.
        unbindEndlessScroll();
        resetLazyFeedModel();

        getLazyFeedModel().doOnError(t -> view.swipeRefreshLayout.setRefreshing(false)).subscribe(
                new Consumer<FeedsApiResponseModel>() {
                    @Override
                    public void accept(FeedsApiResponseModel feedsApiResponseModel) throws Exception {

                        // The spinner is stopped here on success; on errors it is stopped before
                        // the shared error callback runs.
                        view.swipeRefreshLayout.setRefreshing(false);
                        getDataLoadedHandler().apply(feedsApiResponseModel, view);
                    }
                },
                errorHandlingService.createErrorHandlingCallback()
        );
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return onContextMenuItemClick(item);
    }

    /**
     * Binds data to the views. Binds the locally cached feed model first, then binds fresh data
     * once available. Also binds the swipe refresh.
     * @throws Exception if an error occurs when fetching the feeds model or a cached object from
     * local storage.
     */
    public void bindFromLocalCacheAndNetwork() throws Exception {
        // The cached screen is bound first so content shows before the network answers. Its value
        // may be null if nothing was cached.
        FeedsApiResponseModel feedsModel  = getFeedsApiScreenFromCache();

        getDataLoadedHandler().apply(feedsModel, view);

        // Binds the network result once it arrives, overwriting the cached content.
        getLazyFeedModel().subscribe(
                viewModel -> getDataLoadedHandler().apply(viewModel, view),
                errorHandlingService.createErrorHandlingCallback()
        );

        setSwipeRefreshListener();
    }

    /**
     * Unbind the endless scroll listener.
     */
    protected abstract void unbindEndlessScroll();

    protected abstract boolean onContextMenuItemClick(MenuItem item);

    protected abstract void bindPopupMenu(PopupMenu popup, int currentPositionSelected);

    public abstract void showEmptyState(boolean value);

    /**
     * These are generic type variables that happen to share the names of classes, not the imported
     * FeedsApiResponseModel type.
     */
    public abstract <FeedsApiResponseModel, ManageCampaignTabFeedView>
    BiFunction<FeedsApiResponseModel, ManageCampaignTabFeedView, Boolean> getDataLoadedHandler();

    /**
     * Caps the list at DISPLAY_SIZE items. For example, 12 photos give a new list of the first 9.
     * With 9 or fewer, the same list instance is returned. listPhotos must not be null.
     */
    public List<PhotosModel> getListToDisplay(List<PhotosModel> listPhotos) {
        List<PhotosModel> holderList = new ArrayList<>();
        if (listPhotos.size() >= DISPLAY_SIZE){
            for (int x = 0; x < DISPLAY_SIZE; x++){
                holderList.add(listPhotos.get(x));
            }
            return holderList;
        } else {
            return listPhotos;
        }
    }

    /**
     * Sets the swipe refresh listener to reacquire the feeds model.
     */
    private void setSwipeRefreshListener() {

        bindSwipeRefreshLayout(view.swipeRefreshLayout);

        // Each pull-to-refresh discards the cached feed and reloads it through doRefresh().
        view.swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        doRefresh();
                    }
                }
        );
    }

    public boolean isUserABene() {
        FundModel fund = SingletonPersonContextManager.getInstance().getPrimaryFund(realmRepository);
        return SingletonPersonContextManager.getInstance().getPrimaryUser(realmRepository).isUserABene(fund);
    }
}
