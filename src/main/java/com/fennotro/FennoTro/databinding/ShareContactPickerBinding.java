/*
 * Binds the share contact picker layout, a RelativeLayout with three TextViews and two Buttons, to
 * typed fields so callers reach each child without their own lookups. Both inflate overloads end
 * in bind, and the one-argument form passes a null parent and false. bind checks the five ids in
 * order and throws a NullPointerException naming the first one absent, so no instance exists with
 * a missing view.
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

public final class ShareContactPickerBinding implements ViewBinding {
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
   * Private; only bind calls it, after all five lookups returned non-null views.
   */
  private ShareContactPickerBinding(@NonNull RelativeLayout rootView,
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
  public static ShareContactPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareContactPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the inflater uses the parent only
    // for layout params; adding happens below and requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.share_contact_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareContactPickerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // With only share_button and skip_share_button missing, the block breaks at share_button, so
    // the thrown message names share_button and skip_share_button is never looked up.
    missingId: {
      TextView accessibilityLabel = rootView.findViewById(R.id.accessibility_label);
      if (accessibilityLabel == null) {
        id = R.id.accessibility_label;
        break missingId;
      }

      Button shareButton = rootView.findViewById(R.id.share_button);
      if (shareButton == null) {
        id = R.id.share_button;
        break missingId;
      }

      TextView shareDescriptionLabel = rootView.findViewById(R.id.share_description_label);
      if (shareDescriptionLabel == null) {
        id = R.id.share_description_label;
        break missingId;
      }

      TextView shareTitleLabel = rootView.findViewById(R.id.share_title_label);
      if (shareTitleLabel == null) {
        id = R.id.share_title_label;
        break missingId;
      }

      Button skipShareButton = rootView.findViewById(R.id.skip_share_button);
      if (skipShareButton == null) {
        id = R.id.skip_share_button;
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here.
      return new ShareContactPickerBinding((RelativeLayout) rootView, accessibilityLabel,
          shareButton, shareDescriptionLabel, shareTitleLabel, skipShareButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
