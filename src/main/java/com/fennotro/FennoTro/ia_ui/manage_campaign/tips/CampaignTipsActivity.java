/*
 * Shows the recommended actions for the fund that the presenter holds. onCreate builds the
 * per-activity Dagger component, injects the fields, binds the views and registers this activity
 * as the presenter's view, then calls bindControls. bindControls makes a fresh list and adapter
 * and asks the presenter to bindTips, and the presenter's later updateTips call fills that shared
 * list. Card clicks are logged and routed to a web view, the presenter's route URL or coaching,
 * and dismissals are logged and passed to the presenter. onActivityResult splits results between
 * the video upload flow, a permission follow-up and the Facebook callback manager.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign.tips;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.FennoTro.FennoTro.FennoTroApplication;
import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.ia_ui.mvp.SwipeBackBaseActivity;
import com.FennoTro.FennoTro.injection.DataModule;
import com.FennoTro.FennoTro.injection.SocialShareModule;
import com.FennoTro.FennoTro.services.IGFMPermissionsService;
import com.FennoTro.FennoTro.services.NavigationService;
import com.FennoTro.FennoTro.services.WrappedLocTranslator;
import com.FennoTro.FennoTro.services.video.IPleaToShareService;
import com.FennoTro.FennoTro.ui.campaign.edit.CampaignCreationCompleteActivity;
import com.FennoTro.data.database.realms.FundModel;
import com.FennoTro.data.service.StringFormmattingService;
import com.FennoTro.gfmapi.model.fund.HomeModelAction;
import com.FennoTro.gfmapi.model.fund.RecommendedActionModel;
import com.FennoTro.logging.BaseLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class CampaignTipsActivity extends SwipeBackBaseActivity implements ICampaignTipsView {

    /**
     * Filled by ButterKnife.bind in onCreate and null until then, so it must not be touched before
     * that call.
     */
    @BindView(R.id.feed_recycler_view)
    public RecyclerView tips_recycler_view;

    @BindView(R.id.empty_state_tips_layout)
    public LinearLayout empty_state_tips_layout;

    private TipsRecyclerViewAdapter tipsRecyclerViewAdapter;

    private CampaignTipsActivityComponent component;

    @Inject
    ICampaignTipsPresenter campaignTipsPresenter;


    @Inject
    IPleaToShareService pleaToShareService;

    @Inject
    BaseLogger logger;

    @Inject
    IGFMPermissionsService gfmPermissionsService;

    private String TAG = CampaignTipsActivity.class.getSimpleName();

    /**
     * This is the same list instance the adapter displays. bindControls swaps in a new empty list
     * together with a new adapter, and updateTips appends to it in place and then calls
     * notifyDataSetChanged.
     */
    private List<RecommendedActionModel> recommendedActionModels = new ArrayList<>();

    /**
     * Builds the component on first use and caches it for this activity instance. Every module
     * receives this activity. The parent component comes from getApplication(), which must be a
     * FennoTroApplication or the cast throws a ClassCastException.
     */
    CampaignTipsActivityComponent component() {
        if (component == null) {
            component = DaggerCampaignTipsActivityComponent.builder()
                    .applicationComponent(((FennoTroApplication) getApplication()).getComponent())
                    .campaignTipsActivityModule(new CampaignTipsActivityModule(this))
                    .socialShareModule(new SocialShareModule(this))
                    .dataModule(new DataModule(this))
                    .build();
        }
        return component;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ia_activity_campaign_tips);
        component().inject(this);
        // Views only exist after setContentView, so binding has to come after it.
        ButterKnife.bind(this);
        // This call has to follow inject, which sets campaignTipsPresenter. It also has to come
        // before bindControls, whose bindTips call can lead the presenter to call updateTips on
        // this view.
        campaignTipsPresenter.setView(this);
        bindControls();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow behaves the same as the back button.
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK the returned Intent is passed to the upload flow. Any other result logs an
        // error and shows it only when data is non-null, so a result with no data shows nothing.
        if (requestCode == 6969) {
            if (resultCode == Activity.RESULT_OK) {
                handleReturnFromCameraRecording(data);
            } else if (data != null) {
                logger.error(TAG, "problem with video uri", new Exception());
                pleaToShareService.showError();
            }
        } else if (requestCode == 77) {
            // For this request code only RESULT_OK continues the post-coaching permission step,
            // and all other results are ignored.
            if (resultCode == Activity.RESULT_OK) {
                pleaToShareService.handlePostCoachingPermissions();
            }
        } else {
            // Every other request code goes to the Facebook callback manager, which is reached
            // through the presenter.
            campaignTipsPresenter.getFacebookService().getCallbackManager().onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Nothing happens when the Intent carries no data URI. After a successful upload it logs an
     * event, shows success and runs bindControls again, which rebuilds the list and adapter and
     * asks the presenter for tips once more.
     */
    private void handleReturnFromCameraRecording(Intent data) {
        if (data.getData() != null) {
            pleaToShareService.showUploading();
            pleaToShareService.uploadThankYouVideoToYoutube(data.getData(), new CampaignCreationCompleteActivity.OnPostListener() {
                @Override
                public void onFinished() {
                    logger.event("post_donate_video_recorded");
                    pleaToShareService.showSuccess();
                    bindControls();
                }

                @Override
                public void onError() {
                    pleaToShareService.showError();
                }
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // After the base class handles the result, it is forwarded to the permissions service,
        // which matches it by request code.
        gfmPermissionsService.handlePermissionReceived(requestCode, permissions, grantResults);
    }


    @Override
    protected void onActivityDestroy() {
        campaignTipsPresenter.onActivityDestroy();
    }

    /**
     * Puts the screen back in its list state: the list is shown and the empty state hidden until
     * updateTips decides otherwise. The adapter gets a new empty list before bindTips runs, so the
     * cards from an earlier call are not appended a second time.
     */
    public void bindControls() {
        final FundModel model = campaignTipsPresenter.getModel();
        setupToolbar(getString(R.string.recommendations));
        toolbar.setSubtitle(model.getFund_name());
        tips_recycler_view.setVisibility(View.VISIBLE);
        empty_state_tips_layout.setVisibility(View.GONE);
        tips_recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recommendedActionModels = new ArrayList<>();
        tipsRecyclerViewAdapter = new TipsRecyclerViewAdapter(this, recommendedActionModels, logger, new WrappedLocTranslator(logger, this));
        tipsRecyclerViewAdapter.setItemClickListener(new TipsRecyclerViewAdapter.ItemClickListener() {
            @Override
            public void onItemClicked(RecommendedActionModel recommendedAction, TipItemViewHolder itemViewHolder) {
                final HomeModelAction action = recommendedAction.getAction();

                HashMap<String, Object> props = new HashMap<>();
                // The fund id falls back to -1L when the model is null, so the event is still
                // logged.
                props.put("fund_id", model != null ? model.getId() : -1L);
                props.put("action_key", recommendedAction.getKey());
                logger.event("action_clicked", props);

                // If both external_url and app_url are empty, the web_url opens in a web view when
                // it is present. Otherwise app_url takes priority over external_url.
                if (StringFormmattingService.isEmpty(action.getExternal_url()) && StringFormmattingService.isEmpty(action.getApp_url())) {
                    if (!StringFormmattingService.isEmpty(action.getWeb_url())) {
                        NavigationService.openWebviewWithUrl(CampaignTipsActivity.this, action.getWeb_url());
                    }
                } else {
                    String url = null;
                    if (!StringFormmattingService.isEmpty(action.getApp_url())) {
                        // {FUND_URL} is replaced with the fund's URL. For example,
                        // "x/{FUND_URL}/y" with fund URL "abc" becomes "x/abc/y". With a null
                        // model the placeholder is replaced with an empty string.
                        url = action.getApp_url().replace("{FUND_URL}", model != null ? model.getUrl() : "");
                    } else if (!StringFormmattingService.isEmpty(action.getExternal_url())) {
                        url = action.getExternal_url();
                    }

                    if (!StringFormmattingService.isEmpty(url)) {
                        // Every non-empty URL is stored on the presenter. Only the two post-donate
                        // recording keys also launch coaching, which is given the clicked card
                        // view.
                        campaignTipsPresenter.setRouteUrl(url);
                        if (recommendedAction.getKey().equals("action-record-post-donate-inactive") || recommendedAction.getKey().equals("action-record-post-donate-active")) {
                            NavigationService.launchCoaching(CampaignTipsActivity.this, itemViewHolder.campaignTipCard);
                        }
                    }
                }
            }

            @Override
            public void onSuggestionCloseClick(RecommendedActionModel recommendedAction) {
                HashMap<String, Object> props = new HashMap<>();
                props.put("fund_id", model != null ? model.getId() : -1L);
                props.put("action_key", recommendedAction.getKey());
                logger.event("action_removed", props);
                // Only the action id goes to the presenter, and this listener does not change the
                // list itself.
                campaignTipsPresenter.declineRecommendedActions(recommendedAction.getId());
            }
        });
        tips_recycler_view.setAdapter(tipsRecyclerViewAdapter);
        campaignTipsPresenter.bindTips();
    }

    /**
     * Returns true for null or for three items or fewer, because updateTips skips the first three.
     * For example, a list of 3 leaves nothing to show, so the empty state appears.
     */
    public boolean shouldShowEmptyState(List<RecommendedActionModel> recommendedActionModels) {
        return recommendedActionModels == null || recommendedActionModels.size() <= 3;
    }

    @Override
    public void updateTips(List<? extends RecommendedActionModel> recommendedActionModels) {
        if (shouldShowEmptyState((List<RecommendedActionModel>) recommendedActionModels)) {
            tips_recycler_view.setVisibility(View.GONE);
            empty_state_tips_layout.setVisibility(View.VISIBLE);
        } else {
            tips_recycler_view.setVisibility(View.VISIBLE);
            empty_state_tips_layout.setVisibility(View.GONE);
            // skipping first 3 cards
            for(int i=3; i < recommendedActionModels.size(); i++) {
                this.recommendedActionModels.add(recommendedActionModels.get(i));
            }
            tipsRecyclerViewAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void stopLoadingProgress() {
        super.stopLoadingProgress();
    }
}
