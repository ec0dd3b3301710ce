/*
 * Binds the clip preview layout: a CardView, the preview image, a select-cover label and a plain
 * mask view on a ConstraintLayout root. inflate creates the view tree and passes the root to bind.
 * bind resolves the four children in a fixed order and either builds the binding or throws with
 * the resource name of the first absent ID.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;

public final class ClipsFundraiserPreviewPhotoComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvClipsPreview;

  @NonNull
  public final ImageView ivClipsPreview;

  @NonNull
  public final TextView tvSelectCover;

  /**
   * Typed as a plain View, so only base View operations are available on it without a cast.
   */
  @NonNull
  public final View vPreviewMask;

  private ClipsFundraiserPreviewPhotoComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvClipsPreview, @NonNull ImageView ivClipsPreview,
      @NonNull TextView tvSelectCover, @NonNull View vPreviewMask) {
    this.rootView = rootView;
    this.cvClipsPreview = cvClipsPreview;
    this.ivClipsPreview = ivClipsPreview;
    this.tvSelectCover = tvSelectCover;
    this.vPreviewMask = vPreviewMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClipsFundraiserPreviewPhotoComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClipsFundraiserPreviewPhotoComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the root is added to it afterwards only when
    // attachToParent is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.clips_fundraiser_preview_photo_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClipsFundraiserPreviewPhotoComponentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // With cvClipsPreview present but both ivClipsPreview and vPreviewMask absent, the block
      // breaks at ivClipsPreview, so the exception names ivClipsPreview and vPreviewMask is never
      // looked up.
      id = R.id.cvClipsPreview;
      CardView cvClipsPreview = ViewBindings.findChildViewById(rootView, id);
      if (cvClipsPreview == null) {
        break missingId;
      }

      id = R.id.ivClipsPreview;
      ImageView ivClipsPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivClipsPreview == null) {
        break missingId;
      }

      id = R.id.tvSelectCover;
      TextView tvSelectCover = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCover == null) {
        break missingId;
      }

      id = R.id.vPreviewMask;
      View vPreviewMask = ViewBindings.findChildViewById(rootView, id);
      if (vPreviewMask == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with any other top element would throw
      // ClassCastException here rather than the missing-view exception.
      return new ClipsFundraiserPreviewPhotoComponentBinding((ConstraintLayout) rootView,
          cvClipsPreview, ivClipsPreview, tvSelectCover, vPreviewMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
