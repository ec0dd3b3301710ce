/*
 * Wraps the single-photo layout, giving callers its root CoordinatorLayout and its image view as
 * typed fields instead of repeated id lookups. Both inflate overloads end in bind, which looks up
 * the image child and casts the root, so an instance exists only after every required view was
 * found and the root had the expected type.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;

public final class SinglePhotoLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView singleImage;

  /**
   * Same object as rootView, cast once in bind and kept as a public field alongside getRoot.
   */
  @NonNull
  public final CoordinatorLayout singlePhotoLayout;

  private SinglePhotoLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView singleImage, @NonNull CoordinatorLayout singlePhotoLayout) {
    this.rootView = rootView;
    this.singleImage = singleImage;
    this.singlePhotoLayout = singlePhotoLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SinglePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SinglePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root rather than
    // parent, while a non-null parent still supplies the root's layout params; the attach is done
    // by hand below.
    View root = inflater.inflate(R.layout.single_photo_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SinglePhotoLayoutBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out with its id, reported below.
    int id;
    // The return sits inside the labeled block, so a break skips it and leaves id naming the view
    // that was looked for and not found.
    missingId: {
      id = R.id.single_image;
      ImageView singleImage = ViewBindings.findChildViewById(rootView, id);
      if (singleImage == null) {
        break missingId;
      }

      // No lookup here: the root itself is this view, and the cast throws ClassCastException if
      // the root is not a CoordinatorLayout.
      CoordinatorLayout singlePhotoLayout = (CoordinatorLayout) rootView;

      return new SinglePhotoLayoutBinding((CoordinatorLayout) rootView, singleImage,
          singlePhotoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, and the message carries the full resource name resolved above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
