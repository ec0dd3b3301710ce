/*
 * Binds the component_byline layout's views to typed fields. inflate builds the tree from that
 * layout and passes the root to bind. bind looks up eight child views by ID in a fixed order and
 * builds the binding only if all of them are present. None of the fields is the root itself, so
 * getRoot is the only way to reach the top-level ConstraintLayout.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ComponentBylineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView bylineMoreText;

  /**
   * This and bylineOrgImage are separate required views; bind fails if either one is absent, even
   * though both have the same type.
   */
  @NonNull
  public final ShapeableImageView bylineNonImage;

  @NonNull
  public final ShapeableImageView bylineOrgImage;

  @NonNull
  public final ImageView bylineSendEmail;

  @NonNull
  public final MaterialTextView bylineSubtitle;

  /**
   * A container view bound by ID like the others; any children it has that lack their own field
   * are not exposed by this binding.
   */
  @NonNull
  public final LinearLayout bylineTextLayout;

  @NonNull
  public final MaterialTextView bylineTitle;

  @NonNull
  public final LinearLayout clipsBylineImageLayout;

  /**
   * Private so that every instance comes from bind, which has already checked each of the eight
   * views for null.
   */
  private ComponentBylineBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView bylineMoreText, @NonNull ShapeableImageView bylineNonImage,
      @NonNull ShapeableImageView bylineOrgImage, @NonNull ImageView bylineSendEmail,
      @NonNull MaterialTextView bylineSubtitle, @NonNull LinearLayout bylineTextLayout,
      @NonNull MaterialTextView bylineTitle, @NonNull LinearLayout clipsBylineImageLayout) {
    this.rootView = rootView;
    this.bylineMoreText = bylineMoreText;
    this.bylineNonImage = bylineNonImage;
    this.bylineOrgImage = bylineOrgImage;
    this.bylineSendEmail = bylineSendEmail;
    this.bylineSubtitle = bylineSubtitle;
    this.bylineTextLayout = bylineTextLayout;
    this.bylineTitle = bylineTitle;
    this.clipsBylineImageLayout = clipsBylineImageLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBylineBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout params; the caller attaches getRoot()
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentBylineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so that attaching is handled separately below. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.component_byline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentBylineBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Checks run in the order listed, and the first null ends the block. For example, if every
    // view except byline_subtitle and byline_title exists, the error names byline_subtitle because
    // it is checked first.
    missingId: {
      id = R.id.byline_more_text;
      MaterialTextView bylineMoreText = ViewBindings.findChildViewById(rootView, id);
      if (bylineMoreText == null) {
        break missingId;
      }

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

      id = R.id.byline_send_email;
      ImageView bylineSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (bylineSendEmail == null) {
        break missingId;
      }

      id = R.id.byline_subtitle;
      MaterialTextView bylineSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (bylineSubtitle == null) {
        break missingId;
      }

      id = R.id.byline_text_layout;
      LinearLayout bylineTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (bylineTextLayout == null) {
        break missingId;
      }

      id = R.id.byline_title;
      MaterialTextView bylineTitle = ViewBindings.findChildViewById(rootView, id);
      if (bylineTitle == null) {
        break missingId;
      }

      id = R.id.clips_byline_image_layout;
      LinearLayout clipsBylineImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (clipsBylineImageLayout == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. If every child is present but the root is
      // not a ConstraintLayout, the result is ClassCastException rather than the missing-view
      // error.
      return new ComponentBylineBinding((ConstraintLayout) rootView, bylineMoreText,
          bylineNonImage, bylineOrgImage, bylineSendEmail, bylineSubtitle, bylineTextLayout,
          bylineTitle, clipsBylineImageLayout);
    }
    // Converts the failing numeric ID to its resource name for the message. An ID unknown to these
    // resources makes this call throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
