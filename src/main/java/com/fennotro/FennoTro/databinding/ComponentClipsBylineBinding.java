/*
 * Binds the component_clips_byline layout's views to typed fields. inflate creates the tree and
 * calls bind, which finds five children by ID in turn and passes them to the private constructor.
 * The first absent child stops binding with an exception naming its ID. Some of these IDs also
 * appear in ComponentBylineBinding, but each binding searches only under the root it is given, so
 * the two never pick up each other's views.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ComponentClipsBylineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView bylineNonImage;

  @NonNull
  public final ShapeableImageView bylineOrgImage;

  /**
   * Bound as a MaterialTextView; if the layout's view with this ID is some other type, the
   * assignment from the generic lookup fails with ClassCastException.
   */
  @NonNull
  public final MaterialTextView charityVerificationBadge;

  @NonNull
  public final LinearLayout clipsBylineImageLayout;

  @NonNull
  public final MaterialTextView tvUsername;

  /**
   * Private; bind is the only caller and has already checked all five views for null.
   */
  private ComponentClipsBylineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView bylineNonImage, @NonNull ShapeableImageView bylineOrgImage,
      @NonNull MaterialTextView charityVerificationBadge,
      @NonNull LinearLayout clipsBylineImageLayout, @NonNull MaterialTextView tvUsername) {
    this.rootView = rootView;
    this.bylineNonImage = bylineNonImage;
    this.bylineOrgImage = bylineOrgImage;
    this.charityVerificationBadge = charityVerificationBadge;
    this.clipsBylineImageLayout = clipsBylineImageLayout;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentClipsBylineBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the caller must attach getRoot() before it is
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentClipsBylineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below on request and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.component_clips_byline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentClipsBylineBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // id is updated before every lookup, so after a break it names the first missing view. For
    // example, if the byline images and badge exist but clips_byline_image_layout does not, that
    // ID is reported and tv_username is never checked.
    missingId: {
      id = R.id.byline_non_image;
      ShapeableImageView bylineNonImage = ViewBindings.findChildViewById(rootView, id);
      if (bylineNonImage == null) {
        break missingId;
      }

      id = R.id.byline_org_image;
      ShapeableImageView bylineOrgImage = ViewBindings.findChildViewById(rootView, id);
      if (bylineOrgImage == null) {
        break missingId;
      }

      id = R.id.charity_verification_badge;
      MaterialTextView charityVerificationBadge = ViewBindings.findChildViewById(rootView, id);
      if (charityVerificationBadge == null) {
        break missingId;
      }

      id = R.id.clips_byline_image_layout;
      LinearLayout clipsBylineImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (clipsBylineImageLayout == null) {
        break missingId;
      }

      id = R.id.tv_username;
      MaterialTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Runs only when all five lookups succeeded. The cast requires a ConstraintLayout root;
      // another root type throws ClassCastException here.
      return new ComponentClipsBylineBinding((ConstraintLayout) rootView, bylineNonImage,
          bylineOrgImage, charityVerificationBadge, clipsBylineImageLayout, tvUsername);
    }
    // Resolves the failing ID to a readable resource name for the exception message, which is
    // thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
