/*
 * Wraps R.layout.ia_activity_offline_donations, a layout whose only bound view is its
 * CoordinatorLayout root. inflate builds the layout and bind simply checks and casts the root, so
 * getRoot() is the only access this binding offers.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;

public final class IaActivityOfflineDonationsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private IaActivityOfflineDonationsBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaActivityOfflineDonationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaActivityOfflineDonationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ia_activity_offline_donations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaActivityOfflineDonationsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IaActivityOfflineDonationsBinding((CoordinatorLayout) rootView);
  }
}
