/*
 * Holds typed references to a share page whose RelativeLayout root carries title and description
 * labels plus share and skip buttons. The inflate overloads hand the inflated tree to bind, which
 * checks all four children before the private constructor stores them.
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

public final class SharePageMessengerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final TextView shareDescriptionLabel;

  @NonNull
  public final TextView shareTitleLabel;

  @NonNull
  public final Button skipShareButton;

  /**
   * Private, so each instance comes from bind after all four lookups succeed.
   */
  private SharePageMessengerBinding(@NonNull RelativeLayout rootView, @NonNull Button shareButton,
      @NonNull TextView shareDescriptionLabel, @NonNull TextView shareTitleLabel,
      @NonNull Button skipShareButton) {
    this.rootView = rootView;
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
  public static SharePageMessengerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePageMessengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets suitable layout params; attaching is decided by the flag
    // below.
    View root = inflater.inflate(R.layout.share_page_messenger, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePageMessengerBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the missing ID is reported.
    int id;
    // id is set before each search, so a break leaves it at the first absent view; with
    // share_button and share_description_label present but share_title_label missing, the error
    // names share_title_label and skip_share_button is not searched.
    missingId: {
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

      // The cast throws ClassCastException for any root other than a RelativeLayout, once all four
      // lookups have passed.
      return new SharePageMessengerBinding((RelativeLayout) rootView, shareButton,
          shareDescriptionLabel, shareTitleLabel, skipShareButton);
    }
    // Turns the ID left by the break into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
