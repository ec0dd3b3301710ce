/*
 * Holds typed references to a share page whose RelativeLayout root carries title, description and
 * accessibility labels plus share and skip buttons. Both inflate overloads pass the inflated tree
 * to bind, which checks all five children before the private constructor stores them.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;

public final class SharePageEmailBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; bind supplies it by casting the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accessibilityLabel;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final TextView shareDescriptionLabel;

  @NonNull
  public final TextView shareTitleLabel;

  @NonNull
  public final Button skipShareButton;

  /**
   * Private, so each instance comes from bind with all five views already found.
   */
  private SharePageEmailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accessibilityLabel, @NonNull Button shareButton,
      @NonNull TextView shareDescriptionLabel, @NonNull TextView shareTitleLabel,
      @NonNull Button skipShareButton) {
    this.rootView = rootView;
    this.accessibilityLabel = accessibilityLabel;
    this.shareButton = shareButton;
    this.shareDescriptionLabel = shareDescriptionLabel;
    this.shareTitleLabel = shareTitleLabel;
    this.skipShareButton = skipShareButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharePageEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePageEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout params from parent;
    // whether it is added depends on the flag below.
    View root = inflater.inflate(R.layout.share_page_email, parent, false);
    // A true flag needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePageEmailBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the missing ID is reported.
    int id;
    // id is set before each search, so a break leaves it at the first absent view in this order;
    // if only skip_share_button is absent, the four earlier lookups pass and the error names
    // skip_share_button.
    missingId: {
      id = R.id.accessibility_label;
      TextView accessibilityLabel = rootView.findViewById(id);
      if (accessibilityLabel == null) {
        break missingId;
      }

      id = R.id.share_button;
      Button shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.share_description_label;
      TextView shareDescriptionLabel = rootView.findViewById(id);
      if (shareDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.share_title_label;
      TextView shareTitleLabel = rootView.findViewById(id);
      if (shareTitleLabel == null) {
        break missingId;
      }

      id = R.id.skip_share_button;
      Button skipShareButton = rootView.findViewById(id);
      if (skipShareButton == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException for any other root type, and is
      // reached only after all five lookups have passed.
      return new SharePageEmailBinding((RelativeLayout) rootView, accessibilityLabel, shareButton,
          shareDescriptionLabel, shareTitleLabel, skipShareButton);
    }
    // Resolves the ID left by the break to its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
