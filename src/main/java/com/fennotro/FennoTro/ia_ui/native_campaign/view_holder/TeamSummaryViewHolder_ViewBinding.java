/*
 * Wires a TeamSummaryViewHolder's view fields to the views in its inflated layout, and clears them
 * again on unbind. The constructor looks up each view by resource id in the source view and checks
 * its type where the field has one. unbind sets the same fields to null and may run only once per
 * binding.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.view_holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public class TeamSummaryViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; a null value means the bindings were already cleared.
   */
  private TeamSummaryViewHolder target;

  public TeamSummaryViewHolder_ViewBinding(TeamSummaryViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source layout or the view is not
    // of the given class, so every id bound here must exist in the row layout.
    target.avatar_view_holder = Utils.findRequiredViewAsType(source, R.id.avatar_view_holder, "field 'avatar_view_holder'", FrameLayout.class);
    target.teamPicture = Utils.findRequiredViewAsType(source, R.id.teamPicture, "field 'teamPicture'", ImageView.class);
    // Bound as a plain View, so only its presence is required and no cast is checked.
    target.earlyDonationSeparator2 = Utils.findRequiredView(source, R.id.earlyDonationSeparator2, "field 'earlyDonationSeparator2'");
    target.teamNameContainer = Utils.findRequiredViewAsType(source, R.id.donationsManageContainer, "field 'teamNameContainer'", MaterialTextView.class);
    // The six profile image slots each need their own id in the layout; a layout with fewer slots
    // fails to bind.
    target.profile_image = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profile_image'", ShapeableImageView.class);
    target.profile_image2 = Utils.findRequiredViewAsType(source, R.id.profile_image2, "field 'profile_image2'", ShapeableImageView.class);
    target.profile_image3 = Utils.findRequiredViewAsType(source, R.id.profile_image3, "field 'profile_image3'", ShapeableImageView.class);
    target.profile_image4 = Utils.findRequiredViewAsType(source, R.id.profile_image4, "field 'profile_image4'", ShapeableImageView.class);
    target.profile_image5 = Utils.findRequiredViewAsType(source, R.id.profile_image5, "field 'profile_image5'", ShapeableImageView.class);
    target.profile_image6 = Utils.findRequiredViewAsType(source, R.id.profile_image6, "field 'profile_image6'", ShapeableImageView.class);
  }

  @Override
  public void unbind() {
    TeamSummaryViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means any later unbind call reaches the check above.
    this.target = null;

    target.avatar_view_holder = null;
    target.teamPicture = null;
    target.earlyDonationSeparator2 = null;
    target.teamNameContainer = null;
    target.profile_image = null;
    target.profile_image2 = null;
    target.profile_image3 = null;
    target.profile_image4 = null;
    target.profile_image5 = null;
    target.profile_image6 = null;
  }
}
