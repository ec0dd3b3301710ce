/*
 * Binds a two-photo layout with a ConstraintLayout root, top and bottom images, and a scroll view.
 * bind looks up the bottom and top images by id, casts the root (which also fills the
 * twoPhotosLayout field), and then looks up the scroll view. A missing child causes a
 * NullPointerException naming its id, and a wrong root type causes a ClassCastException once both
 * images are found.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;

public final class TwoPhotosLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final ImageView topImage;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to this field.
   */
  @NonNull
  public final ConstraintLayout twoPhotosLayout;

  @NonNull
  public final ScrollView updateScrollView;

  private TwoPhotosLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomImage, @NonNull ImageView topImage,
      @NonNull ConstraintLayout twoPhotosLayout, @NonNull ScrollView updateScrollView) {
    this.rootView = rootView;
    this.bottomImage = bottomImage;
    this.topImage = topImage;
    this.twoPhotosLayout = twoPhotosLayout;
    this.updateScrollView = updateScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoPhotosLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoPhotosLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached manually, so bind always works on the
    // ConstraintLayout root. A non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.two_photos_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoPhotosLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_image;
      ImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.top_image;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // The root cast sits between lookups. With a wrong root type and both images present,
      // ClassCastException is thrown here, before update_scroll_view is checked.
      ConstraintLayout twoPhotosLayout = (ConstraintLayout) rootView;

      id = R.id.update_scroll_view;
      // If only the scroll view is absent, id holds R.id.update_scroll_view at the break, and the
      // message names it.
      ScrollView updateScrollView = ViewBindings.findChildViewById(rootView, id);
      if (updateScrollView == null) {
        break missingId;
      }

      return new TwoPhotosLayoutBinding((ConstraintLayout) rootView, bottomImage, topImage,
          twoPhotosLayout, updateScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
