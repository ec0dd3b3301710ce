/*
 * Binds the thank-donor layout: a CoordinatorLayout root holding two text actions, a ViewPager, a
 * ConstraintLayout content area, a message input and the LinearLayout around the composer. inflate
 * creates the tree and hands it to bind, which looks each child up by ID in a fixed order, stops
 * at the first one missing and throws with that ID's resource name. mainLayout and the private
 * root field end up as the same CoordinatorLayout object, so either reaches the root.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class IaActivityThankDonorBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialTextView ctaSaveTemplate;

  @NonNull
  public final MaterialTextView ctaSend;

  @NonNull
  public final ViewPager donationCardViewPager;

  /**
   * This is the root view itself rather than a separate child; bind assigns the cast root to it.
   */
  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final ConstraintLayout thankDonorContent;

  @NonNull
  public final TextInputEditText thankDonorMessageEditText;

  @NonNull
  public final LinearLayout thankMessageComposerLinearLayout;

  private IaActivityThankDonorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialTextView ctaSaveTemplate, @NonNull MaterialTextView ctaSend,
      @NonNull ViewPager donationCardViewPager, @NonNull CoordinatorLayout mainLayout,
      @NonNull ConstraintLayout thankDonorContent,
      @NonNull TextInputEditText thankDonorMessageEditText,
      @NonNull LinearLayout thankMessageComposerLinearLayout) {
    this.rootView = rootView;
    this.ctaSaveTemplate = ctaSaveTemplate;
    this.ctaSend = ctaSend;
    this.donationCardViewPager = donationCardViewPager;
    this.mainLayout = mainLayout;
    this.thankDonorContent = thankDonorContent;
    this.thankDonorMessageEditText = thankDonorMessageEditText;
    this.thankMessageComposerLinearLayout = thankMessageComposerLinearLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaActivityThankDonorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaActivityThankDonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the parent's layout params on the
    // inflated root while still letting bind run on that root whatever the flag is.
    View root = inflater.inflate(R.layout.ia_activity_thank_donor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaActivityThankDonorBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as an early exit: each lookup writes its ID to id before searching,
    // so when a break leaves the block, id names exactly the view that was not found.
    missingId: {
      id = R.id.cta_save_template;
      MaterialTextView ctaSaveTemplate = ViewBindings.findChildViewById(rootView, id);
      if (ctaSaveTemplate == null) {
        break missingId;
      }

      id = R.id.cta_send;
      MaterialTextView ctaSend = ViewBindings.findChildViewById(rootView, id);
      if (ctaSend == null) {
        break missingId;
      }

      id = R.id.donation_card_view_pager;
      ViewPager donationCardViewPager = ViewBindings.findChildViewById(rootView, id);
      if (donationCardViewPager == null) {
        break missingId;
      }

      // mainLayout is not looked up; it is the root cast to CoordinatorLayout, so this step cannot
      // fail for a missing ID, only for a wrong root type.
      CoordinatorLayout mainLayout = (CoordinatorLayout) rootView;

      id = R.id.thank_donor_content;
      ConstraintLayout thankDonorContent = ViewBindings.findChildViewById(rootView, id);
      if (thankDonorContent == null) {
        break missingId;
      }

      id = R.id.thank_donor_message_edit_text;
      TextInputEditText thankDonorMessageEditText = ViewBindings.findChildViewById(rootView, id);
      if (thankDonorMessageEditText == null) {
        break missingId;
      }

      id = R.id.thank_message_composer_linear_layout;
      LinearLayout thankMessageComposerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (thankMessageComposerLinearLayout == null) {
        break missingId;
      }

      return new IaActivityThankDonorBinding((CoordinatorLayout) rootView, ctaSaveTemplate, ctaSend,
          donationCardViewPager, mainLayout, thankDonorContent, thankDonorMessageEditText,
          thankMessageComposerLinearLayout);
    }
    // For example, if the message field is absent, id still equals
    // R.id.thank_donor_message_edit_text and the exception message ends with that ID's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
