/*
 * Wraps the campaign donations layout, exposing its toolbar, empty state, bottom-sheet container,
 * main content column and swipe-refresh section as typed fields. inflate builds the view tree and
 * always finishes in bind, which looks each child up under the CoordinatorLayout root, binds the
 * two included layouts through their own binding classes, and throws naming the first view it
 * cannot find.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.components.FundraiserToolbar;

public final class ActivityCampaignDonationsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FundraiserToolbar appbar;

  @NonNull
  public final DonationsEmptyStateBinding componentEmptyPage;

  @NonNull
  public final FrameLayout donationsOptionsBottomSheet;

  /**
   * Same object as rootView, so donationsPage and getRoot() return one view.
   */
  @NonNull
  public final CoordinatorLayout donationsPage;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final OldRecyclerWithSwipeRefreshLayoutBinding swipeRefreshLayout;

  private ActivityCampaignDonationsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FundraiserToolbar appbar,
      @NonNull DonationsEmptyStateBinding componentEmptyPage,
      @NonNull FrameLayout donationsOptionsBottomSheet,
      @NonNull CoordinatorLayout donationsPage, @NonNull LinearLayout mainContent,
      @NonNull OldRecyclerWithSwipeRefreshLayoutBinding swipeRefreshLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.componentEmptyPage = componentEmptyPage;
    this.donationsOptionsBottomSheet = donationsOptionsBottomSheet;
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
  public static ActivityCampaignDonationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given parent-based layout params; the caller
    // adds it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCampaignDonationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater; true with a null
    // parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_campaign_donations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCampaignDonationsBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported by name
    int id;
    missingId: {
      id = R.id.appbar;
      // The toolbar is a plain view here, not an include, so no nested bind is needed.
      FundraiserToolbar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.component_empty_page;
      View componentEmptyPage = ViewBindings.findChildViewById(rootView, id);
      if (componentEmptyPage == null) {
        break missingId;
      }
      // Binding the include may fail on its own missing inner views before the remaining lookups
      // run.
      DonationsEmptyStateBinding binding_componentEmptyPage = DonationsEmptyStateBinding.bind(componentEmptyPage);

      id = R.id.donations_options_bottom_sheet;
      FrameLayout donationsOptionsBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (donationsOptionsBottomSheet == null) {
        break missingId;
      }

      // Needs no lookup and leaves id unchanged, since the root itself is this view; the cast
      // throws ClassCastException if the root is of another type.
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

      return new ActivityCampaignDonationsBinding((CoordinatorLayout) rootView, appbar,
          binding_componentEmptyPage, donationsOptionsBottomSheet, donationsPage, mainContent,
          binding_swipeRefreshLayout);
    }
    // Reached only through a break, with id naming the view that was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
