/*
 * Binds the sharing_network_grid_recycler_item layout, a LinearLayout root with a check-mark
 * image, a network icon and a text label. inflate builds the tree and delegates to bind. bind
 * finds all three children, casts the root and returns a holder of final references, or throws
 * naming the first missing child.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public final class SharingNetworkGridRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared AppCompatImageView, while shareNetworkIcon is a plain ImageView. The view carrying
   * each ID must be of that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView checkedImageView;

  @NonNull
  public final ImageView shareNetworkIcon;

  @NonNull
  public final MaterialTextView shareNetworkText;

  private SharingNetworkGridRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView checkedImageView, @NonNull ImageView shareNetworkIcon,
      @NonNull MaterialTextView shareNetworkText) {
    this.rootView = rootView;
    this.checkedImageView = checkedImageView;
    this.shareNetworkIcon = shareNetworkIcon;
    this.shareNetworkText = shareNetworkText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharingNetworkGridRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharingNetworkGridRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only while attachToParent is false, since addView is called on
    // parent directly.
    View root = inflater.inflate(R.layout.sharing_network_grid_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharingNetworkGridRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // checked_image_view, share_network_icon and share_network_text are tried in that order. id
    // keeps the last one attempted, which on a break is the missing one.
    missingId: {
      id = R.id.checked_image_view;
      AppCompatImageView checkedImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkedImageView == null) {
        break missingId;
      }

      id = R.id.share_network_icon;
      ImageView shareNetworkIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareNetworkIcon == null) {
        break missingId;
      }

      id = R.id.share_network_text;
      MaterialTextView shareNetworkText = ViewBindings.findChildViewById(rootView, id);
      if (shareNetworkText == null) {
        break missingId;
      }

      return new SharingNetworkGridRecyclerItemBinding((LinearLayout) rootView, checkedImageView,
          shareNetworkIcon, shareNetworkText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
