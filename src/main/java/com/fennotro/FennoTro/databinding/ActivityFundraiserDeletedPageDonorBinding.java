/*
 * Binds the deleted-page donor layout, a ConstraintLayout holding a toolbar and a title text.
 * inflate passes the new root to bind, which finds both views and builds the binding, or throws a
 * NullPointerException naming the first missing ID.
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
import com.FennoTro.FennoTro.components.FundraiserToolbar;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityFundraiserDeletedPageDonorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A FundraiserToolbar view itself, not a nested binding, so bind checks it with one direct typed
   * lookup and no extra bind call.
   */
  @NonNull
  public final FundraiserToolbar appbar;

  @NonNull
  public final MaterialTextView title;

  private ActivityFundraiserDeletedPageDonorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FundraiserToolbar appbar, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFundraiserDeletedPageDonorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundraiserDeletedPageDonorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fundraiser_deleted_page_donor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFundraiserDeletedPageDonorBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Worked case: with appbar present but title absent, id ends as R.id.title, and the thrown
    // message names title, not appbar.
    missingId: {
      id = R.id.appbar;
      FundraiserToolbar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; any other root type throws
      // ClassCastException.
      return new ActivityFundraiserDeletedPageDonorBinding((ConstraintLayout) rootView, appbar,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
