/*
 * Binds a layout whose ConstraintLayout root holds one RecyclerView. inflate builds the layout and
 * hands the root to bind. bind requires the feed_recycler_view child and throws a
 * NullPointerException naming that id if it is missing. Both the private root and the
 * swipeRefreshLayout field refer to the root.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;

public final class RecyclerWithoutSwipeRefreshLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView feedRecyclerView;

  /**
   * Despite its name, this holds the root ConstraintLayout, the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout swipeRefreshLayout;

  private RecyclerWithoutSwipeRefreshLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView feedRecyclerView, @NonNull ConstraintLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.feedRecyclerView = feedRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerWithoutSwipeRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerWithoutSwipeRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the root is added to it by hand below,
    // and only when attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.recycler_without_swipe_refresh_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerWithoutSwipeRefreshLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feed_recycler_view;
      RecyclerView feedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (feedRecyclerView == null) {
        break missingId;
      }

      // The root is obtained by a cast, not by a lookup. A root of another type throws
      // ClassCastException.
      ConstraintLayout swipeRefreshLayout = (ConstraintLayout) rootView;

      return new RecyclerWithoutSwipeRefreshLayoutBinding((ConstraintLayout) rootView,
          feedRecyclerView, swipeRefreshLayout);
    }
    // Reached only when feed_recycler_view was not found; its numeric id is turned into a resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
