/*
 * Binds the donations_list_title_view layout, whose ConstraintLayout root holds one TextView.
 * inflate builds the tree, attaches it only on request, and calls bind. bind finds the TextView by
 * id and uses the root itself as donationsTitleHolder.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;

public final class DonationsListTitleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView donationsTitleAllDonors;

  /**
   * This is the same object as rootView, because bind assigns it by casting the root rather than
   * searching by id.
   */
  @NonNull
  public final ConstraintLayout donationsTitleHolder;

  private DonationsListTitleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView donationsTitleAllDonors,
      @NonNull ConstraintLayout donationsTitleHolder) {
    this.rootView = rootView;
    this.donationsTitleAllDonors = donationsTitleAllDonors;
    this.donationsTitleHolder = donationsTitleHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DonationsListTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DonationsListTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the inflated view that bind receives rather than parent.
    View root = inflater.inflate(R.layout.donations_list_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DonationsListTitleViewBinding bind(@NonNull View rootView) {
    // Only one id is ever looked up, so a failure here can only name donations_title_all_donors.
    int id;
    missingId: {
      id = R.id.donations_title_all_donors;
      TextView donationsTitleAllDonors = rootView.findViewById(id);
      if (donationsTitleAllDonors == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a missing TextView is reported before a root of the
      // wrong type would throw ClassCastException.
      ConstraintLayout donationsTitleHolder = (ConstraintLayout) rootView;

      return new DonationsListTitleViewBinding((ConstraintLayout) rootView, donationsTitleAllDonors,
          donationsTitleHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
