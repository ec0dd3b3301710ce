/*
 * Binds the activity_generic_feed layout: its CoordinatorLayout root plus the app bar, a
 * SearchView and a Toolbar found beneath it. inflate creates the layout and passes its root to
 * bind. bind looks up the three ids in order and either returns a binding holding them or throws,
 * naming the first one that is missing.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityGenericFeedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Typed as the AppCompat SearchView, so the view with this id must be that class or a subclass,
   * or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final SearchView donorSearch;

  @NonNull
  public final Toolbar toolbar;

  private ActivityGenericFeedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull SearchView donorSearch, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.donorSearch = donorSearch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenericFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenericFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout root rather than
    // parent. The root is then added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_generic_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenericFeedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.donor_search;
      SearchView donorSearch = rootView.findViewById(id);
      if (donorSearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; the cast requires the root to be a
      // CoordinatorLayout.
      return new ActivityGenericFeedBinding((CoordinatorLayout) rootView, appbar, donorSearch,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
