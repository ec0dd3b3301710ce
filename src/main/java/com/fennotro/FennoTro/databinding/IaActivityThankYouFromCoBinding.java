/*
 * Binds the thank-you-from-co screen, a ConstraintLayout root whose fields are plain views plus
 * three nested bindings for included layouts: the app bar, the campaign summary and the donation
 * error state. bind checks the IDs in a fixed order. For an included layout it first finds the
 * container view by ID and then calls that layout's own bind on it, so a failure inside an
 * included layout comes from the nested bind rather than from here. The finished binding exposes
 * the nested bindings as fields, which gives callers typed access to the views inside the included
 * layouts as well.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class IaActivityThankYouFromCoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a binding object rather than a view; the app bar's root and children are reached
   * through it.
   */
  @NonNull
  public final IaNonImageWhiteAppbarBinding appbar;

  @NonNull
  public final PostDonateCampaignLayoutBinding campaignSummary;

  @NonNull
  public final ShapeableImageView coImage;

  @NonNull
  public final MaterialTextView coName;

  @NonNull
  public final MaterialTextView donationDetails;

  @NonNull
  public final IaDonationErrorBinding donationErrorState;

  /**
   * Typed as a plain View, so only View methods are available on the separator without a cast.
   */
  @NonNull
  public final View genericSeparatorView;

  @NonNull
  public final ScrollView thankFromCoContent;

  @NonNull
  public final MaterialTextView thankyouSentTv;

  @NonNull
  public final MaterialTextView thankyouTextTv;

  private IaActivityThankYouFromCoBinding(@NonNull ConstraintLayout rootView,
      @NonNull IaNonImageWhiteAppbarBinding appbar,
      @NonNull PostDonateCampaignLayoutBinding campaignSummary,
      @NonNull ShapeableImageView coImage, @NonNull MaterialTextView coName,
      @NonNull MaterialTextView donationDetails, @NonNull IaDonationErrorBinding donationErrorState,
      @NonNull View genericSeparatorView, @NonNull ScrollView thankFromCoContent,
      @NonNull MaterialTextView thankyouSentTv, @NonNull MaterialTextView thankyouTextTv) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.campaignSummary = campaignSummary;
    this.coImage = coImage;
    this.coName = coName;
    this.donationDetails = donationDetails;
    this.donationErrorState = donationErrorState;
    this.genericSeparatorView = genericSeparatorView;
    this.thankFromCoContent = thankFromCoContent;
    this.thankyouSentTv = thankyouSentTv;
    this.thankyouTextTv = thankyouTextTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaActivityThankYouFromCoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaActivityThankYouFromCoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ia_activity_thank_you_from_co, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaActivityThankYouFromCoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The nested bind runs as soon as its container is found and before later IDs are checked,
      // so a fault in the app bar layout surfaces first even when a later top-level view is also
      // missing.
      IaNonImageWhiteAppbarBinding appbarBinding = IaNonImageWhiteAppbarBinding.bind(appbar);

      id = R.id.campaign_summary;
      View campaignSummary = ViewBindings.findChildViewById(rootView, id);
      if (campaignSummary == null) {
        break missingId;
      }
      // Same pattern as the app bar: the container is found by ID, and the binding built from it
      // takes the raw view's place in the constructor call below.
      PostDonateCampaignLayoutBinding campaignSummaryBinding = PostDonateCampaignLayoutBinding.bind(campaignSummary);

      id = R.id.co_image;
      ShapeableImageView coImage = ViewBindings.findChildViewById(rootView, id);
      if (coImage == null) {
        break missingId;
      }

      id = R.id.co_name;
      MaterialTextView coName = ViewBindings.findChildViewById(rootView, id);
      if (coName == null) {
        break missingId;
      }

      id = R.id.donation_details;
      MaterialTextView donationDetails = ViewBindings.findChildViewById(rootView, id);
      if (donationDetails == null) {
        break missingId;
      }

      id = R.id.donation_error_state;
      View donationErrorState = ViewBindings.findChildViewById(rootView, id);
      if (donationErrorState == null) {
        break missingId;
      }
      // The raw donationErrorState view is only checked for null; after IaDonationErrorBinding is
      // built from it, it is not used again.
      IaDonationErrorBinding donationErrorStateBinding = IaDonationErrorBinding.bind(donationErrorState);

      id = R.id.generic_separator_view;
      View genericSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (genericSeparatorView == null) {
        break missingId;
      }

      id = R.id.thank_from_co_content;
      ScrollView thankFromCoContent = ViewBindings.findChildViewById(rootView, id);
      if (thankFromCoContent == null) {
        break missingId;
      }

      id = R.id.thankyou_sent_tv;
      MaterialTextView thankyouSentTv = ViewBindings.findChildViewById(rootView, id);
      if (thankyouSentTv == null) {
        break missingId;
      }

      id = R.id.thankyou_text_tv;
      MaterialTextView thankyouTextTv = ViewBindings.findChildViewById(rootView, id);
      if (thankyouTextTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, with the three nested bindings passed in place
      // of their raw container views.
      return new IaActivityThankYouFromCoBinding((ConstraintLayout) rootView, appbarBinding,
          campaignSummaryBinding, coImage, coName, donationDetails, donationErrorStateBinding,
          genericSeparatorView, thankFromCoContent, thankyouSentTv, thankyouTextTv);
    }
    // id holds whichever lookup failed. For example, if only the name text is absent, id is
    // R.id.co_name, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
