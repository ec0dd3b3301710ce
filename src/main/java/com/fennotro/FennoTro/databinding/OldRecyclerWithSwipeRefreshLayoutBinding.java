/*
 * Binds the old_recycler_with_swipe_refresh_layout layout, whose root is a
 * CoordinatedSwipeRefreshLayout wrapping a SwipeMenuRecyclerView with the feed_recycler_view ID.
 * inflate builds the view tree and hands its root to bind. bind finds the recycler by ID and fails
 * with a NullPointerException naming the ID when it is absent. The root is exposed twice, through
 * getRoot and the swipeRefreshLayout field, and both point at the same object.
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

/**
 * A class responsible to inflate a RecyclerView with SwipeRefreshLayout capability.
 */
public final class OldRecyclerWithSwipeRefreshLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatedSwipeRefreshLayout rootView;

  @NonNull
  public final SwipeMenuRecyclerView feedRecyclerView;

  /**
   * Same object as rootView, set from the root cast in bind rather than from a child lookup, so it
   * can never be the missing view.
   */
  @NonNull
  public final CoordinatedSwipeRefreshLayout swipeRefreshLayout;

  private OldRecyclerWithSwipeRefreshLayoutBinding(
      @NonNull CoordinatedSwipeRefreshLayout rootView,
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
  public static OldRecyclerWithSwipeRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldRecyclerWithSwipeRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of the parent, which bind
    // requires. The parent is still used to resolve the root's layout params.
    View root = inflater.inflate(R.layout.old_recycler_with_swipe_refresh_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldRecyclerWithSwipeRefreshLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feed_recycler_view;
      SwipeMenuRecyclerView feedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (feedRecyclerView == null) {
        break missingId;
      }

      // No lookup here: the root itself fills this field, after the only lookup that can fail has
      // already passed.
      CoordinatedSwipeRefreshLayout swipeRefreshLayout = (CoordinatedSwipeRefreshLayout) rootView;

      return new OldRecyclerWithSwipeRefreshLayoutBinding((CoordinatedSwipeRefreshLayout) rootView,
          feedRecyclerView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
