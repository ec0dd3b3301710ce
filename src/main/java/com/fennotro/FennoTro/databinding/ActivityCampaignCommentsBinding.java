/*
 * Wraps the campaign comments layout so callers reach its app bar, empty-page and swipe-refresh
 * sections through typed bindings instead of repeated lookups. Both inflate overloads build the
 * view tree and hand it to bind, which finds each section under the CoordinatorLayout root and
 * fails fast if one is absent.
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

public final class ActivityCampaignCommentsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ComponentAppBarBinding appbar;

  @NonNull
  public final ComponentEmptyPageBinding componentEmptyPage;

  @NonNull
  public final OldRecyclerWithSwipeRefreshLayoutBinding swipeRefreshLayout;

  private ActivityCampaignCommentsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ComponentAppBarBinding appbar, @NonNull ComponentEmptyPageBinding componentEmptyPage,
      @NonNull OldRecyclerWithSwipeRefreshLayoutBinding swipeRefreshLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.componentEmptyPage = componentEmptyPage;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCampaignCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCampaignCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets fitting layout params; attaching is done by the
    // addView below instead, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_campaign_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCampaignCommentsBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported by name
    int id;
    // Lookups run in this order and the first null breaks to the throw, so with both appbar and
    // swipeRefreshLayout absent the message names appbar.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // An included layout is bound by its own bind, which may throw for a view missing inside it.
      ComponentAppBarBinding binding_appbar = ComponentAppBarBinding.bind(appbar);

      id = R.id.component_empty_page;
      View componentEmptyPage = ViewBindings.findChildViewById(rootView, id);
      if (componentEmptyPage == null) {
        break missingId;
      }
      ComponentEmptyPageBinding binding_componentEmptyPage = ComponentEmptyPageBinding.bind(componentEmptyPage);

      id = R.id.swipeRefreshLayout;
      View swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }
      OldRecyclerWithSwipeRefreshLayoutBinding binding_swipeRefreshLayout = OldRecyclerWithSwipeRefreshLayoutBinding.bind(swipeRefreshLayout);

      // This cast throws ClassCastException if the layout's root is some other view type.
      return new ActivityCampaignCommentsBinding((CoordinatorLayout) rootView, binding_appbar,
          binding_componentEmptyPage, binding_swipeRefreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
