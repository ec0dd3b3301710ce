/*
 * Binds the donate campaign summary layout, a ConstraintLayout root with text views for location,
 * name and raised amount, an image, and a CustomProgressBar. inflate creates the view tree and
 * passes it to bind. bind fetches each child by id, casts the root for the campaignSummary field,
 * and throws a NullPointerException naming the first id that could not be found.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.fennotro.common.utility.CustomProgressBar;
import com.google.android.material.textview.MaterialTextView;

public final class PostDonateCampaignLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView campaignLocation;

  @NonNull
  public final MaterialTextView campaignName;

  @NonNull
  public final ImageView campaignPageImage;

  /**
   * Is the root view itself, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout campaignSummary;

  @NonNull
  public final CustomProgressBar progressIndicator;

  @NonNull
  public final MaterialTextView raisedAmount;

  private PostDonateCampaignLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView campaignLocation, @NonNull MaterialTextView campaignName,
      @NonNull ImageView campaignPageImage, @NonNull ConstraintLayout campaignSummary,
      @NonNull CustomProgressBar progressIndicator, @NonNull MaterialTextView raisedAmount) {
    this.rootView = rootView;
    this.campaignLocation = campaignLocation;
    this.campaignName = campaignName;
    this.campaignPageImage = campaignPageImage;
    this.campaignSummary = campaignSummary;
    this.progressIndicator = progressIndicator;
    this.raisedAmount = raisedAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostDonateCampaignLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostDonateCampaignLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached afterwards, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.post_donate_campaign_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostDonateCampaignLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so the throw after the block can name the missing
    // child.
    int id;
    missingId: {
      id = R.id.campaignLocation;
      MaterialTextView campaignLocation = ViewBindings.findChildViewById(rootView, id);
      if (campaignLocation == null) {
        break missingId;
      }

      id = R.id.campaignName;
      MaterialTextView campaignName = ViewBindings.findChildViewById(rootView, id);
      if (campaignName == null) {
        break missingId;
      }

      id = R.id.campaign_page_image;
      ImageView campaignPageImage = ViewBindings.findChildViewById(rootView, id);
      if (campaignPageImage == null) {
        break missingId;
      }

      // The root cannot be found by a child lookup, so it is cast directly. This step is placed
      // between lookups but does not affect which id an error reports.
      ConstraintLayout campaignSummary = (ConstraintLayout) rootView;

      id = R.id.progress_indicator;
      CustomProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.raisedAmount;
      MaterialTextView raisedAmount = ViewBindings.findChildViewById(rootView, id);
      if (raisedAmount == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point, so all six public fields are non-null.
      return new PostDonateCampaignLayoutBinding((ConstraintLayout) rootView, campaignLocation,
          campaignName, campaignPageImage, campaignSummary, progressIndicator, raisedAmount);
    }
    // Converts the failing numeric id into its resource name; for example, a missing progress
    // indicator yields a message ending in the progress_indicator id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
