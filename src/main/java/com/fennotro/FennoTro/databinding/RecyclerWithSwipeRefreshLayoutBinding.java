/*
 * Binds a layout whose root is a CoordinatedSwipeRefreshLayout wrapping one SwipeMenuRecyclerView.
 * inflate builds the layout, optionally attaches it, and calls bind. bind requires the recycler
 * child and throws a NullPointerException naming its id if it is absent. The root is exposed both
 * as getRoot() and as swipeRefreshLayout.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.CoordinatedSwipeRefreshLayout;
import com.tubb.smrv.SwipeMenuRecyclerView;

public final class RecyclerWithSwipeRefreshLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatedSwipeRefreshLayout rootView;

  @NonNull
  public final SwipeMenuRecyclerView feedRecyclerView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final CoordinatedSwipeRefreshLayout swipeRefreshLayout;

  private RecyclerWithSwipeRefreshLayoutBinding(@NonNull CoordinatedSwipeRefreshLayout rootView,
      @NonNull SwipeMenuRecyclerView feedRecyclerView,
      @NonNull CoordinatedSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.feedRecyclerView = feedRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatedSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerWithSwipeRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerWithSwipeRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params for that parent.
    // The view is added afterwards only if asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_with_swipe_refresh_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerWithSwipeRefreshLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so any failure reports the feed_recycler_view id.
      id = R.id.feed_recycler_view;
      SwipeMenuRecyclerView feedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (feedRecyclerView == null) {
        break missingId;
      }

      // The root is cast instead of looked up. A layout with a different root type throws
      // ClassCastException here.
      CoordinatedSwipeRefreshLayout swipeRefreshLayout = (CoordinatedSwipeRefreshLayout) rootView;

      return new RecyclerWithSwipeRefreshLayoutBinding((CoordinatedSwipeRefreshLayout) rootView,
          feedRecyclerView, swipeRefreshLayout);
    }
    // Converts the missing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
