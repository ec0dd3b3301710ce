/*
 * Hosts the campaign feed screens and, when opened from a push notification, sends the user on to
 * the thank-you flow. onCreate injects the per-activity presenters and then reads the launch
 * extras. A non-empty page action other than the donations one selects a tab through the
 * presenter. The donations action, or no action at all, resolves a fund from the fund or donation
 * id instead. A fund found locally goes straight to forwardToThankYouPage; otherwise the presenter
 * fetches it and answers through the callback built here. Activity results and permission results
 * are passed on to the donations presenter and the permissions service.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.FennoTro.FennoTro.FennoTroApplication;
import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds.tabs.donations.IManageCampaignDonationsPresenter;
import com.FennoTro.FennoTro.ia_ui.mvp.SwipeBackBaseActivity;
import com.FennoTro.FennoTro.injection.DataModule;
import com.FennoTro.FennoTro.injection.SocialShareModule;
import com.FennoTro.FennoTro.services.IGFMPermissionsService;
import com.FennoTro.FennoTro.services.NavigationService;
import com.FennoTro.data.database.realms.FundModel;
import com.FennoTro.data.database.realms.LoggedInUserContext;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.data.service.StringFormatting;
import com.FennoTro.gfmapi.SingletonPersonContextManager;
import com.FennoTro.logging.BaseLogger;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Activity for Manage Feeds UI.
 *
 */

public class FeedsActivity extends SwipeBackBaseActivity {

    /**
     * Key of the extra that holds a page action string; a missing key reads as "", which onCreate
     * treats like the donations page.
     */
    public static final String FEED_TYPE_ID_EXTRAS = "feed_type_id";

    /**
     * Resolves funds and selects tabs; it is usable only after component().inject(this) has filled
     * it.
     */
    @Inject IFeedsActivityPresenter feedsActivityPresenter;
    /**
     * Receives the refresh-donations activity result in onActivityResult.
     */
    @Inject IManageCampaignDonationsPresenter manageCampaignDonationsPresenter;
    @Inject
    IGFMPermissionsService permissionsService;
    @Inject
    RealmRepository realmRepository;
    @Inject
    BaseLogger logger;

    /**
     * Page action read from FEED_TYPE_ID_EXTRAS; it stays null when the intent has no extras, and
     * it is only read inside that same branch.
     */
    private String selectedScreen;
    /**
     * 0 means no donation id. It is set only when the fund lookup by id returns null.
     * forwardToThankYouPage writes it back into the intent as the push donation id when it is not 0.
     */
    private long donationId = 0;
    /**
     * Injected through the module, then replaced in onCreate by
     * getUpdatedFundModelByDonationIdCallback; the presenter only ever receives the replacement.
     */
    @Inject
    FeedsActivityView.IUpdatedFundModelByDonationIdCallback updatedFundModelByDonationIdCallback;

    private FeedsActivityComponent component;

    @Override
    protected void onActivityDestroy() {

    }

    /**
     * Builds the component on the first call and reuses it afterwards, so the activity and the
     * fragments injected through it share the same per-activity instances. The application object
     * must be a FennoTroApplication, or the cast throws ClassCastException.
     */
    public FeedsActivityComponent component() {
        if (component == null) {
            component = DaggerFeedsActivityComponent.builder()
                    .applicationComponent(((FennoTroApplication) getApplication()).getComponent())
                    .feedsActivityModule(new FeedsActivityModule(this))
                    .socialShareModule(new SocialShareModule(this))
                    .dataModule(new DataModule(this))
                    .build();
        }

        return component;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ia_feed_activity);

        // Injection must come before any use of the fields below, which are null until then.
        component().inject(this);

