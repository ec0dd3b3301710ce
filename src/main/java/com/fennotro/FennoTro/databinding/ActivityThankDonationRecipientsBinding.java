/*
 * Binds the activity_thank_donation_recipients layout, a ConstraintLayout root holding an included
 * app bar and a RecyclerView. bind checks the include first, wraps it in a ComponentAppBarBinding,
 * then finds the list. It throws naming the first id it cannot resolve; otherwise the private
 * constructor stores the three references.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;

public final class ActivityThankDonationRecipientsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComponentAppBarBinding appbar;

  /**
   * The RecyclerView itself; no adapter or layout manager is set here, so the caller must supply
   * them.
   */
  @NonNull
  public final RecyclerView donations;

  private ActivityThankDonationRecipientsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentAppBarBinding appbar, @NonNull RecyclerView donations) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.donations = donations;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThankDonationRecipientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThankDonationRecipientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_thank_donation_recipients, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThankDonationRecipientsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The include is bound before the donations lookup, so a failure inside the nested binding
      // is raised before the list is checked at all.
      ComponentAppBarBinding binding_appbar = ComponentAppBarBinding.bind(appbar);

      id = R.id.donations;
      RecyclerView donations = ViewBindings.findChildViewById(rootView, id);
      if (donations == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even after
      // both lookups passed.
      return new ActivityThankDonationRecipientsBinding((ConstraintLayout) rootView, binding_appbar,
          donations);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
