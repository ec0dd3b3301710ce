/*
 * Looks up fourteen views in a fragment's layout by resource id and stores each in a field of
 * CampaignBaseFragment, then clears those fields on request. The constructor does every lookup at
 * once against the given root view. unbind later sets the same fields to null and drops the
 * fragment reference, so one binding can be cleared only once. Required lookups fail with an
 * exception when a view is absent or of another type, while the three optional ones simply leave
 * the field null.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.campaign_base;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

public class CampaignBaseFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private CampaignBaseFragment target;

  public CampaignBaseFragment_ViewBinding(CampaignBaseFragment target, View source) {
    this.target = target;

    // The field name differs from the layout id here; the quoted text only names the field in the
    // error raised when the view is missing or of the wrong type.
    target.backdrop = Utils.findRequiredViewAsType(source, R.id.campaign_image, "field 'backdrop'", ImageView.class);
    // Optional lookup: a layout without this id yields null instead of an exception, so code using
    // toolbar, appbar or swipeRefreshLayout must allow for null.
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.appbar = Utils.findOptionalViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.native_campaign_footer = Utils.findRequiredViewAsType(source, R.id.native_campaign_footer, "field 'native_campaign_footer'", ConstraintLayout.class);
    target.buttons_container_donor = Utils.findRequiredViewAsType(source, R.id.buttons_container_donor, "field 'buttons_container_donor'", ConstraintLayout.class);
    target.buttons_container_co = Utils.findRequiredViewAsType(source, R.id.buttons_container_co, "field 'buttons_container_co'", ConstraintLayout.class);
    target.campaignRecyclerView = Utils.findRequiredViewAsType(source, R.id.campaign_recycler_view, "field 'campaignRecyclerView'", RecyclerView.class);
    target.photosRecycler = Utils.findRequiredViewAsType(source, R.id.photosRecycler, "field 'photosRecycler'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.media_count = Utils.findRequiredViewAsType(source, R.id.media_count, "field 'media_count'", MaterialTextView.class);
    target.media_layout = Utils.findRequiredViewAsType(source, R.id.media_layout, "field 'media_layout'", LinearLayout.class);
    target.coordinator_layout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinator_layout'", CoordinatorLayout.class);
    target.swipeRefreshLayout = Utils.findOptionalViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CampaignBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field stops the fragment from keeping the views of this layout reachable
    // once they are no longer in use.
    target.backdrop = null;
    target.toolbar = null;
    target.appbar = null;
    target.collapsingToolbar = null;
    target.native_campaign_footer = null;
    target.buttons_container_donor = null;
    target.buttons_container_co = null;
    target.campaignRecyclerView = null;
    target.photosRecycler = null;
    target.progressBar = null;
    target.media_count = null;
    target.media_layout = null;
    target.coordinator_layout = null;
    target.swipeRefreshLayout = null;
  }
}
