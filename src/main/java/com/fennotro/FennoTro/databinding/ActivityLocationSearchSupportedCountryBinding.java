/*
 * Binds the supported-country search screen, whose CoordinatorLayout root holds two included
 * layouts: an app bar and a recycler container under the swipeRefreshLayout ID. bind finds each
 * one and wraps it in its own binding type. If one is missing it throws a NullPointerException
 * naming the first missing ID. The result is an immutable holder of the root and the two nested
 * bindings.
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

public final class ActivityLocationSearchSupportedCountryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ComponentAppBarBinding appbar;

  /**
   * A binding, not a view: created by RecyclerWithoutSwipeRefreshLayoutBinding.bind from the child
   * with ID swipeRefreshLayout.
   */
  @NonNull
  public final RecyclerWithoutSwipeRefreshLayoutBinding swipeRefreshLayout;

  private ActivityLocationSearchSupportedCountryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ComponentAppBarBinding appbar,
      @NonNull RecyclerWithoutSwipeRefreshLayoutBinding swipeRefreshLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationSearchSupportedCountryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationSearchSupportedCountryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the root of the layout is returned; the parent only lends layout
    // params.
    View root = inflater.inflate(R.layout.activity_location_search_supported_country, parent, false);
    // A true attachToParent needs a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationSearchSupportedCountryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Bound immediately after it is found, so an exception from ComponentAppBarBinding.bind
      // surfaces before swipeRefreshLayout is looked up.
      ComponentAppBarBinding binding_appbar = ComponentAppBarBinding.bind(appbar);

      id = R.id.swipeRefreshLayout;
      View swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }
      RecyclerWithoutSwipeRefreshLayoutBinding binding_swipeRefreshLayout =
          RecyclerWithoutSwipeRefreshLayoutBinding.bind(swipeRefreshLayout);

      // The cast to CoordinatorLayout happens after both lookups, and a root of another type
      // throws ClassCastException here.
      return new ActivityLocationSearchSupportedCountryBinding((CoordinatorLayout) rootView,
          binding_appbar, binding_swipeRefreshLayout);
    }
    // If appbar is present but swipeRefreshLayout is not, id still holds R.id.swipeRefreshLayout,
    // so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
