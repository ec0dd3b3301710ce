/*
 * Binds the ia_donation_error layout, giving typed access to its root and to four child views
 * found by ID. The inflate overloads inflate the layout, optionally add it to a parent, and end in
 * bind. bind resolves the children in a fixed order and throws a NullPointerException naming the
 * first one missing. donationErrorState is the root itself, so it and rootView refer to one
 * object.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * A view binding class for the layout "ia_donation_error" located in /res/layout
 */
public final class IaDonationErrorBinding implements ViewBinding {
  /**
   * The root view for this View Binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with the ID "donation_error_button" in /res/layout
   */
  @NonNull
  public final MaterialButton donationErrorButton;

  /**
   * The view with the ID "donation_error_icon" in /res/layout
   */
  @NonNull
  public final ImageView donationErrorIcon;

  /**
   * The view with the ID "donation_error_state" in /res/layout
   */
  @NonNull
  public final ConstraintLayout donationErrorState;

  /**
   * The view with the ID "donation_error_subtitle" in /res/layout
   */
  @NonNull
  public final MaterialTextView donationErrorSubtitle;

  /**
   * The view with the ID "donation_error_title" in /res/layout
   */
  @NonNull
  public final MaterialTextView donationErrorTitle;

  /**
   * Called only from bind after all lookups pass; rootView and donationErrorState receive the same
   * view.
   */
  private IaDonationErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton donationErrorButton, @NonNull ImageView donationErrorIcon,
      @NonNull ConstraintLayout donationErrorState,
      @NonNull MaterialTextView donationErrorSubtitle,
      @NonNull MaterialTextView donationErrorTitle) {
    this.rootView = rootView;
    this.donationErrorButton = donationErrorButton;
    this.donationErrorIcon = donationErrorIcon;
    this.donationErrorState = donationErrorState;
    this.donationErrorSubtitle = donationErrorSubtitle;
    this.donationErrorTitle = donationErrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaDonationErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params even when the view is not attached to it; passing attachToParent
   * true needs a non-null parent.
   */
  @NonNull
  public static IaDonationErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ia_donation_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. Its cast comes after the button and icon lookups, so a
   * wrong root type that also lacks either of those reports the missing ID first.
   */
  @NonNull
  public static IaDonationErrorBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.donation_error_button;
      MaterialButton donationErrorButton = ViewBindings.findChildViewById(rootView, id);
      if (donationErrorButton == null) {
        break missingId;
      }

      id = R.id.donation_error_icon;
      ImageView donationErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (donationErrorIcon == null) {
        break missingId;
      }

      // The root is the view used for donationErrorState, so it is cast rather than looked up, and
      // id stays at donation_error_icon. A wrong root type fails here with a ClassCastException,
      // not with the missing-ID message.
      ConstraintLayout donationErrorState = (ConstraintLayout) rootView;

      id = R.id.donation_error_subtitle;
      MaterialTextView donationErrorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (donationErrorSubtitle == null) {
        break missingId;
      }

      // This is the last lookup; if only this one fails, the message names donation_error_title.
      id = R.id.donation_error_title;
      MaterialTextView donationErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (donationErrorTitle == null) {
        break missingId;
      }

      return new IaDonationErrorBinding((ConstraintLayout) rootView, donationErrorButton,
          donationErrorIcon, donationErrorState, donationErrorSubtitle, donationErrorTitle);
    }
    // Reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
