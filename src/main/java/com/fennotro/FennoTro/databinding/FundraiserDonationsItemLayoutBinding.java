/*
 * Binds one donation row layout to typed fields: donor image, donor name, amount and time span.
 * inflate creates the tree from R.layout.fundraiser_donations_item_layout and hands its root to
 * bind. bind resolves the four children in a fixed order. It either builds the binding or throws a
 * NullPointerException that names the first id it could not find. The root has no field of its own
 * apart from rootView.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class FundraiserDonationsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView donationsDonationAmount;

  @NonNull
  public final MaterialTextView donationsDonationTimeSpan;

  @NonNull
  public final ShapeableImageView donationsDonorImage;

  @NonNull
  public final MaterialTextView donationsDonorName;

  private FundraiserDonationsItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView donationsDonationAmount,
      @NonNull MaterialTextView donationsDonationTimeSpan,
      @NonNull ShapeableImageView donationsDonorImage, @NonNull MaterialTextView donationsDonorName) {
    this.rootView = rootView;
    this.donationsDonationAmount = donationsDonationAmount;
    this.donationsDonationTimeSpan = donationsDonationTimeSpan;
    this.donationsDonorImage = donationsDonorImage;
    this.donationsDonorName = donationsDonorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundraiserDonationsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached root. No parent is available, so the root's layout params
    // come only from the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundraiserDonationsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call, so root is the row itself and never the parent.
    // When attachToParent is true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.fundraiser_donations_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundraiserDonationsItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id. A break out of this block leaves id pointing at the
    // view that was missing. For example, if only the donor name is absent, every earlier check
    // passes and the message names donations_donor_name.
    missingId: {
      id = R.id.donations_donation_amount;
      MaterialTextView donationsDonationAmount = ViewBindings.findChildViewById(rootView, id);
      if (donationsDonationAmount == null) {
        break missingId;
      }

      id = R.id.donations_donation_time_span;
      MaterialTextView donationsDonationTimeSpan = ViewBindings.findChildViewById(rootView, id);
      if (donationsDonationTimeSpan == null) {
        break missingId;
      }

      id = R.id.donations_donor_image;
      ShapeableImageView donationsDonorImage = ViewBindings.findChildViewById(rootView, id);
      if (donationsDonorImage == null) {
        break missingId;
      }

      id = R.id.donations_donor_name;
      MaterialTextView donationsDonorName = ViewBindings.findChildViewById(rootView, id);
      if (donationsDonorName == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A root that is not a
      // ConstraintLayout therefore shows up as ClassCastException rather than as the missing-id
      // exception.
      return new FundraiserDonationsItemLayoutBinding((ConstraintLayout) rootView,
          donationsDonationAmount, donationsDonationTimeSpan, donationsDonorImage,
          donationsDonorName);
    }
    // Converts the numeric id into its package:type/entry name so the exception reads as a layout
    // id, not an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
