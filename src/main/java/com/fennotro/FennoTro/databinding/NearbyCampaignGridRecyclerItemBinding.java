/*
 * Gives typed access to one grid cell of a campaign list. inflate creates the cell from
 * R.layout.nearby_campaign_grid_recycler_item, optionally attaches it, and hands the root to bind.
 * bind collects six child views into an immutable holder, which callers read through getRoot and
 * the public fields. Every child must be present and the root must be a ConstraintLayout.
 * Otherwise bind throws: a NullPointerException naming the first missing id, or a
 * ClassCastException for the root.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.fennotro.common.utility.CustomProgressBar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class NearbyCampaignGridRecyclerItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout only after all six children
   * are found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView campaignImage;

  @NonNull
  public final MaterialTextView campaignLocation;

  @NonNull
  public final MaterialTextView campaignTitle;

  @NonNull
  public final MaterialTextView goalProgressText;

  @NonNull
  public final MaterialTextView lastDonationText;

  /**
   * The assignment in bind casts the found view to CustomProgressBar, so the layout element with
   * this id must be that class or a subclass, or a ClassCastException is thrown.
   */
  @NonNull
  public final CustomProgressBar progressIndicator;

  private NearbyCampaignGridRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView campaignImage,
      @NonNull MaterialTextView campaignLocation,
      @NonNull MaterialTextView campaignTitle,
      @NonNull MaterialTextView goalProgressText,
      @NonNull MaterialTextView lastDonationText,
      @NonNull CustomProgressBar progressIndicator) {
    this.rootView = rootView;
    this.campaignImage = campaignImage;
    this.campaignLocation = campaignLocation;
    this.campaignTitle = campaignTitle;
    this.goalProgressText = goalProgressText;
    this.lastDonationText = lastDonationText;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbyCampaignGridRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the cell gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyCampaignGridRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The cell is inflated with false and attached by hand below; the parent still supplies layout
    // params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.nearby_campaign_grid_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyCampaignGridRecyclerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Six lookups run top to bottom and the first null exits the block; if both campaign_title and
    // progress_indicator are absent, only campaign_title is reported.
    missingId: {
      id = R.id.campaign_image;
      ShapeableImageView campaignImage = ViewBindings.findChildViewById(rootView, id);
      if (campaignImage == null) {
        break missingId;
      }

      id = R.id.campaign_location;
      MaterialTextView campaignLocation = ViewBindings.findChildViewById(rootView, id);
      if (campaignLocation == null) {
        break missingId;
      }

      id = R.id.campaign_title;
      MaterialTextView campaignTitle = ViewBindings.findChildViewById(rootView, id);
      if (campaignTitle == null) {
        break missingId;
      }

      id = R.id.goal_progress_text;
      MaterialTextView goalProgressText = ViewBindings.findChildViewById(rootView, id);
      if (goalProgressText == null) {
        break missingId;
      }

      id = R.id.last_donation_text;
      MaterialTextView lastDonationText = ViewBindings.findChildViewById(rootView, id);
      if (lastDonationText == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      CustomProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed, so a wrong root type is reported only after
      // every child has been found.
      return new NearbyCampaignGridRecyclerItemBinding((ConstraintLayout) rootView, campaignImage,
          campaignLocation, campaignTitle, goalProgressText, lastDonationText, progressIndicator);
    }
    // id holds the lookup that failed; getResourceName turns it into a package:id/entry name,
    // which the NullPointerException carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
