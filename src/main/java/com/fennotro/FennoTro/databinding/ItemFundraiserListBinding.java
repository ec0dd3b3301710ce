/*
 * Binds the item_fundraiser_list layout, a LinearLayout root, to thirteen typed child views. These
 * are a campaign card, an image, a play icon, a draft photo icon, a title, a location, a tag chip,
 * goal and last-donation texts, a progress bar, and share, delete and finish controls. inflate
 * builds the view tree and hands the root to bind. bind finds each child by id in a fixed order
 * and calls the private constructor only when none is missing. The fields are final, so a binding
 * stays tied to the one tree it was built from.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.CustomChip;
import com.fennotro.common.utility.CustomProgressBar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemFundraiserListBinding implements ViewBinding {
  /**
   * The root has no public field of its own; callers reach it through getRoot, typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout campaignCard;

  @NonNull
  public final ShapeableImageView campaignImage;

  @NonNull
  public final ImageView campaignImagePlayButton;

  @NonNull
  public final MaterialTextView campaignLocation;

  /**
   * Typed as CustomChip, so the campaign_tag element must be a CustomChip or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomChip campaignTag;

  @NonNull
  public final MaterialTextView campaignTitle;

  @NonNull
  public final ShapeableImageView deleteButton;

  @NonNull
  public final ImageView draftDefaultPhotoIcon;

  @NonNull
  public final MaterialTextView finishFundraiser;

  @NonNull
  public final MaterialTextView goalProgressText;

  @NonNull
  public final MaterialTextView lastDonationText;

  /**
   * Typed as CustomProgressBar, so the same type rule applies to the progress_indicator element.
   */
  @NonNull
  public final CustomProgressBar progressIndicator;

  @NonNull
  public final ShapeableImageView shareButton;

  private ItemFundraiserListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout campaignCard, @NonNull ShapeableImageView campaignImage,
      @NonNull ImageView campaignImagePlayButton, @NonNull MaterialTextView campaignLocation,
      @NonNull CustomChip campaignTag, @NonNull MaterialTextView campaignTitle,
      @NonNull ShapeableImageView deleteButton, @NonNull ImageView draftDefaultPhotoIcon,
      @NonNull MaterialTextView finishFundraiser, @NonNull MaterialTextView goalProgressText,
      @NonNull MaterialTextView lastDonationText, @NonNull CustomProgressBar progressIndicator,
      @NonNull ShapeableImageView shareButton) {
    this.rootView = rootView;
    this.campaignCard = campaignCard;
    this.campaignImage = campaignImage;
    this.campaignImagePlayButton = campaignImagePlayButton;
    this.campaignLocation = campaignLocation;
    this.campaignTag = campaignTag;
    this.campaignTitle = campaignTitle;
    this.deleteButton = deleteButton;
    this.draftDefaultPhotoIcon = draftDefaultPhotoIcon;
    this.finishFundraiser = finishFundraiser;
    this.goalProgressText = goalProgressText;
    this.lastDonationText = lastDonationText;
    this.progressIndicator = progressIndicator;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundraiserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundraiserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for the root's layout params, and the root is attached separately so
    // that it, not the parent, is returned. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.item_fundraiser_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundraiserListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Each step sets id before searching, so after a break id names the first view not found. For
    // example, with delete_button and share_button both absent, the message names delete_button
    // because it is looked up earlier.
    missingId: {
      id = R.id.campaign_card;
      ConstraintLayout campaignCard = ViewBindings.findChildViewById(rootView, id);
      if (campaignCard == null) {
        break missingId;
      }

      id = R.id.campaign_image;
      ShapeableImageView campaignImage = ViewBindings.findChildViewById(rootView, id);
      if (campaignImage == null) {
        break missingId;
      }

      // findChildViewById searches below each direct child of rootView, so views nested inside
      // child containers are found as well.
      id = R.id.campaign_image_play_button;
      ImageView campaignImagePlayButton = ViewBindings.findChildViewById(rootView, id);
      if (campaignImagePlayButton == null) {
        break missingId;
      }

      id = R.id.campaign_location;
      MaterialTextView campaignLocation = ViewBindings.findChildViewById(rootView, id);
      if (campaignLocation == null) {
        break missingId;
      }

      id = R.id.campaign_tag;
      CustomChip campaignTag = ViewBindings.findChildViewById(rootView, id);
      if (campaignTag == null) {
        break missingId;
      }

      id = R.id.campaign_title;
      MaterialTextView campaignTitle = ViewBindings.findChildViewById(rootView, id);
      if (campaignTitle == null) {
        break missingId;
      }

      id = R.id.delete_button;
      ShapeableImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.draft_default_photo_icon;
      ImageView draftDefaultPhotoIcon = ViewBindings.findChildViewById(rootView, id);
      if (draftDefaultPhotoIcon == null) {
        break missingId;
      }

      id = R.id.finish_fundraiser;
      MaterialTextView finishFundraiser = ViewBindings.findChildViewById(rootView, id);
      if (finishFundraiser == null) {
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

      id = R.id.share_button;
      ShapeableImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // This line is reached only when all thirteen lookups succeed; a root that is not a
      // LinearLayout throws ClassCastException here instead.
      return new ItemFundraiserListBinding((LinearLayout) rootView, campaignCard, campaignImage,
          campaignImagePlayButton, campaignLocation, campaignTag, campaignTitle, deleteButton,
          draftDefaultPhotoIcon, finishFundraiser, goalProgressText, lastDonationText,
          progressIndicator, shareButton);
    }
    // The id left by the failed step becomes a resource name, such as package:id/share_button, in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
