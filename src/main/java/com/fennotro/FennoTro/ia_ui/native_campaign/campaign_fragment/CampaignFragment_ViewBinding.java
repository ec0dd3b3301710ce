/*
 * Binds the campaign screen's layout to CampaignFragment: the constructor looks up twenty-seven
 * views under the given root by resource id and assigns each to a field of the fragment, and
 * unbind nulls the same fields afterwards. Besides the views also bound for CampaignBaseFragment,
 * it reaches the alert card and text, the withdraw, edit and update panels with their icons and
 * labels, and the share and donate controls. Only three lookups are optional; every other id must
 * be present with the stated type, or binding stops with an exception and the fields assigned
 * before it stay set.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.campaign_fragment;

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
import com.FennoTro.FennoTro.controls.ShareLikeCard;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

public class CampaignFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null here means the bindings were already cleared.
   */
  private CampaignFragment target;

  public CampaignFragment_ViewBinding(CampaignFragment target, View source) {
    this.target = target;

    // backdrop is the one field whose name does not follow its id, campaign_image; renaming that
    // id in the layout must be matched here.
    target.backdrop = Utils.findRequiredViewAsType(source, R.id.campaign_image, "field 'backdrop'", ImageView.class);
    // A missing toolbar gives null rather than an exception, as do appbar and swipeRefreshLayout
    // below; every other lookup here is required.
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.appbar = Utils.findOptionalViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.native_campaign_footer = Utils.findRequiredViewAsType(source, R.id.native_campaign_footer, "field 'native_campaign_footer'", ConstraintLayout.class);
    target.alert_card = Utils.findRequiredViewAsType(source, R.id.alert_card, "field 'alert_card'", ConstraintLayout.class);
    target.buttons_container_donor = Utils.findRequiredViewAsType(source, R.id.buttons_container_donor, "field 'buttons_container_donor'", ConstraintLayout.class);
    target.buttons_container_co = Utils.findRequiredViewAsType(source, R.id.buttons_container_co, "field 'buttons_container_co'", ConstraintLayout.class);
    target.campaignRecyclerView = Utils.findRequiredViewAsType(source, R.id.campaign_recycler_view, "field 'campaignRecyclerView'", RecyclerView.class);
    target.photosRecycler = Utils.findRequiredViewAsType(source, R.id.photosRecycler, "field 'photosRecycler'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.media_count = Utils.findRequiredViewAsType(source, R.id.media_count, "field 'media_count'", MaterialTextView.class);
    target.alert_text = Utils.findRequiredViewAsType(source, R.id.alert_text, "field 'alert_text'", MaterialTextView.class);
    target.media_layout = Utils.findRequiredViewAsType(source, R.id.media_layout, "field 'media_layout'", LinearLayout.class);
    target.coordinator_layout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinator_layout'", CoordinatorLayout.class);
    target.swipeRefreshLayout = Utils.findOptionalViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.withdraw_layout = Utils.findRequiredViewAsType(source, R.id.withdraw_layout, "field 'withdraw_layout'", ConstraintLayout.class);
    target.img_withdraw = Utils.findRequiredViewAsType(source, R.id.img_withdraw, "field 'img_withdraw'", ImageView.class);
    target.img_edit = Utils.findRequiredViewAsType(source, R.id.img_edit, "field 'img_edit'", ImageView.class);
    target.close_icon = Utils.findRequiredViewAsType(source, R.id.close_icon, "field 'close_icon'", ImageView.class);
    target.withdraw_text = Utils.findRequiredViewAsType(source, R.id.withdraw_text, "field 'withdraw_text'", MaterialTextView.class);
    target.edit_text = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'edit_text'", MaterialTextView.class);
    target.edit_layout = Utils.findRequiredViewAsType(source, R.id.edit_layout, "field 'edit_layout'", ConstraintLayout.class);
    target.update_layout = Utils.findRequiredViewAsType(source, R.id.update_layout, "field 'update_layout'", ConstraintLayout.class);
    // share_button and donate_button are typed as MaterialTextView, so the layout element for each
    // id must be that class or a subclass, or the type check fails.
    target.share_button = Utils.findRequiredViewAsType(source, R.id.share_button, "field 'share_button'", MaterialTextView.class);
    // ShareLikeCard is an app view type; the layout element with id shareCard must be of that
    // class or a subclass.
    target.shareCard = Utils.findRequiredViewAsType(source, R.id.shareCard, "field 'shareCard'", ShareLikeCard.class);
    target.donate_button = Utils.findRequiredViewAsType(source, R.id.donate_button, "field 'donate_button'", MaterialTextView.class);
  }

  @Override
  public void unbind() {
    CampaignFragment target = this.target;
    // A second unbind on the same binding throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here in the same order, so the fragment keeps
    // no reference to views of a discarded layout; a field added above needs a matching line here.
    target.backdrop = null;
    target.toolbar = null;
    target.appbar = null;
    target.collapsingToolbar = null;
    target.native_campaign_footer = null;
    target.alert_card = null;
    target.buttons_container_donor = null;
    target.buttons_container_co = null;
    target.campaignRecyclerView = null;
    target.photosRecycler = null;
    target.progressBar = null;
    target.media_count = null;
    target.alert_text = null;
    target.media_layout = null;
    target.coordinator_layout = null;
    target.swipeRefreshLayout = null;
    target.withdraw_layout = null;
    target.img_withdraw = null;
    target.img_edit = null;
    target.close_icon = null;
    target.withdraw_text = null;
    target.edit_text = null;
    target.edit_layout = null;
    target.update_layout = null;
    target.share_button = null;
    target.shareCard = null;
    target.donate_button = null;
  }
}
