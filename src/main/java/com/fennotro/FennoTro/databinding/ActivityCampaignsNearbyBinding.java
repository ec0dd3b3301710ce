/*
 * Wraps the nearby campaigns layout, whose binding exposes only its CoordinatorLayout root and no
 * child views. inflate builds the tree and passes it to bind, which does no lookups and just
 * checks and casts the root.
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

import java.util.Objects;

public final class ActivityCampaignsNearbyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityCampaignsNearbyBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCampaignsNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCampaignsNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below; true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_campaigns_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCampaignsNearbyBinding bind(@NonNull View rootView) {
    // Throws NullPointerException with the message rootView for a null argument, before the cast
    // can fail with ClassCastException for a non-CoordinatorLayout root.
    Objects.requireNonNull(rootView, "rootView");

    return new ActivityCampaignsNearbyBinding((CoordinatorLayout) rootView);
  }
}
