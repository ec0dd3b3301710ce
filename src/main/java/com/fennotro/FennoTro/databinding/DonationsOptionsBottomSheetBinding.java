/*
 * Gives typed access to the views of the donations_options_bottom_sheet layout: four text views,
 * four buttons and the root. inflate builds the tree and hands it to bind. bind resolves each
 * required child by id in the order the fields are declared and returns an instance holding them.
 * The first missing child aborts with a NullPointerException naming its resource. The root is
 * reachable both through getRoot and as editCampaignBottomShareSheet.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class DonationsOptionsBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same cast view here and in editCampaignBottomShareSheet.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton donationsBottomSheetDeleteDonation;

  @NonNull
  public final MaterialTextView donationsBottomSheetDonationValue;

  @NonNull
  public final MaterialTextView donationsBottomSheetDonationWhen;

  @NonNull
  public final MaterialTextView donationsBottomSheetDonorName;

  @NonNull
  public final MaterialButton donationsBottomSheetMakeAnonymous;

  @NonNull
  public final MaterialButton donationsBottomSheetMarkAsThanked;

  @NonNull
  public final MaterialButton donationsBottomSheetThankAgain;

  /**
   * Not looked up by id: it is the root view itself.
   */
  @NonNull
  public final ConstraintLayout editCampaignBottomShareSheet;

  @NonNull
  public final MaterialTextView tvDot;

  private DonationsOptionsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton donationsBottomSheetDeleteDonation,
      @NonNull MaterialTextView donationsBottomSheetDonationValue,
      @NonNull MaterialTextView donationsBottomSheetDonationWhen,
      @NonNull MaterialTextView donationsBottomSheetDonorName,
      @NonNull MaterialButton donationsBottomSheetMakeAnonymous,
      @NonNull MaterialButton donationsBottomSheetMarkAsThanked,
      @NonNull MaterialButton donationsBottomSheetThankAgain,
      @NonNull ConstraintLayout editCampaignBottomShareSheet,
      @NonNull MaterialTextView tvDot) {
    this.rootView = rootView;
    this.donationsBottomSheetDeleteDonation = donationsBottomSheetDeleteDonation;
    this.donationsBottomSheetDonationValue = donationsBottomSheetDonationValue;
    this.donationsBottomSheetDonationWhen = donationsBottomSheetDonationWhen;
    this.donationsBottomSheetDonorName = donationsBottomSheetDonorName;
    this.donationsBottomSheetMakeAnonymous = donationsBottomSheetMakeAnonymous;
    this.donationsBottomSheetMarkAsThanked = donationsBottomSheetMarkAsThanked;
    this.donationsBottomSheetThankAgain = donationsBottomSheetThankAgain;
    this.editCampaignBottomShareSheet = editCampaignBottomShareSheet;
    this.tvDot = tvDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DonationsOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and callers must add the
    // returned root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DonationsOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout's root rather than the parent, and
    // attaching is done by hand below. A true attachToParent with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.donations_options_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DonationsOptionsBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out here with id naming the view that was sought, so the message
    // reports the first missing view in lookup order. For example, if only tv_dot is missing, the
    // seven lookups before it pass and id holds R.id.tv_dot.
    missingId: {
      id = R.id.donations_bottom_sheet_delete_donation;
      MaterialButton donationsBottomSheetDeleteDonation = ViewBindings.findChildViewById(rootView, id);
      if (donationsBottomSheetDeleteDonation == null) {
        break missingId;
      }

      id = R.id.donations_bottom_sheet_donation_value;
      MaterialTextView donationsBottomSheetDonationValue = ViewBindings.findChildViewById(rootView, id);
      if (donationsBottomSheetDonationValue == null) {
        break missingId;
      }

      id = R.id.donations_bottom_sheet_donation_when;
      MaterialTextView donationsBottomSheetDonationWhen = ViewBindings.findChildViewById(rootView, id);
      if (donationsBottomSheetDonationWhen == null) {
        break missingId;
      }

      id = R.id.donations_bottom_sheet_donor_name;
      MaterialTextView donationsBottomSheetDonorName = ViewBindings.findChildViewById(rootView, id);
      if (donationsBottomSheetDonorName == null) {
        break missingId;
      }

      id = R.id.donations_bottom_sheet_make_anonymous;
      MaterialButton donationsBottomSheetMakeAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (donationsBottomSheetMakeAnonymous == null) {
        break missingId;
      }

      id = R.id.donations_bottom_sheet_mark_as_thanked;
      MaterialButton donationsBottomSheetMarkAsThanked = ViewBindings.findChildViewById(rootView, id);
      if (donationsBottomSheetMarkAsThanked == null) {
        break missingId;
      }

      id = R.id.donations_bottom_sheet_thank_again;
      MaterialButton donationsBottomSheetThankAgain = ViewBindings.findChildViewById(rootView, id);
      if (donationsBottomSheetThankAgain == null) {
        break missingId;
      }

      // The cast has no check: a root of another type throws ClassCastException, and only after
      // the seven lookups above succeeded.
      ConstraintLayout editCampaignBottomShareSheet = (ConstraintLayout) rootView;

      id = R.id.tv_dot;
      MaterialTextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      return new DonationsOptionsBottomSheetBinding((ConstraintLayout) rootView,
          donationsBottomSheetDeleteDonation, donationsBottomSheetDonationValue,
          donationsBottomSheetDonationWhen, donationsBottomSheetDonorName,
          donationsBottomSheetMakeAnonymous, donationsBottomSheetMarkAsThanked,
          donationsBottomSheetThankAgain, editCampaignBottomShareSheet, tvDot);
    }
    // Reached only through a break; getResourceName turns the int id into the resource's name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
