/*
 * Binds R.layout.ia_sharing_network_recycler_item, whose ConstraintLayout root carries a copy-link
 * text, a nested sandbox layout wrapped in its own ComponentShareCopyLinkSandboxBinding, a Lottie
 * icon, and a LinearLayout with a label. bind checks the children one by one inside a labeled
 * block. It builds the nested binding from the sandbox view as soon as that view is found, and
 * throws once with the first missing ID.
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

public final class IaSharingNetworkRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView copyLink;

  /**
   * Refers to the same ConstraintLayout as rootView; bind casts the root once for each field.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * Holds the binding built from the view at R.id.sandbox, not the view itself.
   */
  @NonNull
  public final ComponentShareCopyLinkSandboxBinding sandbox;

  @NonNull
  public final LottieAnimationView shareNetworkIcon;

  @NonNull
  public final LinearLayout shareNetworkLayout;

  @NonNull
  public final MaterialTextView shareNetworkText;

  private IaSharingNetworkRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView copyLink, @NonNull ConstraintLayout layout,
      @NonNull ComponentShareCopyLinkSandboxBinding sandbox,
      @NonNull LottieAnimationView shareNetworkIcon, @NonNull LinearLayout shareNetworkLayout,
      @NonNull MaterialTextView shareNetworkText) {
    this.rootView = rootView;
    this.copyLink = copyLink;
    this.layout = layout;
    this.sandbox = sandbox;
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
  public static IaSharingNetworkRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaSharingNetworkRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ia_sharing_network_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaSharingNetworkRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.copy_link;
      MaterialTextView copyLink = ViewBindings.findChildViewById(rootView, id);
      if (copyLink == null) {
        break missingId;
      }

      // The root doubles as the layout field; this cast sits between lookups, so a wrong root
      // class surfaces as ClassCastException only after copy_link was found.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.sandbox;
      // Fetched as a plain View, since only the nested binding built from it is stored.
      View sandbox = ViewBindings.findChildViewById(rootView, id);
      if (sandbox == null) {
        break missingId;
      }
      // Runs before the icon, layout and text lookups, so any exception thrown by the nested bind
      // appears before a missing share_network_icon, share_network_layout or share_network_text
      // could be reported.
      ComponentShareCopyLinkSandboxBinding binding_sandbox = ComponentShareCopyLinkSandboxBinding.bind(sandbox);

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

      return new IaSharingNetworkRecyclerItemBinding((ConstraintLayout) rootView, copyLink, layout,
          binding_sandbox, shareNetworkIcon, shareNetworkLayout, shareNetworkText);
    }
    // Example: with copy_link and sandbox present and share_network_layout missing, id was last
    // set to R.id.share_network_layout before the break, so its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
