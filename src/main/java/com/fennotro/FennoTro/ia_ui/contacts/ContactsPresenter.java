/*
 * Shows the current fund's supporters as a contact list built from the feeds API. Each bind first
 * renders the feed cached for the screen and then the network result. Each rendering builds a new
 * adapter and an endless-scroll manager that pages in more supporters. One cached Observable in
 * feeds is shared by every subscriber until resetLazyFeedModel clears it. Refresh, toggle-donated,
 * delete and supporter-upload callbacks all clear it and rebind. Inviting a supporter prefers SMS
 * over email, tracks the share and uploads the supporter. A one-time contacts intro is remembered
 * per primary user in SharedPreferences.
 */
package com.FennoTro.FennoTro.ia_ui.contacts;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.EndlessScrollManager;
import com.FennoTro.FennoTro.ia_ui.base.NonTabActivityBasePresenter;
import com.FennoTro.FennoTro.services.IShareConfigService;
import com.FennoTro.FennoTro.services.IShareSheetDelegate;
import com.FennoTro.FennoTro.services.NavigationService;
import com.FennoTro.FennoTro.services.Nux.INuxBuilder;
import com.FennoTro.FennoTro.services.Nux.NuxBuilder;
import com.FennoTro.FennoTro.services.ShareService;
import com.FennoTro.gfmapi.SingletonPersonContextManager;
import com.FennoTro.FennoTro.services.SupporterService;
import com.FennoTro.data.ScreenCacheKeys;
import com.FennoTro.data.database.realms.FundModel;
import com.FennoTro.data.database.realms.SupporterModel;
import com.FennoTro.data.database.realms.UserModel;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.data.service.StringFormmattingService;
import com.FennoTro.gfmapi.model.common.ApiViewModel;
import com.FennoTro.gfmapi.model.common.NextPageParam;
import com.FennoTro.gfmapi.model.feeds.SupportersFeedViewData;
import com.FennoTro.gfmapi.model.fund.EnabledShareNetwork;
import com.FennoTro.gfmapi.model.share.TrackShareShareType;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.ViewModelType;
import com.FennoTro.services.api.request.SupporterUploadModel;
import com.FennoTro.services.api.response.FeedsApiResponseModel;
import com.FennoTro.services.api.response.GFMApiResponse;
import com.FennoTro.services.api.rest.ShareTrackModel;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;
import com.FennoTro.utils.GFMToaster;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class ContactsPresenter extends NonTabActivityBasePresenter<ContactsViewScreen, FundModel> implements IContactsPresenter {

    private static final String TAG = ContactsPresenter.class.getSimpleName();
    private static final String ACTIVITY_FEED_REF = "activity_feed";
    /**
     * Key prefix for the intro flag. The primary user's id is appended, so user 42 is stored under
     * "shown_contact_nux42".
     */
    public static final String SHOWN_CONTACT_NUX = "shown_contact_nux";

    private IFennoTroApiService fennoTroApiService;
    private IShareSheetDelegate shareSheetDelegate;
    private IErrorHandlingService errorHandlingService;
    private SupporterService supporterService;
    /**
     * Row position of the last toggle, delete or invite. After a rebind, a value above zero
     * scrolls back to it. It is never reset, so later rebinds scroll there too.
     */
    private int scrollPosition;
    private INuxBuilder nuxBuilder;
    private SharedPreferences sharedPreferences;
    private final IContactsLogger contactsLogger;
    private IShareConfigService shareConfigService;

    /**
     * Passed to the share services and to getPcCodeString when tracking, so the opened share and
     * the tracked share carry the same code.
     */
    private EnabledShareNetwork.PcCodeType pcCodeType = EnabledShareNetwork.PcCodeType.supportersfeed_pc;
    private TrackShareShareType supporterShareType = TrackShareShareType.SupporterFlow;

    /**
     * Supporters from the latest full response. It stays null until a response with a
     * SupportersFeed view model is handled, which showContactsNux checks for.
     */
    List<SupporterModel> supporterModels;
    ContactRecyclerAdapter contactRecyclerAdapter;
    private LinearLayout emptyLayout;

    /**
     * Null when no manager is attached. loadMoreSupporters compares against this field by identity
     * to drop pages that belong to a replaced manager.
     */
    EndlessScrollManager<NextPageParam> supportersEndlessScrollManager;
    private String titleType;
    private LinearLayoutManager layoutManager;
    /**
     * Cached request Observable. Null means the next getLazyFeedModel call builds a new request.
     */
    Observable<FeedsApiResponseModel> feeds=null;

    public ContactsPresenter(Context currentContext,
                             ContactsViewScreen view,
                             IFennoTroApiService fennoTroApiService,
                             IShareSheetDelegate shareSheetDelegate,
                             RealmRepository realmRepository,
                             IErrorHandlingService errorHandlingService,
                             SharedPreferences sharedPreferences,
                             INuxBuilder nuxBuilder,
                             BaseLogger logger,
                             IContactsLogger contactsLogger,
                             IShareConfigService shareConfigService

    ) {
        super(currentContext, view, false, logger, realmRepository);
        this.fennoTroApiService = fennoTroApiService;
        this.shareSheetDelegate = shareSheetDelegate;
        this.errorHandlingService = errorHandlingService;
        this.sharedPreferences = sharedPreferences;
        this.nuxBuilder = nuxBuilder;
        this.contactsLogger = contactsLogger;
        this.shareConfigService = shareConfigService;

        // Token and fund URL are captured once here. Each upload callback discards the cached
        // request and rebinds, so the uploaded supporter appears. Exceptions from the handler are
        // printed and swallowed.
        supporterService = new SupporterService(this.fennoTroApiService, realmRepository, this.errorHandlingService, getToken(), getCurrentFund().getUrl(), new SupporterService.ISupporterUploaded() {
            @Override
            public void onSupporterUploaded(GFMApiResponse gfmApiResponse) {
                resetLazyFeedModel();
                try {
                    bindFromLocalCacheAndNetwork(handleSupportersApiResponseModelReceived);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        // bindControls reads this model for the toolbar subtitle.
        model = getCurrentFund();

        // Configures the shared delegate once for campaign shares in the supporter flow. The email
        // and SMS invites below use this delegate.
        this.shareSheetDelegate.setShareType(ShareService.ShareType.campaign);
        this.shareSheetDelegate.setTrackShareSheetType(TrackShareShareType.SupporterFlow);
    }

    @Override
    public Observable<FeedsApiResponseModel> getLazyFeedModel() {
        if(feeds == null) {
            feeds = fennoTroApiService.getFeedsAsync(getToken(), getCurrentFund().getUrl()).cache();
        }
        return feeds;
    }

    /**
     * Must run before a rebind that should hit the network. Without it, the replayed earlier
     * response would be bound again.
     */
    public void resetLazyFeedModel() {
        feeds=null;
    }

    /**
     * Called on every bind and replaces the previous listener, so only the latest handler is used
     * on pull-to-refresh.
     */
    private void setSwipeRefreshListener(final Function<FeedsApiResponseModel, Boolean> feedsApiResponseReceivedHandler) {
        bindSwipeRefreshLayout(view.swipeRefreshLayout);
        view.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                doRefresh(feedsApiResponseReceivedHandler);
            }
        });
    }

    /**
     * The scroll manager is detached first, so any page request still in flight fails the identity
     * check in loadMoreSupporters and is not appended. The spinner is stopped only on success;
     * errors go to the shared error callback. Handler exceptions are printed.
     */
    protected void doRefresh(final Function<FeedsApiResponseModel, Boolean> feedsApiResponseReceivedHandler) {
        unbindEndlessScrollManagers();
        resetLazyFeedModel();
        getLazyFeedModel().subscribe(new Consumer<FeedsApiResponseModel>() {
            @Override
            public void accept(FeedsApiResponseModel result) {
                view.swipeRefreshLayout.setRefreshing(false);
                try {

                    feedsApiResponseReceivedHandler.apply(result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, errorHandlingService.createErrorHandlingCallback());
    }

    /**
     * Removes the listener and clears the field. Clearing the field is what marks older managers
     * as stale for loadMoreSupporters.
     */
    public void unbindEndlessScrollManagers() {
        if (supportersEndlessScrollManager != null) {
            view.feedRecyclerView.removeOnScrollListener(supportersEndlessScrollManager);
            supportersEndlessScrollManager = null;
        }

    }

    @Override
    public void hide() {
    }

    @Override
    public void show() {
    }

    @Override
    public void bindControls() {
        // Toolbar setup runs before super.bindControls, then the supporters list is bound.
        setChildToolbar(true);
        setTitle(context.getString(R.string.contacts));
        setSubtitle(model.getFund_name());

        super.bindControls();
        bindControlsSupporters();

        // Hides the floating action button
        view.fab_button.setVisibility(View.GONE);

    }

    /**
     * The handler runs synchronously on the cached screen data, and a null cache shows the empty
     * state. It runs again when the network emits, building a second adapter that replaces the
     * first. Only the synchronous first call can throw out of this method; network errors go to
     * the error callback. The progress bar is stopped only on network success.
     */
    private void bindFromLocalCacheAndNetwork(final Function<FeedsApiResponseModel, Boolean> feedsApiResponseReceivedHandler) throws Exception {
        feedsApiResponseReceivedHandler.apply(getFeedsApiScreenFromCache());
        getLazyFeedModel().subscribe(new Consumer<FeedsApiResponseModel>() {
            @Override
            public void accept(FeedsApiResponseModel model) throws Exception {
                stopLoadingProgress(view.progressBar);
                feedsApiResponseReceivedHandler.apply(model);
            }
        }, errorHandlingService.createErrorHandlingCallback());


        setSwipeRefreshListener(feedsApiResponseReceivedHandler);
    }

    private FeedsApiResponseModel getFeedsApiScreenFromCache() {
        // Whatever is stored under the feeds screen key. The handler treats a null result as an
        // empty feed.
        return fennoTroApiService.getCacheFromScreen(ScreenCacheKeys.FeedsScreen, FeedsApiResponseModel.class);
    }

    @Override
    public void bindControlsSupporters() {
        logger.event("contact_feed_clicked");
        layoutManager = new LinearLayoutManager(context);
        view.feedRecyclerView.setLayoutManager(layoutManager);
        view.feedRecyclerView.setHasFixedSize(true);
        view.feedRecyclerView.setPadding(0,5,0,0);
        if(this.emptyLayout != null) {
            showEmptyState(false);
        }
        this.emptyLayout = this.view.empty_feed_layout;
        titleType = context.getString(R.string.supporters_tab_title);
        view.cta_return_to_home.setText(titleType);
        view.cta_return_to_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty-state call-to-action opens the device contact picker.
                launchContactPicker();
            }
        });


        try {
            bindFromLocalCacheAndNetwork(handleSupportersApiResponseModelReceived);
        } catch (Exception e) {
            e.printStackTrace();
        }

        supporterService.uploadPendingSupporters();

        showContactsNux();


  }

    /**
     * Does nothing until bindControlsSupporters has assigned emptyLayout.
     */
    void showEmptyState(boolean shouldShow) {
        if(emptyLayout == null) {
            return;
        }
        if (shouldShow) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Without a primary user nothing is stored, so the intro can show again later.
     */
    private void setIsShownContactNux() {

        UserModel userModel = SingletonPersonContextManager.getInstance().getPrimaryUser(realmRepository);
        if(userModel != null) {
            long primaryUserId = userModel.getId();
            sharedPreferences.edit().putBoolean(SHOWN_CONTACT_NUX + primaryUserId, true).apply();
        }
    }

    /**
     * Returns false when there is no primary user; the -1 default is never used as a key.
     */
    private boolean isShownContactNux() {
        UserModel userModel = SingletonPersonContextManager.getInstance().getPrimaryUser(realmRepository);
        long primaryUserId = -1;
        boolean isShown = false;
        if(userModel != null) {
            primaryUserId = userModel.getId();
            isShown = sharedPreferences.getBoolean(SHOWN_CONTACT_NUX + primaryUserId, false);
        }

        return isShown;
    }



    /**
     * Keeps the supporters from the response references whose id appears in the view data's
     * supporterIds. Output order follows the references list, not the ids. For example, ids [3, 7]
     * and references [7, 5, 3] give [7, 3]. Null ids or null references give an empty list.
     * Duplicate references are kept as often as they occur.
     */
    public java.util.ArrayList<SupporterModel>buildFilteredSupporterModelsFromApiResponse(FeedsApiResponseModel feedsApiResponseModel, SupportersFeedViewData supportersFeedViewData) {

        ArrayList<SupporterModel> items = new ArrayList<SupporterModel>();
        List<Long> contacts = new ArrayList<>();
        if (supportersFeedViewData.getSupporterIds() != null) {
            long[] supporterIds = supportersFeedViewData.getSupporterIds();
            for (long i : supporterIds) {
                contacts.add(i);
            }

            if (feedsApiResponseModel.getReferences().getSupporters() != null) {

                List<SupporterModel> allSupporters = feedsApiResponseModel.getReferences().getSupporters();
                for (SupporterModel supporter : allSupporters) {
                    if (contacts.contains(supporter.getId()))
                        items.add(supporter);
                }
            }
        }
        return items;
    }

    /**
     * Returns false and leaves the list untouched when the response lacks a SupportersFeed view
     * model. Otherwise it installs a new adapter, dropping any search filter and appended pages.
     * It restarts paging from this response's cursor, toggles the empty state and search by count,
     * and restores the remembered row.
     */
    private Function<FeedsApiResponseModel, Boolean> handleSupportersApiResponseModelReceived = new Function<FeedsApiResponseModel, Boolean>() {
        @Override
        public Boolean apply(FeedsApiResponseModel feedsApiResponseModel) {
            if (feedsApiResponseModel == null){
                showEmptyState(true);
                showSearchMenu(false); // No feeds means no search
                return false;
            }

            ViewModelType type = ViewModelType.SupportersFeed;
            // View models are looked up by their view-type key; an absent key yields null and the
            // false branch below.
            ApiViewModel apiViewModel = feedsApiResponseModel.getViewModelListAsMap().get(type.getViewType());

            if (apiViewModel != null) {
                SupportersFeedViewData supportersFeedViewData = apiViewModel.asViewDataType(SupportersFeedViewData.class);
                supporterModels = buildFilteredSupporterModelsFromApiResponse(feedsApiResponseModel, supportersFeedViewData);
                contactRecyclerAdapter = new ContactRecyclerAdapter(supporterModels, context,logger, ContactsPresenter.this, contactsLogger, sharedPreferences, nuxBuilder);

                view.feedRecyclerView.setAdapter(contactRecyclerAdapter);
                // Replaces any existing manager, so paging restarts from this response's cursor
                // to match the new adapter.
                bindSupportersEndlessScrollManager(feedsApiResponseModel);
                showEmptyState(supporterModels.size() == 0);

                showSearchMenu(supporterModels.size() != 0);

                // Zero is skipped because a new adapter already starts at the top.
                if (scrollPosition > 0) {
                    scrollToPosition();
                }
            } else {
                return false;
            }
            return true;
        }
    };

    private void bindSupportersEndlessScrollManager(FeedsApiResponseModel feedsApiResponseModel) {
        ViewModelType type = ViewModelType.SupportersFeed;
        // The cursor comes from the response that bound the adapter. Later pages advance it
        // through setNextPageParam in loadMoreSupporters.
        unbindEndlessScrollManagers();
        if (supportersEndlessScrollManager == null) {
            ApiViewModel apiViewModel = feedsApiResponseModel.getViewModelListAsMap().get(type.getViewType());
            // onLoadMore fetches the next page. canLoadMore reads hasNext from the manager's
            // current cursor, which loadMoreSupporters advances after each page.
            supportersEndlessScrollManager = new EndlessScrollManager(
                    layoutManager,
                    new EndlessScrollManager.EndlessScrollDelegate() {

                        @Override
                        public void onLoadMore(int page) {
                            loadMoreSupporters();
                        }

                        @Override
                        public boolean canLoadMore() {
                            return supportersEndlessScrollManager.getNextPageParam().getHasNext();
                        }

                    },
                    apiViewModel.getNextPageParam()) {
            };
            view.feedRecyclerView.addOnScrollListener(supportersEndlessScrollManager);
        }
    }

    /**
     * The manager is captured when the request starts. A response is applied only if that same
     * manager is still attached, so a page requested before a refresh or rebind is discarded.
     * Otherwise the page's filtered supporters are appended to the adapter and the cursor advances
     * to that page's next-page parameter.
     */
    private void loadMoreSupporters() {
        final EndlessScrollManager<NextPageParam> manager = supportersEndlessScrollManager;
        fennoTroApiService.getSupportersFeedAsync(getToken(), getCurrentFund().getUrl(), manager.getNextPageParam()).subscribe(new Consumer<FeedsApiResponseModel>() {
            @Override
            public void accept(FeedsApiResponseModel feedsApiResponseModel) {
                if (feedsApiResponseModel != null && manager == supportersEndlessScrollManager){
                    ViewModelType type = ViewModelType.SupportersFeed;
                    ApiViewModel apiViewModel = feedsApiResponseModel.getViewModelListAsMap().get(type.getViewType());
                    SupportersFeedViewData supportersFeedViewData = apiViewModel.asViewDataType(SupportersFeedViewData.class);
                    ArrayList<SupporterModel> supporters = buildFilteredSupporterModelsFromApiResponse(feedsApiResponseModel, supportersFeedViewData);
                    contactRecyclerAdapter.addItems(supporters);
                    apiViewModel = feedsApiResponseModel.getViewModelListAsMap().get(type.getViewType());
                    supportersEndlessScrollManager.setNextPageParam(apiViewModel.getNextPageParam());
                }
            }
        }, errorHandlingService.createErrorHandlingCallback());
    }

    /**
     * Does nothing before the screen has a search menu item. An expanded search is collapsed
     * before the item is hidden, so a hidden item is not left open.
     */
    private void showSearchMenu(boolean showContacts){
        if (getView().getSearchMenuItem() != null) {
            MenuItem searchMenuItem = getView().getSearchMenuItem();
            if (!showContacts && searchMenuItem.isActionViewExpanded()) {
                searchMenuItem.collapseActionView();
            }
            searchMenuItem.setVisible(showContacts);
        }
    }

    @Override
    public void launchShareIntent(SupporterModel model) {

        if(!StringFormmattingService.isEmpty(model.getPhone_number())){
            launchSmsIntent(model);
        }

        else if(!StringFormmattingService.isEmpty(model.getEmail())){
            launchEmailIntent(model);
        }
    }

    @Override
    public void launchContactPicker(){
        // The picker receives the configured contact_picker network along with the same code type
        // and share type used by the invites.
        EnabledShareNetwork contactsShareNetwork = shareConfigService.findEnabledCampaignSharedNetworkByName("contact_picker");
        NavigationService.launchContactPicker(context, contactsShareNetwork, pcCodeType, supporterShareType);
    }

    /**
     * Skipped when the intro is already recorded for the primary user or when no supporters are
     * loaded. The flag is set only in onShown, so a dismissal or media error before showing leaves
     * it unset.
     */
    private void showContactsNux() {
        if(isShownContactNux()) {
            return;
        }
        if(supporterModels != null && supporterModels.size()>0) {
            nuxBuilder.showContactsNux(context, new NuxBuilder.IOnContactsNuxHandler() {
                @Override
                public void onDismissed() {
                    contactsLogger.logContactNuxDismissed();
                }

                @Override
                public void onShown() {
                    setIsShownContactNux();
                    contactsLogger.logContactNuxShown();
                }

                @Override
                public void onError(MediaPlayer mp, String message) {
                    contactsLogger.logMediaUnprepared(message);
                }
            });
        }

    }

    @Override
    public void searchSupporters(String query){
        // A null query is ignored. contactRecyclerAdapter exists only after a response with a
        // SupportersFeed view model has been handled.
        if (query != null){
            contactRecyclerAdapter.filter(query);
        }
    }

    @Override
    public void toggleDonated(final int currentPosition, final SupporterModel model) {
        // The id is narrowed to int for the API call, and the request sends the opposite of the
        // current has_donated value. On success the row is toggled locally for immediate feedback,
        // its position is remembered, and the feed is reloaded from the network.
        int supporterId = (int) model.getId();
        fennoTroApiService.toggleDonatedAsync(getToken(), getCurrentFund().getUrl(), supporterId, !model.isHas_donated()).subscribe(new Consumer<GFMApiResponse>() {
            @Override
            public void accept(GFMApiResponse gfmApiResponse) {
                GFMToaster.create(context).showToast(R.string.donate_toast, Toast.LENGTH_LONG);
                contactRecyclerAdapter.toggleDonated(currentPosition, model);
                scrollPosition = currentPosition;
                resetLazyFeedModel();
                try {
                    bindFromLocalCacheAndNetwork(handleSupportersApiResponseModelReceived);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, errorHandlingService.createErrorHandlingCallback());
    }

    private void scrollToPosition() {
        layoutManager.scrollToPosition(scrollPosition);
    }

    @Override
    public void deleteSupporter(final int currentPosition, final SupporterModel model) {
        // Same flow as toggleDonated, but exceptions from the rebind are not caught here and
        // propagate out of accept into RxJava.
        int supporterId = (int) model.getId();
        fennoTroApiService.deleteSupporterAsync(getToken(), getCurrentFund().getUrl(), supporterId).subscribe(new Consumer<GFMApiResponse>() {
            @Override
            public void accept(GFMApiResponse gfmApiResponse) throws Exception {
                GFMToaster.create(context).showToast(R.string.delete_toast, Toast.LENGTH_LONG);
                contactRecyclerAdapter.removeItem(currentPosition);
                scrollPosition = currentPosition;
                resetLazyFeedModel();
                bindFromLocalCacheAndNetwork(handleSupportersApiResponseModelReceived);
            }
        }, errorHandlingService.createErrorHandlingCallback());
    }

    @Override
    public void logSupporterSearched() {
        contactsLogger.logContactFiltered();

    }

    @Override
    public void inviteSupporter(int currentPosition, SupporterModel model) {
        // The position is remembered so the rebind triggered by the supporter upload scrolls back
        // to this row.
        this.scrollPosition = currentPosition;
        launchShareIntent(model);
    }

    /**
     * Returns silently when the supporter has no email or the email network is not enabled.
     * Otherwise it opens the email, records a success share with the network's code and uploads
     * the supporter.
     */
    private void launchEmailIntent(SupporterModel model) {
        if(StringFormmattingService.isEmpty(model.getEmail()))
            return;

        EnabledShareNetwork emailContact = shareConfigService.findEnabledCampaignSharedNetworkByName("email");

        if(emailContact == null)
            return;

        shareSheetDelegate.setFundModel(getCurrentFund());
        shareSheetDelegate.getEmailService().sendEmail(emailContact, pcCodeType, new String[]{model.getEmail()}, this.getCurrentFund());

        trackShareSuccessContacts("email", emailContact.getPcCodeString(pcCodeType));
        uploadSupporters(model);
    }

    /**
     * Mirrors launchEmailIntent using the phone number and the sms network, opening a text dialog
     * instead of an email.
     */
    private void launchSmsIntent(SupporterModel model) {
        if(StringFormmattingService.isEmpty(model.getPhone_number()))
            return;

        EnabledShareNetwork emailContact = shareConfigService.findEnabledCampaignSharedNetworkByName("sms");

        if(emailContact == null)
            return;

        shareSheetDelegate.setFundModel(getCurrentFund());
        shareSheetDelegate.getTextMessagingService().showTextDialog(emailContact, pcCodeType, model.getPhone_number(), this.getCurrentFund());

        trackShareSuccessContacts("sms", emailContact.getPcCodeString(pcCodeType));
        uploadSupporters(model);
    }

    /**
     * Only phone, email and name are copied. The service's upload callback then reloads the feed.
     */
    private void uploadSupporters(SupporterModel model) {
        SupporterUploadModel supporterUploadModel = new SupporterUploadModel();

        supporterUploadModel.setPhone_number(model.getPhone_number());
        supporterUploadModel.setEmail(model.getEmail());
        supporterUploadModel.setName(model.getName());

        supporterService.uploadSupporter(supporterUploadModel);
    }

    /**
     * A synchronous exception while building or subscribing is logged under TAG instead of
     * propagating. This keeps a tracking failure from stopping the supporter upload that the
     * invite methods call next.
     */
    private void trackShareSuccessContacts(String shareNetwork, String pcCodeString) {
        try {
            fennoTroApiService.trackShareStartAsync(getToken(), shareNetwork, ShareTrackModel.create(ShareTrackModel.STATUS_SUCCESS, getCurrentFund().getUrl(), supporterShareType.getShareTypeString(), pcCodeString))
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) {
                            // Nothing to do on success
                        }
                    }, errorHandlingService.createErrorHandlingCallback(false));
        } catch (Exception e) {
            logger.error(TAG, "Logging share to server failed", e);
        }
    }



}
