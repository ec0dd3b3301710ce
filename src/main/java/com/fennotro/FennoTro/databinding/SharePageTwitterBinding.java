/*
 * Wraps the share_page_twitter layout in a typed, immutable holder for its root and four child
 * views. Both inflate overloads build the view tree and then hand it to bind, which looks up each
 * child by ID and throws on the first one that is missing. A binding is only returned once every
 * lookup succeeds, so its fields are never null.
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

public final class SharePageTwitterBinding implements ViewBinding {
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

  private SharePageTwitterBinding(@NonNull RelativeLayout rootView, @NonNull Button shareButton,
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
  public static SharePageTwitterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePageTwitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attach set to false so the parent only supplies layout params.
    // Attaching is done by hand just below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.share_page_twitter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePageTwitterBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so a break out of the labeled block leaves
    // the missing view's ID here for the error message.
    int id;
    missingId: {
      id = R.id.share_button;
      Button shareButton = (Button) rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.share_description_label;
      TextView shareDescriptionLabel = (TextView) rootView.findViewById(id);
      if (shareDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.share_title_label;
      TextView shareTitleLabel = (TextView) rootView.findViewById(id);
      if (shareTitleLabel == null) {
        break missingId;
      }

      id = R.id.skip_share_button;
      Button skipShareButton = (Button) rootView.findViewById(id);
      if (skipShareButton == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast assumes the layout's top-level view
      // is a RelativeLayout.
      return new SharePageTwitterBinding((RelativeLayout) rootView, shareButton,
          shareDescriptionLabel, shareTitleLabel, skipShareButton);
    }
    // Example: if share_button is found but share_description_label is not, id still equals
    // R.id.share_description_label and the message ends with id/share_description_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
