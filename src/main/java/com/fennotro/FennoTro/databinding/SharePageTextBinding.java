/*
 * Holds typed references to a share page whose RelativeLayout root carries title, description and
 * accessibility labels plus share and skip buttons. The inflate overloads pass the inflated tree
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

public final class SharePageTextBinding implements ViewBinding {
  /**
   * Returned by getRoot; filled in bind by casting the view it received.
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
   * Private, so every instance comes from bind with all five views already found.
   */
  private SharePageTextBinding(@NonNull RelativeLayout rootView,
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
  public static SharePageTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching layout params; attachment follows from the
    // flag below.
    View root = inflater.inflate(R.layout.share_page_text, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePageTextBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the missing ID is reported.
    int id;
    // id is set before each search, so the break leaves it at the first absent view in this order;
    // if accessibility_label is missing, the error names it at once and none of the other four
    // lookups runs.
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

      // Casting to RelativeLayout throws ClassCastException for any other root type, once all five
      // lookups have passed.
      return new SharePageTextBinding((RelativeLayout) rootView, accessibilityLabel, shareButton,
          shareDescriptionLabel, shareTitleLabel, skipShareButton);
    }
    // The ID left by the break is resolved to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
