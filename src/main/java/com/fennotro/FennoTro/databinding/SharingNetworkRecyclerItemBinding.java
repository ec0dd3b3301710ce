/*
 * Binds the sharing_network_recycler_item layout to a holder with the same three child fields and
 * lookups as the grid item binding, differing only in the layout resource inflated. inflate
 * creates the LinearLayout tree and delegates to bind, which requires all three children.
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

public final class SharingNetworkRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the same checked_image_view ID used in the grid item layout. Each binding searches
   * only below its own root, so the shared ID does not clash.
   */
  @NonNull
  public final AppCompatImageView checkedImageView;

  @NonNull
  public final ImageView shareNetworkIcon;

  @NonNull
  public final MaterialTextView shareNetworkText;

  private SharingNetworkRecyclerItemBinding(@NonNull LinearLayout rootView,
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
  public static SharingNetworkRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharingNetworkRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.sharing_network_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharingNetworkRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run check image, icon, then text. The first null one ends the block with id set to
    // its ID, and the later ones are not attempted.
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

      // The root cast comes last, after all children are found, and a root other than LinearLayout
      // throws ClassCastException here.
      return new SharingNetworkRecyclerItemBinding((LinearLayout) rootView, checkedImageView,
          shareNetworkIcon, shareNetworkText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
