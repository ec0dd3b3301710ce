/*
 * Binds a layout whose root is a ConstraintLayout to four typed fields: a RecyclerView, a header
 * ConstraintLayout, a SearchTextFieldComponent and a SwipeRefreshLayout. inflate builds the view
 * tree and passes it to bind, which looks up each ID in order and throws naming the first one
 * absent, so a returned binding always has every field set.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.components.SearchTextFieldComponent;

public final class IaFragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed ConstraintLayout because of the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView feedRecyclerView;

  @NonNull
  public final ConstraintLayout header;

  /**
   * The layout must use SearchTextFieldComponent under search_bar, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final SearchTextFieldComponent searchBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private IaFragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView feedRecyclerView, @NonNull ConstraintLayout header,
      @NonNull SearchTextFieldComponent searchBar,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.feedRecyclerView = feedRecyclerView;
    this.header = header;
    this.searchBar = searchBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here and attaching happens by hand, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ia_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaFragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that could not be found.
    int id;
    missingId: {
      // Lookup order decides which ID the exception names, so with several views missing,
      // feed_recycler_view is reported first.
      id = R.id.feed_recycler_view;
      RecyclerView feedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (feedRecyclerView == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.search_bar;
      SearchTextFieldComponent searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // This ID is camelCase and tied to the exact resource name in the layout.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast throws if the layout root is not a ConstraintLayout, but only after all four
      // lookups have passed.
      return new IaFragmentHomeBinding((ConstraintLayout) rootView, feedRecyclerView, header,
          searchBar, swipeRefreshLayout);
    }
    // Only reached through a break, with id holding the first missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
