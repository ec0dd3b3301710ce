/*
 * Attaches the ten views of the donation summary row to the matching public fields of a
 * CampaignDonationSummaryViewHolder and releases them again. Construction resolves every ID under
 * the source view. unbind nulls the same fields and can be called only once.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.view_holder;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public class CampaignDonationSummaryViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the null check in unbind depends on this.
   */
  private CampaignDonationSummaryViewHolder target;

  public CampaignDonationSummaryViewHolder_ViewBinding(CampaignDonationSummaryViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, if the ID is absent under source or
    // the view has a different type.
    target.avatar_view_holder = Utils.findRequiredViewAsType(source, R.id.avatar_view_holder, "field 'avatar_view_holder'", FrameLayout.class);
    target.totalDonationCount = Utils.findRequiredViewAsType(source, R.id.totalDonationCount, "field 'totalDonationCount'", MaterialTextView.class);
    target.lastDonationLabel = Utils.findRequiredViewAsType(source, R.id.lastDonationLabel, "field 'lastDonationLabel'", MaterialTextView.class);
    // The separator is looked up without a type, so any View subclass satisfies it.
    target.earlyDonationSeparator2 = Utils.findRequiredView(source, R.id.earlyDonationSeparator2, "field 'earlyDonationSeparator2'");
    target.profile_image = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profile_image'", ShapeableImageView.class);
    target.profile_image2 = Utils.findRequiredViewAsType(source, R.id.profile_image2, "field 'profile_image2'", ShapeableImageView.class);
    target.profile_image3 = Utils.findRequiredViewAsType(source, R.id.profile_image3, "field 'profile_image3'", ShapeableImageView.class);
    target.profile_image4 = Utils.findRequiredViewAsType(source, R.id.profile_image4, "field 'profile_image4'", ShapeableImageView.class);
    target.profile_image5 = Utils.findRequiredViewAsType(source, R.id.profile_image5, "field 'profile_image5'", ShapeableImageView.class);
    target.profile_image6 = Utils.findRequiredViewAsType(source, R.id.profile_image6, "field 'profile_image6'", ShapeableImageView.class);
  }

  @Override
  public void unbind() {
    CampaignDonationSummaryViewHolder target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the holder with no references to the layout's views after
    // unbinding.
    target.avatar_view_holder = null;
    target.totalDonationCount = null;
    target.lastDonationLabel = null;
    target.earlyDonationSeparator2 = null;
    target.profile_image = null;
    target.profile_image2 = null;
    target.profile_image3 = null;
    target.profile_image4 = null;
    target.profile_image5 = null;
    target.profile_image6 = null;
  }
}
