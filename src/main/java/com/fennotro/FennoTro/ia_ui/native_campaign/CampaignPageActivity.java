/*
 * Hosts a single campaign fragment and reacts to results from the sharing and posting flows.
 * onCreate builds the component, injects and binds, attaches the presenter, and reads intent
 * extras to find the campaign URL, either directly or from a fund id through the presenter. The
 * fragment is added only when a URL was found. Resumes, new intents carrying a Facebook share
 * status, and some results for request code 104 refresh that fragment and show a green success or
 * red failure alert. Other request codes go to the Facebook callback manager, and the destroy hook
 * is passed to the presenter.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.view.View;

import butterknife.ButterKnife;

import com.FennoTro.FennoTro.FennoTroApplication;
import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.GFMAlerter;
import com.FennoTro.FennoTro.ia_ui.mvp.SwipeBackBaseActivity;
import com.FennoTro.FennoTro.ia_ui.native_campaign.campaign_fragment.CampaignFragment;
import com.FennoTro.FennoTro.injection.DataModule;
import com.FennoTro.FennoTro.injection.SocialShareModule;
import com.FennoTro.FennoTro.services.FacebookService;
import com.FennoTro.FennoTro.services.NavigationService;
import com.FennoTro.data.service.StringFormatting;
import com.FennoTro.logging.BaseLogger;

import javax.inject.Inject;

public class CampaignPageActivity extends SwipeBackBaseActivity implements ICampaignPageView {

    @Inject BaseLogger logger;
    @Inject FacebookService facebookService;
    @Inject ICampaignPageActivityPresenter campaignPageActivityPresenter;

    private CampaignPageComponent component;
    private String campaignUrl;
    private String campaignId;
    private boolean commentOpen;
    private boolean isCo;
    private boolean isFromSearch;
    private boolean isFromIntroToBrowseFundraisers = false;

    CampaignFragment campaignBaseFragment;

    /**
     * Built lazily on first use and cached, so every later call returns the same component; it
     * casts getApplication to the application class.
     */
    public CampaignPageComponent component() {
        if (component == null) {
            component = DaggerCampaignPageComponent.builder()
                    .applicationComponent(((FennoTroApplication) getApplication()).getComponent())
                    .campaignPageModule(new CampaignPageModule(this))
                    .socialShareModule(new SocialShareModule(this))
                    .dataModule(new DataModule(this))
                    .build();
        }
        return component;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife binds, and injection must run before
        // setView, because the presenter field is null until then.
        setContentView(R.layout.activity_with_fragment);
        component().inject(this);
        ButterKnife.bind(this);
        campaignPageActivityPresenter.setView(this);

        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().hasExtra("PARAM_IS_FROM_INTRO_TO_BROWSE_FUNDRAISERS")) {
                isFromIntroToBrowseFundraisers = getIntent().getBooleanExtra("PARAM_IS_FROM_INTRO_TO_BROWSE_FUNDRAISERS", false);

            }

            if (getIntent().getExtras().containsKey("is_co")) {
                isCo = getIntent().getBooleanExtra("is_co", false);
            }

            // A direct campaign_url takes priority; extra_fund_id is turned into a URL only when
            // it is absent, and only that path sets campaignId, which otherwise reaches the
            // fragment as null.
            if (getIntent().getExtras().containsKey("campaign_url")) {
                campaignUrl = getIntent().getStringExtra("campaign_url");
            } else if (getIntent().getExtras().containsKey("extra_fund_id")) {
                campaignId = getIntent().getStringExtra("extra_fund_id");
                campaignUrl = campaignPageActivityPresenter.getFundUrl(campaignId);
            }

            if (getIntent().getExtras().containsKey("from_search")) {
                isFromSearch = getIntent().getBooleanExtra("from_search", false);
            }

            // With neither key, or a null URL from the presenter, no fragment is created and
            // campaignBaseFragment stays null, so onResume skips the refresh.
            if (campaignUrl != null) {
                // If the open_write_comment extra is absent, the comment box starts closed.
                commentOpen = getIntent().getBooleanExtra("open_write_comment", false);
                campaignBaseFragment = CampaignFragment.newInstance(campaignUrl, campaignId, isFromSearch, commentOpen, isFromIntroToBrowseFundraisers, isCo);
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment, campaignBaseFragment)
                        .commit();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes on every resume when a fragment was added, including the first one after onCreate.
        if (campaignBaseFragment != null) {
            campaignBaseFragment.refresh();
        }
    }

    @Override protected void onNewIntent(Intent intent) {
        // Only intents carrying facebookShareStatus are handled here; all others go straight to
        // super.
        if (intent.getExtras() != null && intent.getExtras().containsKey("facebookShareStatus")) {
            campaignBaseFragment.refresh();

            // A missing flag reads as false, which leads to the red failure alert.
            boolean shareToFacebookSuccess = intent.getExtras().getBoolean("facebookShareStatus", false);

            logger.info("shareToFacebookSuccess: " + shareToFacebookSuccess);

            // The campaign URL from this new intent, or an empty string when it is absent, is
            // captured for the alert's tap action.
            String url = intent.getExtras().getString("campaign_url", "");

            if (!shareToFacebookSuccess) {
                logger.info("show post update facebook failure");

                Spannable message = StringFormatting.getUnderlineSpannedString(getString(R.string.facebook_error_text), getString(R.string.facebook_error_underline));

                // The failure alert stays until the user closes it; tapping its text hides it and
                // opens the campaign updates screen for that URL with the current isCo.
                GFMAlerter gfmAlerter = GFMAlerter.create(this)
                        .setBackgroundColor(R.color.gfm_red)
                        .enableInfiniteDuration(true)
                        .setShowCloseButton(true)
                        .setIcon(null)
                        .setTitle(getString(R.string.facebook_error_title))
                        .setText(message);

                gfmAlerter.setOnTextClicked(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        gfmAlerter.hide();
                        NavigationService.launchNativeCampaignUpdates(CampaignPageActivity.this, url, isCo);
                    }
                });
                gfmAlerter.show();
            } else {
                logger.info("show post update facebook success");
                // The success alert hides itself after 4000 ms.
                GFMAlerter.create(this)
                        .setBackgroundColor(R.color.new_gfm_green)
                        .setDuration(4000L)
                        .setIcon(null)
                        .enableIconPulse(false)
                        .setTitle(getString(R.string.update_shared_successfully))
                        .show();
            }
        }
        super.onNewIntent(intent);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Only RESULT_OK is acted on: with no data the fragment is just refreshed, and with
            // data it is refreshed and the alert shown only when postUpdateStatus is true.
            case 104:
                if (resultCode == Activity.RESULT_OK) {
                    logger.info("show post update success");
                    if (data != null) {
                        boolean postToFacebook = data.getBooleanExtra("postUpdateStatus", false);
                        if (postToFacebook) {
                            GFMAlerter.create(this)
                                    .setBackgroundColor(R.color.new_gfm_green)
                                    .setDuration(4000L)
                                    .setIcon(null)
                                    .enableIconPulse(false)
                                    .setTitle(getString(R.string.update_shared_successfully))
                                    .show();
                            campaignBaseFragment.refresh();
                        }
                    } else {
                        campaignBaseFragment.refresh();
                    }
                }
                break;
            case 6969:
                // When this request does not return OK but still carries data, a new exception is
                // logged for its stack; nothing else happens.
                if (resultCode != RESULT_OK && data != null) {
                    Exception exception = new Exception();
                    logger.error("problem with video uri", exception);
                }
                break;
            // Handled as a no-op so that this result does not reach the Facebook callback manager.
            case 77: break;
            default: 
                // Every other request code is passed to the Facebook SDK callback manager.
                facebookService.getCallbackManager().onActivityResult(requestCode, resultCode, data);
                break;
        }
        // super runs last for every request code, including those handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override protected void onActivityDestroy() {
        // SwipeBackBaseActivity.onDestroy calls this before the framework teardown, and it passes
        // the hook on to the presenter.
        campaignPageActivityPresenter.onActivityDestroy();
    }

    // ICampaignPageView

    @Override
    public void setupUI(boolean isCo, boolean isVettingStatusPresent, boolean isFromSearch) {
        // Of the three values, only isCo is kept; the other two are not read here, and the loading
        // dialog is dismissed.
        this.isCo = isCo;

        hideProgress();
    }
}
