/*
 * Runs a paged share flow. onCreate builds the per-activity component, injects the presenter,
 * logger and permission service, binds the views, reads the "is_co" flag and asks the presenter
 * for the share config. The presenter answers through bindAdapter, which stores the enabled
 * networks and installs a pager adapter; the adapter's callback either moves one page ahead or
 * runs the after-share step. Back steps the pager back one page, or from the first page finishes
 * and opens the home screen. didDeny, set by results for request code 106, decides whether sms and
 * email entries are dropped after a share.
 */
package com.FennoTro.FennoTro.ia_ui.campaign_creation.share_flow;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.FennoTro.FennoTro.FennoTroApplication;
import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.RestrictedSwipingViewPager;
import com.FennoTro.FennoTro.ia_ui.mvp.SwipeBackBaseActivity;
import com.FennoTro.FennoTro.injection.DataModule;
import com.FennoTro.FennoTro.injection.SocialShareModule;
import com.FennoTro.FennoTro.services.IGFMPermissionsService;
import com.FennoTro.FennoTro.services.NavigationService;
import com.FennoTro.FennoTro.services.ShareService;
import com.FennoTro.gfmapi.SingletonPersonContextManager;
import com.FennoTro.gfmapi.model.fund.EnabledShareNetwork;
import com.FennoTro.logging.BaseLogger;
import com.google.android.material.snackbar.Snackbar;
import com.viewpagerindicator.UnderlinePageIndicator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ShareFlowActivity extends SwipeBackBaseActivity implements IShareFlowView {
  /**
   * Taken from the "is_co" extra in onCreate and passed to the pager adapter in bindAdapter; it
   * stays false when the extra is absent.
   */
  private boolean isCo;
  private ShareFlowPagerAdapter shareCampaignPagerAdapter;
  @BindView(R.id.pager)
  RestrictedSwipingViewPager pager;

  @BindView(R.id.underlinePageIndicator)
  UnderlinePageIndicator underlinePageIndicator;

  @BindView(R.id.mainLayout)
  RelativeLayout mainLayout;

  @Inject
  IGFMPermissionsService permissionsService;
  @Inject
  IShareFlowPresenter shareCampaignPresenter;

  @Inject
  BaseLogger logger;

  /**
   * Starts true, so sms and email channels are kept until request code 106 returns RESULT_OK; a
   * later RESULT_CANCELED sets it back to true.
   */
  private boolean didDeny=true;

  private static final String EXTRA_ONLY_SHOW_SHARE_TABLE = "only_show_share_table";
  /**
   * Set only by bindAdapter, so removeUnwantedShareChannels needs bindAdapter to have run first;
   * entries are removed from this list in place.
   */
  List<? extends EnabledShareNetwork> enabledShareNetworks;

  private ShareFlowActivityComponent component;

  /**
   * Built on first call and cached, so every later call returns the same per-activity component;
   * the cast needs the Application object to be a FennoTroApplication.
   */
  ShareFlowActivityComponent component() {
    if (component == null) {
      component =
          DaggerShareFlowActivityComponent.builder()
              .applicationComponent(((FennoTroApplication) getApplication()).getComponent())
              .shareFlowModule(new ShareFlowModule(this))
              .socialShareModule(new SocialShareModule(this))
              .dataModule(new DataModule(this))
              .build();
    }
    return component;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setSwipeBackEnable(false);
    setContentView(R.layout.activity_paged);
    // Injection has to come before setView and bindControls, because both dereference injected
    // fields.
    component().inject(this);
    shareCampaignPresenter.setView(this);
    // Fills pager and the other bound views; bindControls needs pager as the Snackbar anchor.
    ButterKnife.bind(this, findViewById(android.R.id.content));
    getIntent();
    setSwipeBackEnable(true);
    // Extras can be missing when the activity is started without them; isCo then keeps its default
    // of false.
    if (getIntent() != null && getIntent().getExtras() != null) {
      if (getIntent().hasExtra("is_co")) {
        boolean is_co = getIntent().getBooleanExtra("is_co", false);
        isCo = is_co;
      }
    }
    bindControls();
  }


  /**
   * Shows progress, logs the entry event and shows a snackbar anchored to the pager, then asks the
   * presenter for the share config. The progress is hidden in bindAdapter once the presenter
   * delivers the networks.
   */
  public void bindControls() {
    showProgress();
    logger.event("share_flow_entered");

    SingletonPersonContextManager.getInstance().getCampaignPreferredShareConfig();
    Snackbar.make(pager, R.string.sucessful_campaign_snackbar, Snackbar.LENGTH_SHORT).show();
    shareCampaignPresenter.getShareConfig();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    switch (item.getItemId())
    {
      case android.R.id.home:
        onBackPressed();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public void onBackPressed() {
    if (interceptBackPressed()) return;
    super.onBackPressed();
  }

  /**
   * Returns true when it has handled the press. On page 0 it finishes and opens the home activity
   * with "shareflow" as the source; on page 2 it animates to page 1; with no pager bound it
   * returns false, so the default back behaviour runs.
   */
  public boolean interceptBackPressed() {
    if (pager != null && pager.getCurrentItem() == 0) {
      finish();
      NavigationService.launchMainHomeActivity(this, "shareflow", false);
      return true;
    }
    else if (pager != null) {
      if (pager.getCurrentItem() > 0) {
        pager.setCurrentItem(pager.getCurrentItem() - 1, true);
        return true;
      }
      else {
        return false;
      }
    }
    else return false;

  }


  @Override
  public void onRequestPermissionsResult(
      int requestCode, String permissions[], int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Passes results on so the permissions service can complete the requests it made.
    permissionsService.handlePermissionReceived(requestCode, permissions, grantResults);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results for request code 106 only update didDeny and return, so they never reach the
    // Facebook callback manager; every other result is forwarded to it below.
    if (requestCode == 106 && resultCode == RESULT_CANCELED) {
      // handle contact picker cancelled
      didDeny = true;

      return;
    }
    else if (requestCode == 106 && resultCode == RESULT_OK) {
      // handle choice
      didDeny = false;

      return;
    }
    shareCampaignPresenter
        .getShareSheetDelegate()
        .getFacebookService()
        .getCallbackManager()
        .onActivityResult(requestCode, resultCode, data);




  }

  @Override
  protected void onActivityDestroy() {
    // Hands teardown to the presenter.
    shareCampaignPresenter.onActivityDestroy();
  }

  /**
   * Prunes channels, refreshes the share-all list, then moves one page ahead without animation
   * unless the pager is already on the last page; with 3 pages, page 1 goes to 2 and page 2 stays.
   */
  public void moveToNextStepAfterShare() {
    removeUnwantedShareChannels();
    rebindShareAllScreen();
    if (pager.getCurrentItem() < pager.getAdapter().getCount() - 1) {
      pager.setCurrentItem(pager.getCurrentItem() + 1, false);
    }
  }

  /**
   * Animates to the page after the position the caller passes in, rather than after the pager's
   * current item.
   */
  private void moveToNextStep(int pagerPosition) {
    pager.setCurrentItem(pagerPosition + 1, true);
  }

  // Drops the sms and email channels once the contact picker was used
  private void removeUnwantedShareChannels() {
    // Runs only when request code 106 returned RESULT_OK and the presenter's contact-picker flag
    // is on. Matches are collected first and removed in a second loop, because removing inside the
    // for-each could throw ConcurrentModificationException. Names are compared case-sensitively,
    // and entries with null names are skipped.
    List<EnabledShareNetwork> toDelete = new ArrayList<>();
    if (!didDeny && shareCampaignPresenter.getContactPickerExpEnabled() ) {
      for (EnabledShareNetwork d : enabledShareNetworks) {
        if (d.getName() != null && (d.getName().equals("sms") || d.getName().equals("email"))) {
          toDelete.add(d);
        }
      }

      for (EnabledShareNetwork d : toDelete) {
        enabledShareNetworks.remove(d);
      }
      shareCampaignPagerAdapter.notifyDataSetChanged();
    }
  }

  /**
   * Reads the ShareAll page view held by ShareCampaignPagerEnum and refreshes its network list;
   * each null check makes it do nothing while that page or its adapter is not yet created.
   */
  public void rebindShareAllScreen() {
    ShareFlowPagesScreenView shareCampaignAll =
        ShareService.ShareCampaignPagerEnum.ShareAll.getViewScreen();
    if (shareCampaignAll != null
        && shareCampaignAll.sharingNetworksRecycler != null
        && shareCampaignAll.sharingNetworksRecycler.getAdapter() != null) {
      shareCampaignAll.sharingNetworksRecycler.getAdapter().notifyDataSetChanged();
    }
  }

  @Override
  public void bindAdapter(final List<? extends EnabledShareNetwork> enabledShareNetworks) {
    // Stored before the adapter is built, so later pruning works on the same list reference the
    // adapter received.
    this.enabledShareNetworks = enabledShareNetworks;
    shareCampaignPagerAdapter =
        new ShareFlowPagerAdapter(
            this,
            logger,
            this.enabledShareNetworks,
            shareCampaignPresenter.getShareSheetDelegate(),
            isCo, new ShareFlowPagerAdapter.IViewPagerHandler() {
              @Override
              public void onMoveToNextStep(int pagePosition, boolean moveToShareAll) {
                if (moveToShareAll) {
                  moveToNextStepAfterShare();
                }
                else {
                  ShareFlowActivity.this.moveToNextStep(pagePosition);
                }
              }
            }, shareCampaignPresenter.getFundMode(),
            false);
    pager.setAdapter(shareCampaignPagerAdapter);

    // Hides the progress shown in bindControls.
    hideProgress();
  }
}
