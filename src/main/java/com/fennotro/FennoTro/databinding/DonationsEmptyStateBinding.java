/*
 * Binds donations_empty_state, rooted at a ScrollView, to its share button, image, body text and
 * two title texts. bind looks up five children in a fixed order and builds the binding only when
 * all of them exist; otherwise it throws a NullPointerException that names the first absent ID.
 * The root is reachable only through getRoot.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class DonationsEmptyStateBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton campaignShareButton;

  @NonNull
  public final MaterialTextView donationsEmptyStateBody;

  @NonNull
  public final ImageView donationsEmptyStateImage;

  @NonNull
  public final MaterialTextView donationsEmptyStateTitle1;

  @NonNull
  public final MaterialTextView donationsEmptyStateTitle2;

  private DonationsEmptyStateBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton campaignShareButton,
      @NonNull MaterialTextView donationsEmptyStateBody,
      @NonNull ImageView donationsEmptyStateImage,
      @NonNull MaterialTextView donationsEmptyStateTitle1,
      @NonNull MaterialTextView donationsEmptyStateTitle2) {
    this.rootView = rootView;
    this.campaignShareButton = campaignShareButton;
    this.donationsEmptyStateBody = donationsEmptyStateBody;
    this.donationsEmptyStateImage = donationsEmptyStateImage;
    this.donationsEmptyStateTitle1 = donationsEmptyStateTitle1;
    this.donationsEmptyStateTitle2 = donationsEmptyStateTitle2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DonationsEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DonationsEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the view is added manually, so parent
    // must not be null in that case.
    View root = inflater.inflate(R.layout.donations_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DonationsEmptyStateBinding bind(@NonNull View rootView) {
    // Because id is set before each lookup, the reported ID depends on lookup order. If both title
    // IDs are absent, only donations_empty_state_title_1 is named, since the walk stops there.
    int id;
    missingId: {
      id = R.id.campaign_share_button;
      MaterialButton campaignShareButton = ViewBindings.findChildViewById(rootView, id);
      if (campaignShareButton == null) {
        break missingId;
      }

      id = R.id.donations_empty_state_body;
      MaterialTextView donationsEmptyStateBody = ViewBindings.findChildViewById(rootView, id);
      if (donationsEmptyStateBody == null) {
        break missingId;
      }

      id = R.id.donations_empty_state_image;
      ImageView donationsEmptyStateImage = ViewBindings.findChildViewById(rootView, id);
      if (donationsEmptyStateImage == null) {
        break missingId;
      }

      id = R.id.donations_empty_state_title_1;
      MaterialTextView donationsEmptyStateTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (donationsEmptyStateTitle1 == null) {
        break missingId;
      }

      id = R.id.donations_empty_state_title_2;
      MaterialTextView donationsEmptyStateTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (donationsEmptyStateTitle2 == null) {
        break missingId;
      }

      // The ScrollView cast comes only after all five lookups. A wrong root type whose children
      // are all present therefore fails here with a ClassCastException, not with the missing-ID
      // error.
      return new DonationsEmptyStateBinding((ScrollView) rootView, campaignShareButton,
          donationsEmptyStateBody, donationsEmptyStateImage, donationsEmptyStateTitle1,
          donationsEmptyStateTitle2);
    }
    // Turns the failing numeric ID into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
