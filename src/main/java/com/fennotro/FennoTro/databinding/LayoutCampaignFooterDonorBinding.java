/*
 * Holds typed references to the donor footer layout: the root ConstraintLayout, reused as
 * buttonsContainerDonor, plus a donate MaterialTextView and a divider View found by id. inflate
 * builds R.layout.layout_campaign_footer_donor and passes it to bind, which returns an instance
 * only when both children are present and otherwise throws naming the missing id.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutCampaignFooterDonorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled with the root view in bind rather than by an id lookup, so it is identical to rootView.
   */
  @NonNull
  public final ConstraintLayout buttonsContainerDonor;

  @NonNull
  public final MaterialTextView donateButton;

  @NonNull
  public final View donateDivider;

  private LayoutCampaignFooterDonorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonsContainerDonor, @NonNull MaterialTextView donateButton,
      @NonNull View donateDivider) {
    this.rootView = rootView;
    this.buttonsContainerDonor = buttonsContainerDonor;
    this.donateButton = donateButton;
    this.donateDivider = donateDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCampaignFooterDonorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCampaignFooterDonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to derive LayoutParams; addView below attaches it, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_campaign_footer_donor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCampaignFooterDonorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any child is
      // searched.
      ConstraintLayout buttonsContainerDonor = (ConstraintLayout) rootView;

      id = R.id.donate_button;
      // donate_button is checked before donate_divider, the reverse of the donate-now footer, so
      // with both absent donate_button is the id reported.
      MaterialTextView donateButton = ViewBindings.findChildViewById(rootView, id);
      if (donateButton == null) {
        break missingId;
      }

      id = R.id.donate_divider;
      View donateDivider = ViewBindings.findChildViewById(rootView, id);
      if (donateDivider == null) {
        break missingId;
      }

      return new LayoutCampaignFooterDonorBinding((ConstraintLayout) rootView,
          buttonsContainerDonor, donateButton, donateDivider);
    }
    // getResourceName converts the failing id to its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
