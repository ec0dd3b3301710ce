/*
 * Shows a campaign's donations feed in a recycler view, gives each donation a popup menu to delete
 * an offline donation or switch it between anonymous and public, and exports stored donations to
 * CSV. bindControls sets up the layout and buttons, then loads from cache and network. Each full
 * response goes through handleDonationsApiResponseModelReceived, which keeps only donations whose
 * ids appear in the feed view data, builds a new adapter and attaches an endless-scroll listener.
 * Scrolling calls loadMoreDonations, which appends the next page and advances the page parameter
 * held by the scroll manager. Menu actions read the context donation stored through the setters,
 * and after a successful server change the lazy feed model is reset and the feed reloaded.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds.tabs.donations;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.EndlessScrollManager;
import com.FennoTro.FennoTro.ia_ui.IARecyclerWithEmptyStateView;
import com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds.tabs.BaseManageCampaignFeedsPresenter;
import com.FennoTro.FennoTro.services.GFMAlertService;
import com.FennoTro.FennoTro.services.IAcceptHandler;
import com.FennoTro.FennoTro.services.NavigationService;
import com.FennoTro.FennoTro.ui.file_writer.IFileHandler;
import com.FennoTro.data.database.realms.DonationModel;
import com.FennoTro.data.database.realms.FundModel;
import com.FennoTro.data.database.realms.PhotosModel;
import com.FennoTro.data.database.realms.teams.FundUserPermissionsModel;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.gfmapi.SingletonPersonContextManager;
import com.FennoTro.gfmapi.model.common.ApiViewModel;
import com.FennoTro.gfmapi.model.common.NextPageParam;
import com.FennoTro.gfmapi.model.feeds.DonationsFeedViewData;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.ViewModelStrings;
import com.FennoTro.services.api.response.FeedsApiResponseModel;
import com.FennoTro.services.api.response.GFMApiResponse;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;
import com.FennoTro.utils.GFMToaster;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ManageCampaignDonationsPresenter extends BaseManageCampaignFeedsPresenter implements IManageCampaignDonationsPresenter {
    /** fields **/

    private IFileHandler fileHandler;

    /**
     * Rebuilt on every full load and null until the first non-null response arrives; bindPopupMenu
     * and loadMoreDonations both call into it, so they depend on a load having completed.
     */
    private ManageCampaignDonationsRecyclerAdapter donationsFragmentAdapter;

    /**
     * Created in bindControls; the scroll manager built in bindDonationsEndlessScrollManager is
     * given this instance, so bindControls must run before any data arrives.
     */
    private LinearLayoutManager layoutManager;

    /**
     * Null means no scroll listener is attached; unbindEndlessScroll returns it to null so the
     * next full load attaches a new manager seeded with that response's page parameter.
     */
    EndlessScrollManager<NextPageParam> donationsEndlessScrollManager;

    /**
     * Context-menu state set through the setters below; onContextMenuItemClick reads the position
     * and donation model for the row whose menu was opened.
     */
    private int currentContextItemPosition;
    private ManageCampaignDonationsRecyclerAdapter.ViewHolder currentContextItemViewHolder;
    private DonationModel currentContextItemDonationModel;

    /** constructors **/

    public ManageCampaignDonationsPresenter(final Context context, final IARecyclerWithEmptyStateView iaRecyclerWithEmptyStateView,
                                            final IFennoTroApiService fennoTroApiService,
                                            final RealmRepository realmRepository,
                                            final IErrorHandlingService errorHandlingService,
                                            final BaseLogger logger,
                                            final IFileHandler fileHandler) {
        super(context, iaRecyclerWithEmptyStateView, fennoTroApiService, realmRepository, errorHandlingService, logger);
        this.fileHandler = fileHandler;
    }


    /**
     * The cast throws ClassCastException when the context is not an AppCompatActivity.
     */
    public AppCompatActivity getActivity() {
        return (AppCompatActivity) context;
    }

    @Override
    public FundModel getCurrentFund() {
        // Read from the repository on every call rather than cached, so callers always get the
        // primary fund as it is stored at that moment.
        return SingletonPersonContextManager.getInstance().getPrimaryFund(realmRepository);
    }

    @Override
    public void bindControls() {
        logger.event("donation_feed_clicked");
        // The analytics event above fires even when this guard returns before any view is touched.
        if (view == null || view.getRootView() == null) {
            return;
        }

        // Shown unconditionally here; hide() at the end of this method sets the final visibility
        // from the offline-donation permission.
        view.fab_button.setVisibility(View.VISIBLE);

        view.fab_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationService.launchIAOfflineDonationsActivity(context);
            }
        });

        // bind Recycler
        layoutManager = new LinearLayoutManager(context);
        view.feedRecyclerView.setLayoutManager(layoutManager);
        view.feedRecyclerView.setHasFixedSize(true);

        view.noItemsTitle.setText(context.getString(R.string.ia_no_donations_yet));
        view.cta_return_to_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationService.launchShareCampaignActivity(context, true);

            }
        });

        // The empty state stays hidden while loading; the data handler decides it once a response
        // arrives.
        showEmptyState(false);
        // Load failures are only logged, so hide() still runs and the button visibility is still
        // corrected.
        try {
            bindFromLocalCacheAndNetwork();
        } catch (Exception e) {
            Timber.e(e);
        }
        hide();

    }


    /**
     * Button registered for context menu
     **/
    @Override
    public PopupMenu registerButtonForContextMenu(View parent, int index) {
        return super.registerButtonForContextMenu(parent, index);
    }

    /**
     * Building the popup menu options
     */
    @Override
    protected void bindPopupMenu(PopupMenu popupMenu, final int index) {
        popupMenu.inflate(R.menu.donations_feed_menu);
        Menu popupMenuItems = popupMenu.getMenu();

        // Restyles every menu title as bold green text, each time a popup is built.
        for (int i = 0; i < popupMenuItems.size(); ++i) {
            MenuItem mi = popupMenuItems.getItem(i);
            SpannableString mNewTitle = new SpannableString(mi.getTitle());
            mNewTitle.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.new_gfm_green)), 0, mNewTitle.length(), 0);
            mNewTitle.setSpan(new StyleSpan(Typeface.BOLD), 0, mNewTitle.length(), 0);
            mi.setTitle(mNewTitle);
        }

        // Of the two visibility toggles, only the one that changes the current state survives: an
        // anonymous donation keeps make_public, a public one keeps make_anonymous.
        DonationModel donationModel = donationsFragmentAdapter.getModel(index);
        if (donationModel.is_anonymous()) {
            popupMenuItems.removeItem(R.id.make_anonymous);
        } else if (!donationModel.is_anonymous()) {
            popupMenuItems.removeItem(R.id.make_public);
        }


        // Together these checks keep delete_donation only when the donation is offline, offline
        // donations are allowed and the project type is not 2; for example an offline donation on
        // a type 1 project with the permission keeps it, while the same donation on a type 2
        // project loses it. Removing an id that is already gone leaves the menu unchanged.
        if (!donationModel.is_offline()) {
            popupMenuItems.removeItem(R.id.delete_donation);
        }
        if (donationModel.is_offline() && !isOfflineDonationAllowed()) {
            popupMenuItems.removeItem(R.id.delete_donation);
        }
        if (getCurrentFund().getProject_type() == 2) {
            popupMenuItems.removeItem(R.id.delete_donation);
        }
        if (!isOfflineDonationAllowed()) {
            popupMenuItems.removeItem(R.id.delete_donation);
        }
        // Without the toggle permission neither anonymity option appears, overriding the choice
        // made above.
        if (!canMakeDonationsAnonymous()) {
            popupMenuItems.removeItem(R.id.make_anonymous);
            popupMenuItems.removeItem(R.id.make_public);
        }
        popupMenu.show();
    }


    public boolean canMakeDonationsAnonymous() {
        // Looks up the permissions row stored under the primary fund's id and returns its
        // anonymity-toggle flag.
        return realmRepository.getFirstById(FundUserPermissionsModel.class, SingletonPersonContextManager.getInstance().getPrimaryFund(realmRepository).getId()).isAllow_toggle_donations_anonymous();
    }

    @Override
    protected void unbindEndlessScroll() {
        // Both checks are needed: the listener can only be removed from an existing view, and
        // clearing the field lets a later load attach a new manager.
        if (donationsEndlessScrollManager != null && view != null) {
            view.feedRecyclerView.removeOnScrollListener(donationsEndlessScrollManager);
            donationsEndlessScrollManager = null;
        }
    }

    /**
     * Returns false when the response is null and the feed is shown empty, true once a new adapter
     * is bound.
     */
    BiFunction<FeedsApiResponseModel, IARecyclerWithEmptyStateView, Boolean> handleDonationsApiResponseModelReceived = new BiFunction<FeedsApiResponseModel, IARecyclerWithEmptyStateView, Boolean>() {
        @Override
        public Boolean apply(FeedsApiResponseModel feedsApiResponseModel, IARecyclerWithEmptyStateView iaRecyclerWithEmptyStateView) {
            // The refresh spinner is stopped before either path so it never stays spinning.
            view.swipeRefreshLayout.setRefreshing(false);

            // populate donation view model elements
            Boolean findingNew = feedsApiResponseModel == null;
            // A null response is treated as an empty feed: any current items are cleared and the
            // empty state shown.
            if (findingNew) {
                if (donationsFragmentAdapter != null) {
                    donationsFragmentAdapter.clear();
                }
                showEmptyState(true);
                return false;
            }
            // Expects the response map to contain a DONATIONS_FEED entry; its view data supplies
            // the donation ids used for filtering.
            DonationsFeedViewData donationsFeedViewData = feedsApiResponseModel.getViewModelListAsMap().get(ViewModelStrings.DONATIONS_FEED).asViewDataType(DonationsFeedViewData.class);


            // filter out any donations not found in references section with correct donation ID
            List<DonationModel> filteredDonationsList = buildFilteredDonationsListFromApiResponse(feedsApiResponseModel, donationsFeedViewData);
            // A new adapter replaces the old one, so a full load discards previously appended
            // pages; the presenter is passed in as the adapter's callback.
            donationsFragmentAdapter = new ManageCampaignDonationsRecyclerAdapter(filteredDonationsList,
                    context, logger, getCurrentFund(), ManageCampaignDonationsPresenter.this, realmRepository, fennoTroApiService, getApplication(), ManageCampaignDonationsPresenter.this.isUserABene());
            iaRecyclerWithEmptyStateView.feedRecyclerView.setAdapter(donationsFragmentAdapter);
            iaRecyclerWithEmptyStateView.feedRecyclerView.setVerticalScrollBarEnabled(true);
            // The empty state depends on the filtered list, so a response whose references hold
            // donations but none with a listed id still shows empty.
            showEmptyState(filteredDonationsList.size() == 0);

            // subscribe to scrolling.
            bindDonationsEndlessScrollManager(feedsApiResponseModel);

            return true;
        }
    };

    @Override
    public BiFunction<FeedsApiResponseModel, IARecyclerWithEmptyStateView, Boolean> getDataLoadedHandler() {
        return handleDonationsApiResponseModelReceived;
    }

    private void bindDonationsEndlessScrollManager(FeedsApiResponseModel feedsApiResponseModel) {
        String type = ViewModelStrings.DONATIONS_FEED;

        if (donationsEndlessScrollManager == null) {
            ApiViewModel apiViewModel = feedsApiResponseModel.getViewModelListAsMap().get(type);
            donationsEndlessScrollManager = new EndlessScrollManager<NextPageParam>(layoutManager, new EndlessScrollManager.EndlessScrollDelegate() {

                @Override
                public void onLoadMore(int currentPage) {
                    loadMoreDonations();
                }

                @Override
                public boolean canLoadMore() {
                    // Reads the manager's current page parameter, which loadMoreDonations replaces
                    // after each page, so loading stops once a response reports no next page.
                    return donationsEndlessScrollManager.getNextPageParam().getHasNext();
                }

            }, apiViewModel.getNextPageParam()) {
            };

            view.feedRecyclerView.addOnScrollListener(donationsEndlessScrollManager);
        }
    }

    private void loadMoreDonations() {
        // Requests the page described by the parameter stored in the scroll manager and appends
        // its filtered donations to the current adapter.
        fennoTroApiService.getDonationsFeedAsync(this.getToken(), this.getCurrentFund().getUrl(),
                donationsEndlessScrollManager.getNextPageParam()).subscribe(new Consumer<FeedsApiResponseModel>() {
                    @Override
                    public void accept(FeedsApiResponseModel feedsApiResponseModel) {
                        // A null page response leaves both the adapter and the page parameter
                        // unchanged.
                        if (feedsApiResponseModel != null) {
                            String type = ViewModelStrings.DONATIONS_FEED;
                            DonationsFeedViewData donationsFeedViewData = feedsApiResponseModel.getViewModelListAsMap().get(type).asViewDataType(DonationsFeedViewData.class);

                            List<DonationModel> added = buildFilteredDonationsListFromApiResponse(feedsApiResponseModel, donationsFeedViewData);
                            donationsFragmentAdapter.add(added);

                            // apply next page param.
                            ApiViewModel apiViewModel = feedsApiResponseModel.getViewModelListAsMap().get(type);
                            // Advancing the parameter after appending makes the next scroll
                            // request the following page.
                            donationsEndlessScrollManager.setNextPageParam(apiViewModel.getNextPageParam());


                        }
                    }
                }, errorHandlingService.createErrorHandlingCallback()
        );
    }


    private void deleteDonation(final int position, final DonationModel donationModel) {
        // The delete request is only sent from onAccept; rejecting or cancelling the dialog does
        // nothing.
        GFMAlertService.create(context)
                .showAlertWithNoTitle(R.string.offline_donation_delete_message, R.string.ok, R.string.cancel, new IAcceptHandler() {
                    @Override
                    public void onAccept() {
                        // The narrowing cast keeps only the low 32 bits of the long donation id.
                        int id = (int) donationModel.getDonation_id();
                        fennoTroApiService.deleteOfflineDonationAsync(getToken(), getCurrentFund().getUrl(), id)
                                .subscribe(new Consumer<Object>() {
                                    @Override
                                    public void accept(Object o) {
                                        // On success the whole feed is reloaded rather than
                                        // removing the single row.
                                        rebindDonationsAfterRemoval();
                                    }

                                }, errorHandlingService.createErrorHandlingCallback());
                        // Logged when the request is sent, before its result is known.
                        logger.event("offline_donation_deleted");
                    }

                    @Override
                    public void onReject() {
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void rebindDonationsAfterRemoval() {
        // Resetting first makes the reload fetch new data instead of reusing the previous lazy
        // model.
        resetLazyFeedModel();
        try {
            bindFromLocalCacheAndNetwork();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    private void makeDonationAnonymous(String cuid, long id) {
        this.fennoTroApiService.makeDonationAnonymousAsync(this.getToken(), cuid, id).subscribe(new Consumer<GFMApiResponse>() {
            @Override
            public void accept(GFMApiResponse gfmApiResponse) {
                // A null response skips the reload, so the list keeps its old state.
                if (gfmApiResponse != null) {
                    resetLazyFeedModel();
                    try {
                        bindFromLocalCacheAndNetwork();
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                }
            }
        }, this.errorHandlingService.createErrorHandlingCallback());
    }

    private void makeDonationPublic(String cuid, long id) {
        this.fennoTroApiService.makeDonationPublicAsync(this.getToken(), cuid, id).subscribe(new Consumer<GFMApiResponse>() {
            @Override
            public void accept(GFMApiResponse gfmApiResponse) {
                // Mirrors makeDonationAnonymous: a non-null response resets the lazy model and
                // reloads the feed.
                if (gfmApiResponse != null) {
                    resetLazyFeedModel();
                    try {
                        bindFromLocalCacheAndNetwork();
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                }
            }
        }, this.errorHandlingService.createErrorHandlingCallback());
    }


    @Override
    public void refreshDonationsAfterOfflineDonation(int requestCode, int resultCode, Intent data) {
        try {
            // Reloads only when the result is OK, the request code is the donations-refresh code
            // and an adapter is already bound.
            if (resultCode == Activity.RESULT_OK) {
                if (requestCode == NavigationService.RequestCodes.REQUEST_CODE_REFRESH_DONATIONS) {
                    if (view.feedRecyclerView != null && view.feedRecyclerView.getAdapter() != null) {
                        doRefresh(handleDonationsApiResponseModelReceived);
                    }
                }
            }
        } catch (Exception e) {
            logger.error("Error refreshing donations after offline donation", e);
        }
    }

    @Override
    public List<PhotosModel> getListToDisplay(List<PhotosModel> photosModelList) {
        return super.getListToDisplay(photosModelList);
    }

    protected void doRefresh(BiFunction<FeedsApiResponseModel, IARecyclerWithEmptyStateView, Boolean> feedsApiResponseReceivedHandler) {
        // Order matters: unbinding the scroll manager lets the handler attach a new one with the
        // fresh page parameter, and resetting the lazy model makes the subscription fetch new
        // data.
        this.unbindEndlessScroll();
        this.resetLazyFeedModel();
        this.getLazyFeedModel().subscribe(new Consumer<FeedsApiResponseModel>() {
            @Override
            public void accept(FeedsApiResponseModel feedsApiModel) {
                view.swipeRefreshLayout.setRefreshing(false);

                try {
                    // Exceptions thrown by the handler are logged and not passed to the error
                    // callback.
                    feedsApiResponseReceivedHandler.apply(feedsApiModel, view);
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
        }, errorHandlingService.createErrorHandlingCallback());
    }


    /**
     * Keeps the order of the references list, not the id list, and keeps duplicates: ids [5, 7]
     * with reference donations 7, 9, 5 give 7, 5. Each contains check scans the id list, so cost
     * grows with ids times references.
     */
    private List<DonationModel> buildFilteredDonationsListFromApiResponse(FeedsApiResponseModel feedsApiResponseModel, DonationsFeedViewData donationsFeedViewData) {
        // filter out any donations not found in references section with correct donation ID
        List<DonationModel> filteredDonationsList = new ArrayList<>();
        List<Long> donationIds = new ArrayList<>();
        // The primitive ids are boxed to Long here so contains compares them by value against each
        // boxed donation id.
        for (long donationId : donationsFeedViewData.getDonationIds()) {
            donationIds.add(donationId);
        }

        for (DonationModel donationModel : feedsApiResponseModel.getReferences().getDonations()) {
            if (donationIds.contains(donationModel.getDonation_id())) {
                filteredDonationsList.add(donationModel);
            }
        }

        return filteredDonationsList;

    }

    @Override
    public void showEmptyState(boolean show) {
        // The empty layout and its call-to-action button are always shown or hidden together.
        if (show) {

            view.empty_feed_layout.setVisibility(View.VISIBLE);
            view.cta_return_to_home.setVisibility(View.VISIBLE);
        } else {

            view.empty_feed_layout.setVisibility(View.GONE);
            view.cta_return_to_home.setVisibility(View.GONE);
        }
    }

    private void handleDonationsRecyclerMadePublic(DonationModel donation, String cuid) {
        // The fund URL argument is passed through as the cuid expected by makeDonationPublic.
        makeDonationPublic(cuid, donation.getDonation_id());
        logger.event("donation_made_public");
    }

    @Override
    public void setCurrentContextItemPosition(int currentContextItemPosition) {
        this.currentContextItemPosition = currentContextItemPosition;
    }

    @Override
    public void setCurrentContextItemDonation(DonationModel currentContextItemDonationModel) {
        this.currentContextItemDonationModel = currentContextItemDonationModel;
    }

    @Override
    public void setCurrentContextViewHolder(ManageCampaignDonationsRecyclerAdapter.ViewHolder viewHolder) {
        this.currentContextItemViewHolder = viewHolder;
    }

    public int getCurrentContextItemPosition() {
        return this.currentContextItemPosition;
    }

    public DonationModel getCurrentContextItemDonationModel() {
        return this.currentContextItemDonationModel;
    }

    /** CSV **/

    @Override
    public void downloadCSV() {
        // Any exception in setting the fund, converting or writing is caught and reported as an
        // error toast instead of the success toast.
        try {
            fileHandler.setFund(getCurrentFund());
            // Exports the DonationModel results read from the repository, not the filtered list
            // shown in the feed.
            RealmResults<DonationModel> donationModels = realmRepository.get(DonationModel.class);
            List<String[]> input = fileHandler.convertDonationsInputToArray(donationModels.toArray(new DonationModel[donationModels.size()]));

            fileHandler.writeCSVToPhone(input);

            GFMToaster.create(context).showToast("Download Complete", Toast.LENGTH_LONG);
        } catch (Exception e) {
            logger.error("could not download csv", e);
            GFMToaster.create(context).showToast("There was an error. Please try again later.", Toast.LENGTH_LONG);
        }
    }

    @Override
    public void toggleMenu() {
        // Hides the menu item for project type 2 or when isUserABene is true; this method never
        // makes it visible again.
        if (this.getCurrentFund().getProject_type() == 2 || this.isUserABene()) {
            if (getView().getMenuItem() != null) {
                getView().getMenuItem().setVisible(false);
            }
        }
    }


    public boolean isOfflineDonationAllowed() {
        // Looks up the same permissions row as canMakeDonationsAnonymous and returns the
        // offline-donation flag.
        return realmRepository.getFirstById(FundUserPermissionsModel.class, SingletonPersonContextManager.getInstance().getPrimaryFund(realmRepository).getId()).isAllow_offline_donations();
    }

    @Override
    public void hide() {
        // The add-offline-donation button follows the permission.
        if (!isOfflineDonationAllowed()) {
            view.fab_button.setVisibility(View.GONE);

        } else {
            view.fab_button.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void show() {
    }

    @Override
    protected boolean onContextMenuItemClick(MenuItem menuItem) {
        // Every action uses the stored context donation, and the fund URL is passed as the cuid
        // argument; unhandled ids return false.
        switch (menuItem.getItemId()) {
            case R.id.delete_donation:
                this.deleteDonation(this.getCurrentContextItemPosition(), this.getCurrentContextItemDonationModel());
                return true;
            case R.id.make_anonymous:
                this.makeDonationAnonymous(this.getCurrentFund().getUrl(), this.getCurrentContextItemDonationModel().getDonation_id());
                return true;
            case R.id.make_public:
                this.handleDonationsRecyclerMadePublic(this.getCurrentContextItemDonationModel(), this.getCurrentFund().getUrl());
                return true;
            default:
                return false;
        }
    }
}
