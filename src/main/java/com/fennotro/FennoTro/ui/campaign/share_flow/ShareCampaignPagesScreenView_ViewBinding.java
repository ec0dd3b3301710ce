/*
 * Connects ShareCampaignPagesScreenView to an inflated view tree. The constructor looks up each
 * widget as optional, so an absent id leaves its field null instead of throwing. It then loads the
 * skip confirmation message from the source view's resources. unbind() clears only the view fields
 * and leaves the string set. It can run just once.
 */
package com.FennoTro.FennoTro.ui.campaign.share_flow;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;

public class ShareCampaignPagesScreenView_ViewBinding implements Unbinder {
  /**
   * This is non-null between construction and the first unbind(). After that it is null and marks
   * the binding as spent.
   */
  private ShareCampaignPagesScreenView target;

  public ShareCampaignPagesScreenView_ViewBinding(ShareCampaignPagesScreenView target,
      View source) {
    this.target = target;

    // An optional lookup returns null when the id is absent, but a view present with an
    // incompatible type still makes it throw.
    target.shareButton = Utils.findOptionalViewAsType(source, R.id.share_button, "field 'shareButton'", Button.class);
    target.sharingNetworksRecycler = Utils.findOptionalViewAsType(source, R.id.sharing_networks_recycler, "field 'sharingNetworksRecycler'", RecyclerView.class);
    target.skipShareButton = Utils.findOptionalViewAsType(source, R.id.skip_share_button, "field 'skipShareButton'", Button.class);
    target.finishSharingButton = Utils.findOptionalViewAsType(source, R.id.finish_sharing, "field 'finishSharingButton'", Button.class);
    target.share_toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'share_toolbar'", Toolbar.class);
    target.share_title_label = Utils.findOptionalViewAsType(source, R.id.share_title_label, "field 'share_title_label'", TextView.class);
    target.share_description_label = Utils.findOptionalViewAsType(source, R.id.share_description_label, "field 'share_description_label'", TextView.class);
    target.campaignImageView = Utils.findOptionalViewAsType(source, R.id.default_campaign_image, "field 'campaignImageView'", ImageView.class);
    target.campaignTitleTextView = Utils.findOptionalViewAsType(source, R.id.default_campaign_title, "field 'campaignTitleTextView'", TextView.class);
    target.share_description_label_layout = Utils.findOptionalViewAsType(source, R.id.share_description_label_layout, "field 'share_description_label_layout'", LinearLayout.class);
    target.share_sheet_header = Utils.findOptionalViewAsType(source, R.id.share_sheet_header, "field 'share_sheet_header'", TextView.class);
    // The context comes from the source view, so the string is resolved with that view's
    // configuration, such as its locale.
    Context context = source.getContext();
    target.facebook_alert_skip_confirmation_message = context.getResources().getString(R.string.facebook_alert_skip_confirmation_message);
  }

  @Override
  public void unbind() {
    ShareCampaignPagesScreenView target = this.target;
    // Calling unbind() a second time throws, because the first call set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the screen's references to the view tree.
    target.shareButton = null;
    target.sharingNetworksRecycler = null;
    target.skipShareButton = null;
    target.finishSharingButton = null;
    target.share_toolbar = null;
    target.share_title_label = null;
    target.share_description_label = null;
    target.campaignImageView = null;
    target.campaignTitleTextView = null;
    target.share_description_label_layout = null;
    // facebook_alert_skip_confirmation_message is not cleared here, because it holds no view, so
    // it stays readable after unbind().
    target.share_sheet_header = null;
  }
}
