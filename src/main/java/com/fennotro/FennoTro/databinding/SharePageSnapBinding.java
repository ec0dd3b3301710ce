/*
 * Holds typed references to a share page whose RelativeLayout root carries title and description
 * labels plus share and skip buttons. Both inflate overloads end in bind, which checks all four
 * children before the private constructor stores them.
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

public final class SharePageSnapBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind supplies it by casting the view passed in.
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
   * Private, so instances come only from bind once every child is found.
   */
  private SharePageSnapBinding(@NonNull RelativeLayout rootView, @NonNull Button shareButton,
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
  public static SharePageSnapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePageSnapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the root take layout params from
    // parent without being added yet.
    View root = inflater.inflate(R.layout.share_page_snap, parent, false);
    // A true flag requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePageSnapBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the missing ID is reported.
    int id;
    // Because id is assigned before each search, the break keeps the first absent ID; if
    // share_description_label is missing, the error names it after share_button passes, and the
    // title and skip lookups never run.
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

      // This cast throws ClassCastException for a root that is not a RelativeLayout, after all
      // four lookups pass.
      return new SharePageSnapBinding((RelativeLayout) rootView, shareButton, shareDescriptionLabel,
          shareTitleLabel, skipShareButton);
    }
    // Resolves the ID left by the break to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