        Intent intent = getIntent();
        // With no intent or no extras, no tab is selected and no lookup starts, so only the
        // inflated layout remains.
        if (intent != null && intent.getExtras() != null) {
            selectedScreen = getIntent().getExtras().getString(FEED_TYPE_ID_EXTRAS, "");

            // holds the fund id, replaced by the push notification's donation id when present
            long lookupId = 0;
            if (intent.getExtras().containsKey("extra_fund_id")) {
                lookupId = intent.getExtras().getLong("extra_fund_id", 0);
                feedsActivityPresenter.getFundUrl(lookupId);
            }

            // When both ids are present, the donation id wins because it overwrites lookupId; for
            // example, fund 5 and donation 9 give a lookupId of 9.
            if (intent.getExtras().containsKey("push_notification_donation_id")) {
                lookupId = intent.getExtras().getLong("push_notification_donation_id");
                feedsActivityPresenter.getFundUrl(lookupId);
            }
            if (intent.getExtras().containsKey("push_notification_fund_url")) {
                String notificationPageFundUrl = intent.getExtras().getString("push_notification_fund_url", "");
                feedsActivityPresenter.setFundName(notificationPageFundUrl);
            }

            // A page action for another tab gets its index from FeedPageIndexType and is shown; ""
            // or the donations action falls through to the thank-you routing.
            if (!selectedScreen.isEmpty() && !selectedScreen.equals(FeedPageIndexType.FeedsPageType.FEED_DONATIONS_ID.getPageAction())) {
                int index = new FeedPageIndexType().getPageIndexByPageType(selectedScreen);
                displayFeedsPageByIndex(index);
            } else {
                // A lookupId of 0 means neither id extra was present or the one present held 0, so
                // the activity stays on the bare layout.
                if (lookupId != 0) {
                    FundModel fundModel = feedsActivityPresenter.getFundUrl(lookupId);
                    if (fundModel != null) {
                        forwardToThankYouPage(fundModel);
                    } else {
                        // Remembered so that forwardToThankYouPage can write the donation id back
                        // into the intent once the fetched fund arrives.
                        donationId = lookupId;
                        // The callback must exist before it is handed to the presenter, and the
                        // presenter must hold it before getDonateThankYou starts the fetch that
                        // answers through it.
                        getUpdatedFundModelByDonationIdCallback();
                        feedsActivityPresenter.setUpdatedFundModelByDonationIdCallback(updatedFundModelByDonationIdCallback);
                        feedsActivityPresenter.getDonateThankYou(lookupId);
                    }
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                onBackPressed();
                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Timber.e("onActivityResult");
        // Only the refresh-donations request is forwarded; every result still reaches super
        // afterwards.
        if (requestCode == NavigationService.RequestCodes.REQUEST_CODE_REFRESH_DONATIONS) {
            manageCampaignDonationsPresenter.refreshDonationsAfterOfflineDonation(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Permission results go to permissionsService after the framework has handled them.
        permissionsService.handlePermissionReceived(requestCode, permissions, grantResults);
    }

    private void getUpdatedFundModelByDonationIdCallback() {
        // handleResponse forwards the fetched fund. exceptionError marks the intent with
        // error_page, launches the thank-you flow with all current extras and closes this
        // activity.
        updatedFundModelByDonationIdCallback = new FeedsActivityView.IUpdatedFundModelByDonationIdCallback() {
            @Override
            public void handleResponse(FundModel fundModel) {
                forwardToThankYouPage(fundModel);
            }

            @Override
            public void exceptionError() {
                getIntent().putExtra("error_page", true);
                NavigationService.launchIAThankYouFlowFromPushNotificationForResult(FeedsActivity.this, getIntent().getExtras());
                finish();
            }
        };
    }

    /**
     * Reads its flags from getIntent().getExtras(), which onCreate has found non-null on every
     * path that reaches here. The thank-you flow is launched only when forward_to_thank_donors is
     * true. This activity then finishes only if back_to_notifications_tab_donors is also true;
     * otherwise it stays beneath the launched flow.
     */
    private void forwardToThankYouPage(FundModel fundModel) {
        cacheFundInstance(fundModel);

        feedsActivityPresenter.setFundName(fundModel.getUrl());
        boolean forwardToThankDonors = getIntent().getExtras().getBoolean("forward_to_thank_donors", false);
        boolean removedPostFromTab = getIntent().getExtras().getBoolean("back_to_notifications_tab_donors", false);

        if (forwardToThankDonors) {
            // On the path where the fund was found by id, donationId is still 0, so the intent's
            // own value is kept.
            if (donationId != 0) {
                getIntent().putExtra("push_notification_donation_id", donationId);
            }
            NavigationService.launchIAThankYouFlowFromPushNotificationForResult(this, getIntent().getExtras());
            if (removedPostFromTab) {
                finish();
            }
        }
    }

    /**
     * A fund with an empty URL is skipped. Otherwise the presenter looks the fund up by URL. If a
     * user is logged in and their primary fund has a different URL, the primary fund id switches
     * to this fund, but only when the user's funds contain that URL. The first log line is written
     * before that membership check.
     */
    private void cacheFundInstance(FundModel fundModel) {
        if (!StringFormatting.isEmpty(fundModel.getUrl())) {
            feedsActivityPresenter.getFundUrl(fundModel.getUrl());
            LoggedInUserContext loggedInUserContext = SingletonPersonContextManager.getInstance().getLoggedInUserContext(realmRepository);
            if (loggedInUserContext != null
                    && !fundModel.getUrl().equals(loggedInUserContext.getPrimaryFund(realmRepository).getUrl())) {
                logger.info("loggedInUserContext.setPrimaryFundUrl: " + fundModel.getUrl());
                if (loggedInUserContext.getFundByUrl(realmRepository, fundModel.getUrl()) != null) {
                    loggedInUserContext.setPrimaryFundId(fundModel.getId());
                    logger.info("loggedInUserContext.setSelectedFundId: " + fundModel.getId());
                }
            }
        }
    }

    /**
     * Order matters: the view gets its root view first, then controls are bound, then the tab is
     * selected.
     */
    private void displayFeedsPageByIndex(int index) {
        feedsActivityPresenter.getView()
                .withRootView(findViewById(android.R.id.content).getRootView());

        feedsActivityPresenter.bindControls();
        feedsActivityPresenter.setSelectedFragment(index);
    }
}
