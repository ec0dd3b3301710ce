/*
 * Binds the donations page layout to typed references. bind finds a FundraiserToolbar, a
 * LinearLayout and two included blocks, the empty page and the swipe-refresh list, wraps each
 * include in its own nested binding, and passes them with the root to the private constructor. The
 * first missing ID stops binding with a NullPointerException naming it.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.components.FundraiserToolbar;

public final class ActivityDonationsPageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Here the app bar is a FundraiserToolbar view found directly rather than an include, so it is
   * stored as the view with no nested binding.
   */
  @NonNull
  public final FundraiserToolbar appbar;

  /**
   * Nested binding for the included empty-page block, built in bind from the found view.
   */
  @NonNull
  public final DonationsEmptyPageBinding componentEmptyPage;

  /**
   * Same object as rootView, taken by casting the root rather than by lookup.
   */
  @NonNull
  public final CoordinatorLayout donationsPage;

  @NonNull
  public final LinearLayout mainContent;

  /**
   * Nested binding for the included list block, looked up under the swipeRefreshLayout ID.
   */
  @NonNull
  public final OldRecyclerWithSwipeRefreshLayoutBinding swipeRefreshLayout;

  private ActivityDonationsPageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FundraiserToolbar appbar,
      @NonNull DonationsEmptyPageBinding componentEmptyPage,
      @NonNull CoordinatorLayout donationsPage, @NonNull LinearLayout mainContent,
      @NonNull OldRecyclerWithSwipeRefreshLayoutBinding swipeRefreshLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.componentEmptyPage = componentEmptyPage;
    this.donationsPage = donationsPage;
    this.mainContent = mainContent;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDonationsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDonationsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attachment is done by addView below.
    View root = inflater.inflate(R.layout.activity_donations_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDonationsPageBinding bind(@NonNull View rootView) {
    // Set before each lookup, so it names the missing view when a lookup fails.
    int id;
    missingId: {
      id = R.id.appbar;
      FundraiserToolbar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.component_empty_page;
      View componentEmptyPage = ViewBindings.findChildViewById(rootView, id);
      if (componentEmptyPage == null) {
        break missingId;
      }
      DonationsEmptyPageBinding binding_componentEmptyPage = DonationsEmptyPageBinding.bind(componentEmptyPage);

      // A root that is not a CoordinatorLayout fails here with ClassCastException, before the
      // remaining lookups run.
      CoordinatorLayout donationsPage = (CoordinatorLayout) rootView;

      id = R.id.main_content;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      View swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }
      OldRecyclerWithSwipeRefreshLayoutBinding binding_swipeRefreshLayout = OldRecyclerWithSwipeRefreshLayoutBinding.bind(swipeRefreshLayout);

      return new ActivityDonationsPageBinding((CoordinatorLayout) rootView, appbar,
          binding_componentEmptyPage, donationsPage, mainContent, binding_swipeRefreshLayout);
    }
    // Example: if main_content is absent, id is R.id.main_content here and the message ends with
    // that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
