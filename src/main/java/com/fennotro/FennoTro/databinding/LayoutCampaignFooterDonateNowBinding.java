/*
 * Holds typed references to the donate-now footer layout: the root ConstraintLayout, which doubles
 * as buttonsContainerDonateNow, plus a divider and a MaterialTextView found by id. inflate builds
 * R.layout.layout_campaign_footer_donate_now and passes it to bind, which returns an instance only
 * if both children exist and otherwise throws with the missing id.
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

public final class LayoutCampaignFooterDonateNowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned the root itself in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout buttonsContainerDonateNow;

  @NonNull
  public final View donateDivider;

  @NonNull
  public final MaterialTextView donateNowButton;

  private LayoutCampaignFooterDonateNowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonsContainerDonateNow, @NonNull View donateDivider,
      @NonNull MaterialTextView donateNowButton) {
    this.rootView = rootView;
    this.buttonsContainerDonateNow = buttonsContainerDonateNow;
    this.donateDivider = donateDivider;
    this.donateNowButton = donateNowButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCampaignFooterDonateNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCampaignFooterDonateNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams here; addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_campaign_footer_donate_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCampaignFooterDonateNowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a non-ConstraintLayout root throws ClassCastException before either
      // child is searched.
      ConstraintLayout buttonsContainerDonateNow = (ConstraintLayout) rootView;

      id = R.id.donate_divider;
      // donate_divider is checked before donate_now_button, so if both are absent the divider's id
      // is the one reported.
      View donateDivider = ViewBindings.findChildViewById(rootView, id);
      if (donateDivider == null) {
        break missingId;
      }

      id = R.id.donate_now_button;
      MaterialTextView donateNowButton = ViewBindings.findChildViewById(rootView, id);
      if (donateNowButton == null) {
        break missingId;
      }

      return new LayoutCampaignFooterDonateNowBinding((ConstraintLayout) rootView,
          buttonsContainerDonateNow, donateDivider, donateNowButton);
    }
    // id still holds the last lookup that returned null, which the resource name makes readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
