/*
 * Binds the select-organization layout, whose root is a CoordinatorLayout, to typed fields.
 * inflate builds the tree and passes its root to bind, which looks up four IDs in order. bind
 * wraps the app bar and swipe-refresh includes in their own bindings and builds the object only
 * when all four are present; otherwise it throws a NullPointerException naming the first missing
 * ID.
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
import com.google.android.material.textview.MaterialTextView;

public final class ActivityFundraiserCreateSelectOrganizationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding for the included app bar layout, not a View itself.
   */
  @NonNull
  public final ComponentAppBarNoInsetsBinding appbar;

  @NonNull
  public final MaterialTextView emptyResults;

  @NonNull
  public final MaterialTextView selectNonprofit;

  /**
   * Holds the binding of the include found at R.id.swipeRefreshLayout, not the raw view; the views
   * inside it are reached through that binding's fields.
   */
  @NonNull
  public final OldRecyclerWithSwipeRefreshLayoutBinding swipeRefreshLayout;

  private ActivityFundraiserCreateSelectOrganizationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ComponentAppBarNoInsetsBinding appbar, @NonNull MaterialTextView emptyResults,
      @NonNull MaterialTextView selectNonprofit,
      @NonNull OldRecyclerWithSwipeRefreshLayoutBinding swipeRefreshLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.emptyResults = emptyResults;
    this.selectNonprofit = selectNonprofit;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFundraiserCreateSelectOrganizationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundraiserCreateSelectOrganizationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; parent only supplies layout params here, and a
    // true flag needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.activity_fundraiser_create_select_organization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFundraiserCreateSelectOrganizationBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Lookups run appbar, empty_results, select_nonprofit, then swipeRefreshLayout; the first null
    // stops the search with id still set to that entry.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      ComponentAppBarNoInsetsBinding binding_appbar = ComponentAppBarNoInsetsBinding.bind(appbar);

      id = R.id.empty_results;
      MaterialTextView emptyResults = ViewBindings.findChildViewById(rootView, id);
      if (emptyResults == null) {
        break missingId;
      }

      id = R.id.select_nonprofit;
      MaterialTextView selectNonprofit = ViewBindings.findChildViewById(rootView, id);
      if (selectNonprofit == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      View swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }
      OldRecyclerWithSwipeRefreshLayoutBinding binding_swipeRefreshLayout = OldRecyclerWithSwipeRefreshLayoutBinding.bind(swipeRefreshLayout);

      // The root passed to bind must be a CoordinatorLayout for this cast to succeed.
      return new ActivityFundraiserCreateSelectOrganizationBinding((CoordinatorLayout) rootView,
          binding_appbar, emptyResults, selectNonprofit, binding_swipeRefreshLayout);
    }
    // getResourceName turns the int ID into a readable package:id/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
