/*
 * Binds R.layout.image_options_layout, a LinearLayout row with a MaterialTextView option label and
 * an ImageView media-type icon. Instances come from inflate, which inflates and delegates, or from
 * bind on an existing root; bind checks for both children before constructing.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public final class ImageOptionsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView imageOption;

  @NonNull
  public final ImageView mediaTypeIcon;

  private ImageOptionsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView imageOption, @NonNull ImageView mediaTypeIcon) {
    this.rootView = rootView;
    this.imageOption = imageOption;
    this.mediaTypeIcon = mediaTypeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and adding the view afterwards keeps the return value as the
    // inflated root, so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.image_options_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageOptionsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // image_option is checked before media_type_icon; if both are absent the message names only
      // R.id.image_option, because the first break skips the second lookup.
      id = R.id.image_option;
      MaterialTextView imageOption = ViewBindings.findChildViewById(rootView, id);
      if (imageOption == null) {
        break missingId;
      }

      id = R.id.media_type_icon;
      ImageView mediaTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (mediaTypeIcon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found.
      return new ImageOptionsLayoutBinding((LinearLayout) rootView, imageOption, mediaTypeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
