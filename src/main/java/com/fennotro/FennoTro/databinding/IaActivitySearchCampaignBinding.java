/*
 * Wraps the search-campaign layout, whose root is a CoordinatorLayout with no child views
 * referenced by ID, so the binding holds nothing but the root. inflate builds the view tree and
 * passes it to bind, which only checks the root for null and casts it.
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

public final class IaActivitySearchCampaignBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private IaActivitySearchCampaignBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaActivitySearchCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaActivitySearchCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ia_activity_search_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaActivitySearchCampaignBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a CoordinatorLayout, so bind accepts
    // only a root of that type.
    return new IaActivitySearchCampaignBinding((CoordinatorLayout) rootView);
  }
}
