/*
 * Holds typed references to the image_viewmodel_layout views: a FrameLayout root with two
 * ImageView children, dividerLayout and image. Either inflate overload inflates the layout and
 * hands the root to bind, which finds both children by id and builds the instance through the
 * private constructor; bind can also be called on a root that is already inflated.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;

public final class ImageViewmodelLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dividerLayout;

  @NonNull
  public final ImageView image;

  private ImageViewmodelLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView dividerLayout, @NonNull ImageView image) {
    this.rootView = rootView;
    this.dividerLayout = dividerLayout;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageViewmodelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageViewmodelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, and
    // attaching is done separately so the method returns the inflated root rather than the parent.
    // With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.image_viewmodel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageViewmodelLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Lookups run in field order, so only the first missing view is reported: if both are absent,
    // the message names dividerLayout.
    missingId: {
      id = R.id.dividerLayout;
      ImageView dividerLayout = ViewBindings.findChildViewById(rootView, id);
      if (dividerLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FrameLayout.
      return new ImageViewmodelLayoutBinding((FrameLayout) rootView, dividerLayout, image);
    }
    // getResourceName gives the full name of the view's id, so the message reads like Missing
    // required view with ID: package:id/image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
