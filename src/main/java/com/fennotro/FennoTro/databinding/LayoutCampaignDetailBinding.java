/*
 * Holds typed references to the thirteen child views of the campaign detail layout plus its
 * ConstraintLayout root, so callers read them as fields instead of looking each up by id. inflate
 * builds the view tree from R.layout.layout_campaign_detail and passes it to bind. bind resolves
 * every child in a fixed order and either returns a fully populated instance or throws, naming the
 * first id it could not find. The private constructor is reached only from bind, so every instance
 * has all of its fields set.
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

import at.blogc.android.views.ExpandableTextView;

import com.FennoTro.FennoTro.R;
import com.fennotro.common.utility.CustomProgressBar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutCampaignDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView beneficiaryTextview;

  @NonNull
  public final MaterialTextView charityNameTextview;

  @NonNull
  public final MaterialTextView charityTextviewLabel;

  @NonNull
  public final MaterialTextView coFullname;

  @NonNull
  public final ConstraintLayout coInfoLayout;

  @NonNull
  public final MaterialTextView donateMessage;

  @NonNull
  public final MaterialTextView fundName;

  @NonNull
  public final MaterialTextView fundRaised;

  /**
   * Typed as ExpandableTextView, so the view under fund_story must be that class or a subclass, or
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ExpandableTextView fundStory;

  @NonNull
  public final MaterialTextView locationTextview;

  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final CustomProgressBar progressIndicator;

  @NonNull
  public final MaterialTextView readMoreLabel;

  private LayoutCampaignDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView beneficiaryTextview,
      @NonNull MaterialTextView charityNameTextview, @NonNull MaterialTextView charityTextviewLabel,
      @NonNull MaterialTextView coFullname, @NonNull ConstraintLayout coInfoLayout,
      @NonNull MaterialTextView donateMessage, @NonNull MaterialTextView fundName,
      @NonNull MaterialTextView fundRaised, @NonNull ExpandableTextView fundStory,
      @NonNull MaterialTextView locationTextview, @NonNull ShapeableImageView profileImage,
      @NonNull CustomProgressBar progressIndicator, @NonNull MaterialTextView readMoreLabel) {
    // Only stores references; all lookups and null checks happen in bind before this runs.
    this.rootView = rootView;
    this.beneficiaryTextview = beneficiaryTextview;
    this.charityNameTextview = charityNameTextview;
    this.charityTextviewLabel = charityTextviewLabel;
    this.coFullname = coFullname;
    this.coInfoLayout = coInfoLayout;
    this.donateMessage = donateMessage;
    this.fundName = fundName;
    this.fundRaised = fundRaised;
    this.fundStory = fundStory;
    this.locationTextview = locationTextview;
    this.profileImage = profileImage;
    this.progressIndicator = progressIndicator;
    this.readMoreLabel = readMoreLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCampaignDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build LayoutParams from a container; use the
    // three-argument form when the view will live in a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCampaignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create LayoutParams suited to
    // parent while attachment is left to the explicit addView below, so attachToParent set to true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_campaign_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing child still throws even though root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutCampaignDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; every break follows an assignment, so after the
    // block it names the view that failed.
    int id;
    // A break leaves this labeled block, skips the return and falls through to the exception, so
    // only a complete set of views reaches the constructor.
    missingId: {
      id = R.id.beneficiary_textview;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when no descendant has the id.
      MaterialTextView beneficiaryTextview = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryTextview == null) {
        break missingId;
      }

      id = R.id.charity_name_textview;
      MaterialTextView charityNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (charityNameTextview == null) {
        break missingId;
      }

      id = R.id.charity_textview_label;
      MaterialTextView charityTextviewLabel = ViewBindings.findChildViewById(rootView, id);
      if (charityTextviewLabel == null) {
        break missingId;
      }

      id = R.id.co_fullname;
      MaterialTextView coFullname = ViewBindings.findChildViewById(rootView, id);
      if (coFullname == null) {
        break missingId;
      }

      id = R.id.co_info_layout;
      ConstraintLayout coInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (coInfoLayout == null) {
        break missingId;
      }

      id = R.id.donate_message;
      MaterialTextView donateMessage = ViewBindings.findChildViewById(rootView, id);
      if (donateMessage == null) {
        break missingId;
      }

      id = R.id.fund_name;
      MaterialTextView fundName = ViewBindings.findChildViewById(rootView, id);
      if (fundName == null) {
        break missingId;
      }

      id = R.id.fund_raised;
      MaterialTextView fundRaised = ViewBindings.findChildViewById(rootView, id);
      if (fundRaised == null) {
        break missingId;
      }

      id = R.id.fund_story;
      ExpandableTextView fundStory = ViewBindings.findChildViewById(rootView, id);
      if (fundStory == null) {
        break missingId;
      }

      id = R.id.location_textview;
      MaterialTextView locationTextview = ViewBindings.findChildViewById(rootView, id);
      if (locationTextview == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ShapeableImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      CustomProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.readMoreLabel;
      MaterialTextView readMoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (readMoreLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, after
      // all thirteen lookups have succeeded.
      return new LayoutCampaignDetailBinding((ConstraintLayout) rootView, beneficiaryTextview,
          charityNameTextview, charityTextviewLabel, coFullname, coInfoLayout, donateMessage,
          fundName, fundRaised, fundStory, locationTextview, profileImage, progressIndicator,
          readMoreLabel);
    }
    // getResourceName turns the numeric id into a package:id/entry name. Checks run top to bottom,
    // so if fund_name and location_textview are both absent, only the fund_name id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
