/*
 * Binds the native_campaign_photo_item tree, a ConstraintLayout root holding a ForegroundImageView
 * and a play-button image, to typed fields that bind sets once.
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
import com.FennoTro.FennoTro.controls.ForegroundImageView;

public final class NativeCampaignPhotoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind throws ClassCastException if the view with id campaign_image is not a
   * ForegroundImageView.
   */
  @NonNull
  public final ForegroundImageView campaignImage;

  @NonNull
  public final ImageView playButton;

  private NativeCampaignPhotoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ForegroundImageView campaignImage, @NonNull ImageView playButton) {
    this.rootView = rootView;
    this.campaignImage = campaignImage;
    this.playButton = playButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeCampaignPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeCampaignPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the item root for bind; a given parent is used
    // only for layout parameters until the optional addView.
    View root = inflater.inflate(R.layout.native_campaign_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeCampaignPhotoItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block and reports the id that was missing.
    int id;
    // campaign_image is looked up before play_button, so when both are absent the error names
    // campaign_image.
    missingId: {
      id = R.id.campaign_image;
      ForegroundImageView campaignImage = ViewBindings.findChildViewById(rootView, id);
      if (campaignImage == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children are found.
      return new NativeCampaignPhotoItemBinding((ConstraintLayout) rootView, campaignImage,
          playButton);
    }
    // getResourceName turns the failing int id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
