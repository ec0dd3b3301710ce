/*
 * Fills each field of a ShareFlowPagesScreenView from a root view and a resource lookup, then
 * clears the views on unbind. Every view lookup is optional, so a layout missing an id leaves that
 * field null rather than failing, while a view of the wrong type still throws. One instance serves
 * one target and can be unbound only once.
 */
package com.FennoTro.FennoTro.ia_ui.campaign_creation.share_flow;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;

public class ShareFlowPagesScreenView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks the binding as already cleared.
   */
  private ShareFlowPagesScreenView target;

  @UiThread
  public ShareFlowPagesScreenView_ViewBinding(ShareFlowPagesScreenView target, View source) {
    this.target = target;

    // findOptionalViewAsType returns null when source has no view with this id.
    target.shareButton = Utils.findOptionalViewAsType(source, R.id.share_button, "field 'shareButton'", Button.class);
    target.sharingNetworksRecycler = Utils.findOptionalViewAsType(source, R.id.sharing_networks_recycler, "field 'sharingNetworksRecycler'", RecyclerView.class);
    target.skipShareButton = Utils.findOptionalViewAsType(source, R.id.skip_share_button, "field 'skipShareButton'", Button.class);
    target.finishSharingButton = Utils.findOptionalViewAsType(source, R.id.finish_sharing, "field 'finishSharingButton'", Button.class);
    target.share_title_label = Utils.findOptionalViewAsType(source, R.id.share_title_label, "field 'share_title_label'", TextView.class);
    target.share_description_label = Utils.findOptionalViewAsType(source, R.id.share_description_label, "field 'share_description_label'", TextView.class);
    target.share_toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'share_toolbar'", Toolbar.class);
    target.campaignImageView = Utils.findOptionalViewAsType(source, R.id.default_campaign_image, "field 'campaignImageView'", ImageView.class);
    target.campaignTitleTextView = Utils.findOptionalViewAsType(source, R.id.default_campaign_title, "field 'campaignTitleTextView'", TextView.class);
    target.share_description_label_layout = Utils.findOptionalViewAsType(source, R.id.share_description_label_layout, "field 'share_description_label_layout'", LinearLayout.class);
    target.share_sheet_header = Utils.findOptionalViewAsType(source, R.id.share_sheet_header, "field 'share_sheet_header'", TextView.class);
    // The string comes from the source view's context, so it follows that context's current
    // configuration, such as locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.facebook_alert_skip_confirmation_message = res.getString(R.string.facebook_alert_skip_confirmation_message);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareFlowPagesScreenView target = this.target;
    // A second unbind fails here with IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields so this binding no longer references the screen.
    this.target = null;

    // Clearing the views lets the screen object outlive its layout without holding on to it; the
    // string field is not touched.
    target.shareButton = null;
    target.sharingNetworksRecycler = null;
    target.skipShareButton = null;
    target.finishSharingButton = null;
    target.share_title_label = null;
    target.share_description_label = null;
    target.share_toolbar = null;
    target.campaignImageView = null;
    target.campaignTitleTextView = null;
    target.share_description_label_layout = null;
    target.share_sheet_header = null;
  }
}
