/*
 * Binds R.layout.ia_sharing_copy_link_network_recycler_item: a ConstraintLayout root containing a
 * copy_link text, a LottieAnimationView icon, a LinearLayout and a text label. Callers get an
 * instance either from inflate, which inflates and then binds, or from bind on an existing root,
 * and then read the public final fields.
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
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public final class IaSharingCopyLinkNetworkRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView copyLink;

  /**
   * A Lottie view rather than an ImageView; a view of another class under R.id.share_network_icon
   * fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final LottieAnimationView shareNetworkIcon;

  @NonNull
  public final LinearLayout shareNetworkLayout;

  @NonNull
  public final MaterialTextView shareNetworkText;

  private IaSharingCopyLinkNetworkRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView copyLink, @NonNull LottieAnimationView shareNetworkIcon,
      @NonNull LinearLayout shareNetworkLayout, @NonNull MaterialTextView shareNetworkText) {
    this.rootView = rootView;
    this.copyLink = copyLink;
    this.shareNetworkIcon = shareNetworkIcon;
    this.shareNetworkLayout = shareNetworkLayout;
    this.shareNetworkText = shareNetworkText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaSharingCopyLinkNetworkRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Overload for callers with no container; it is the same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaSharingCopyLinkNetworkRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ia_sharing_copy_link_network_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaSharingCopyLinkNetworkRecyclerItemBinding bind(@NonNull View rootView) {
    // Tracks the ID being checked so the shared error path below can name it.
    int id;
    missingId: {
      id = R.id.copy_link;
      // Lookups run in field order: copy_link, share_network_icon, share_network_layout,
      // share_network_text. With share_network_icon and share_network_text both missing, the break
      // at the icon check leaves id as R.id.share_network_icon, and that is the only name in the
      // message.
      MaterialTextView copyLink = ViewBindings.findChildViewById(rootView, id);
      if (copyLink == null) {
        break missingId;
      }

      id = R.id.share_network_icon;
      LottieAnimationView shareNetworkIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareNetworkIcon == null) {
        break missingId;
      }

      id = R.id.share_network_layout;
      LinearLayout shareNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareNetworkLayout == null) {
        break missingId;
      }

      id = R.id.share_network_text;
      MaterialTextView shareNetworkText = ViewBindings.findChildViewById(rootView, id);
      if (shareNetworkText == null) {
        break missingId;
      }

      return new IaSharingCopyLinkNetworkRecyclerItemBinding((ConstraintLayout) rootView, copyLink,
          shareNetworkIcon, shareNetworkLayout, shareNetworkText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
