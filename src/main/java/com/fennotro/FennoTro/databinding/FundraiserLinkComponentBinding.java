/*
 * Binds the fundraiser link layout to typed references: an input wrapper, an
 * EditTextClearComponent for the link, an icon and a plain View. inflate builds the tree from
 * R.layout.fundraiser_link_component and hands its root to bind. bind checks each child by id in
 * turn and returns the binding only if all four are present. Otherwise it throws a
 * NullPointerException naming the first missing id. clLinkContainer and rootView refer to the same
 * object.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.components.CustomTextInputLayoutComponent;
import com.FennoTro.FennoTro.components.EditTextClearComponent;

public final class FundraiserLinkComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextInputLayoutComponent campaignLinkLayout;

  /**
   * Holds the same object as rootView, because bind assigns the root here instead of searching for
   * a child.
   */
  @NonNull
  public final ConstraintLayout clLinkContainer;

  @NonNull
  public final EditTextClearComponent etCampaignLink;

  @NonNull
  public final ImageView ivLinkIcon;

  /**
   * Typed as a bare View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View linkView;

  private FundraiserLinkComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextInputLayoutComponent campaignLinkLayout,
      @NonNull ConstraintLayout clLinkContainer, @NonNull EditTextClearComponent etCampaignLink,
      @NonNull ImageView ivLinkIcon, @NonNull View linkView) {
    this.rootView = rootView;
    this.campaignLinkLayout = campaignLinkLayout;
    this.clLinkContainer = clLinkContainer;
    this.etCampaignLink = etCampaignLink;
    this.ivLinkIcon = ivLinkIcon;
    this.linkView = linkView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundraiserLinkComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding; without a parent, the root keeps only the layout params declared
    // in the layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundraiserLinkComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that root is this layout's root, which bind expects. The optional
    // addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.fundraiser_link_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundraiserLinkComponentBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so when a step breaks out, id still names the view
    // that step failed to find. For example, if etCampaignLink is missing, campaignLinkLayout has
    // already passed, and the message names etCampaignLink.
    missingId: {
      id = R.id.campaignLinkLayout;
      CustomTextInputLayoutComponent campaignLinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignLinkLayout == null) {
        break missingId;
      }

      // The container is taken from the root itself; a root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      ConstraintLayout clLinkContainer = (ConstraintLayout) rootView;

      id = R.id.etCampaignLink;
      EditTextClearComponent etCampaignLink = ViewBindings.findChildViewById(rootView, id);
      if (etCampaignLink == null) {
        break missingId;
      }

      id = R.id.ivLinkIcon;
      ImageView ivLinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkIcon == null) {
        break missingId;
      }

      id = R.id.linkView;
      View linkView = ViewBindings.findChildViewById(rootView, id);
      if (linkView == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, so every field of the binding is
      // set.
      return new FundraiserLinkComponentBinding((ConstraintLayout) rootView, campaignLinkLayout,
          clLinkContainer, etCampaignLink, ivLinkIcon, linkView);
    }
    // getResourceName turns the stored id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
