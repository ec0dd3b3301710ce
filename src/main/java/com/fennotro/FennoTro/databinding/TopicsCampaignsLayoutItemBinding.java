/*
 * Binds the topics_campaigns_layout_item layout: a RelativeLayout root holding an image, five text
 * views and a CustomProgressBar. inflate builds the tree and delegates to bind, which checks all
 * seven children in a fixed order. The first missing child stops binding with an exception naming
 * its ID. If every child is found, bind returns an immutable holder whose fields are never null.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;
import com.fennotro.common.utility.CustomProgressBar;

public final class TopicsCampaignsLayoutItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView campaignImage;

  @NonNull
  public final TextView campaignLocation;

  @NonNull
  public final TextView campaignName;

  @NonNull
  public final TextView donateMessage;

  @NonNull
  public final TextView latestDonation;

  /**
   * Typed as the app's CustomProgressBar, so the layout must use that class under
   * progress_indicator or the cast in bind fails.
   */
  @NonNull
  public final CustomProgressBar progressIndicator;

  @NonNull
  public final TextView raisedAmount;

  private TopicsCampaignsLayoutItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView campaignImage, @NonNull TextView campaignLocation,
      @NonNull TextView campaignName, @NonNull TextView donateMessage,
      @NonNull TextView latestDonation, @NonNull CustomProgressBar progressIndicator,
      @NonNull TextView raisedAmount) {
    this.rootView = rootView;
    this.campaignImage = campaignImage;
    this.campaignLocation = campaignLocation;
    this.campaignName = campaignName;
    this.donateMessage = donateMessage;
    this.latestDonation = latestDonation;
    this.progressIndicator = progressIndicator;
    this.raisedAmount = raisedAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicsCampaignsLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: the root is inflated with no parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicsCampaignsLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false at inflation so the parent only provides layout params. When attachToParent
    // is true, the root is added by hand and parent must not be null.
    View root = inflater.inflate(R.layout.topics_campaigns_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicsCampaignsLayoutItemBinding bind(@NonNull View rootView) {
    // Reassigned before each of the seven lookups. After a break it still holds the ID that was
    // not found.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent only the first one in this
      // order is reported.
      id = R.id.campaignImage;
      ImageView campaignImage = (ImageView) rootView.findViewById(id);
      if (campaignImage == null) {
        break missingId;
      }

      id = R.id.campaignLocation;
      TextView campaignLocation = (TextView) rootView.findViewById(id);
      if (campaignLocation == null) {
        break missingId;
      }

      id = R.id.campaignName;
      TextView campaignName = (TextView) rootView.findViewById(id);
      if (campaignName == null) {
        break missingId;
      }

      id = R.id.donate_message;
      TextView donateMessage = (TextView) rootView.findViewById(id);
      if (donateMessage == null) {
        break missingId;
      }

      id = R.id.latest_donation;
      TextView latestDonation = (TextView) rootView.findViewById(id);
      if (latestDonation == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      // A null result means no view carries this ID. A view of another class under the ID throws
      // ClassCastException instead.
      CustomProgressBar progressIndicator = (CustomProgressBar) rootView.findViewById(id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.raisedAmount;
      TextView raisedAmount = (TextView) rootView.findViewById(id);
      if (raisedAmount == null) {
        break missingId;
      }

      // Reached only when all seven children are present. The root must be a RelativeLayout for
      // the cast.
      return new TopicsCampaignsLayoutItemBinding((RelativeLayout) rootView, campaignImage,
          campaignLocation, campaignName, donateMessage, latestDonation, progressIndicator,
          raisedAmount);
    }
    // Example: if only raisedAmount is absent, the first six checks pass, id equals
    // R.id.raisedAmount and the message names raisedAmount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
