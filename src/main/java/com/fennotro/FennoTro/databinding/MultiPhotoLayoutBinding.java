/*
 * Binds the multi_photo_layout tree, a ConstraintLayout root holding three images and a
 * ScrollView, to typed fields. inflate creates the tree and passes its root to bind. bind resolves
 * every required child and throws if any is absent, so every view field of a returned binding is
 * non-null. The root is also exposed as multiPhotoLayout.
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

public final class MultiPhotoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomLeftImage;

  @NonNull
  public final ImageView bottomRightImage;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ConstraintLayout multiPhotoLayout;

  @NonNull
  public final ScrollView updateScrollView;

  private MultiPhotoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomLeftImage, @NonNull ImageView bottomRightImage,
      @NonNull ImageView firstImage, @NonNull ConstraintLayout multiPhotoLayout,
      @NonNull ScrollView updateScrollView) {
    this.rootView = rootView;
    this.bottomLeftImage = bottomLeftImage;
    this.bottomRightImage = bottomRightImage;
    this.firstImage = firstImage;
    this.multiPhotoLayout = multiPhotoLayout;
    this.updateScrollView = updateScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the inflated root itself; a non-null parent
    // still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.multi_photo_layout, parent, false);
    if (attachToParent) {
      // Adding the view by hand after inflation makes attachToParent work while bind still gets
      // the layout root; a null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiPhotoLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block and reports the id that was missing.
    int id;
    // Ids are checked in the order bottom_left_image, bottom_right_image, first_image,
    // update_scroll_view, and the first one missing is the one reported.
    missingId: {
      id = R.id.bottom_left_image;
      ImageView bottomLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeftImage == null) {
        break missingId;
      }

      id = R.id.bottom_right_image;
      ImageView bottomRightImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightImage == null) {
        break missingId;
      }

      id = R.id.first_image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it equals rootView and needs no null check; the
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout multiPhotoLayout = (ConstraintLayout) rootView;

      id = R.id.update_scroll_view;
      ScrollView updateScrollView = ViewBindings.findChildViewById(rootView, id);
      if (updateScrollView == null) {
        break missingId;
      }

      return new MultiPhotoLayoutBinding((ConstraintLayout) rootView, bottomLeftImage,
          bottomRightImage, firstImage, multiPhotoLayout, updateScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
