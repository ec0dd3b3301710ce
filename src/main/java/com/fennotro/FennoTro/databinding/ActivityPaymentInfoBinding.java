/*
 * Holds typed references to the app bar and completion button of the activity_payment_info layout.
 * The inflate overloads build the tree and pass its root to bind. bind checks appbar and then
 * extra_info_complete_button, and it either builds an instance or throws, naming the first missing
 * id.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public final class ActivityPaymentInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton extraInfoCompleteButton;

  private ActivityPaymentInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialButton extraInfoCompleteButton) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.extraInfoCompleteButton = extraInfoCompleteButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the explicit addView attaches the root.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_payment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    // id is updated before each of the two lookups, so a break leaves it holding the id of the
    // missing view.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.extra_info_complete_button;
      MaterialButton extraInfoCompleteButton = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoCompleteButton == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after both lookups succeed, so a root of
      // another type fails with a ClassCastException rather than the missing-view message.
      return new ActivityPaymentInfoBinding((CoordinatorLayout) rootView, appbar,
          extraInfoCompleteButton);
    }
    // For example, with appbar present and the button absent, the message ends with the resource
    // name of extra_info_complete_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
