/*
 * Wraps R.layout.ia_fragment_search_feed, whose root is a CoordinatorLayout, exposing its
 * RecyclerView and SwipeRefreshLayout as final fields. The inflate overloads hand the inflated
 * root to bind, which looks up feed_recycler_view and then swipeRefreshLayout. Only when both are
 * found is the instance built; otherwise bind throws a NullPointerException naming the first id
 * missing in that order.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;

public final class IaFragmentSearchFeedBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView feedRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private IaFragmentSearchFeedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView feedRecyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.feedRecyclerView = feedRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaFragmentSearchFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaFragmentSearchFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the layout params, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.ia_fragment_search_feed, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaFragmentSearchFeedBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view.
    missingId: {
      id = R.id.feed_recycler_view;
      RecyclerView feedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (feedRecyclerView == null) {
        break missingId;
      }

      // Reached only after feed_recycler_view was found. If both ids are missing, the error names
      // feed_recycler_view.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a CoordinatorLayout.
      return new IaFragmentSearchFeedBinding((CoordinatorLayout) rootView, feedRecyclerView,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
