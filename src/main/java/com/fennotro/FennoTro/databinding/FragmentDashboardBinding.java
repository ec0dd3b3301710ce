/*
 * Binds fragment_dashboard: a ConstraintLayout root holding a RecyclerView, the app's
 * CoordinatedSwipeRefreshLayout and an included button bar. bind finds the three children by ID in
 * order and stops with an exception naming the first absent one. The button bar view goes on to
 * DashboardButtonBarBinding.bind, so callers reach its children through a nested binding rather
 * than a raw View.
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
import com.FennoTro.FennoTro.controls.CoordinatedSwipeRefreshLayout;

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a View; its root is the included view found under
   * R.id.button_bar_layout.
   */
  @NonNull
  public final DashboardButtonBarBinding buttonBarLayout;

  @NonNull
  public final RecyclerView feedRecyclerView;

  @NonNull
  public final CoordinatedSwipeRefreshLayout swipeRefreshLayout;

  private FragmentDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull DashboardButtonBarBinding buttonBarLayout, @NonNull RecyclerView feedRecyclerView,
      @NonNull CoordinatedSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.buttonBarLayout = buttonBarLayout;
    this.feedRecyclerView = feedRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.button_bar_layout;
      // Fetched as a plain View because the included layout has its own binding class; only its
      // presence is checked here before handing it over.
      View buttonBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarLayout == null) {
        break missingId;
      }
      // Wrapped right after the presence check and before the later lookups; an exception thrown
      // inside DashboardButtonBarBinding.bind propagates from there, not through this method's
      // missing-view message.
      DashboardButtonBarBinding binding_buttonBarLayout = DashboardButtonBarBinding.bind(buttonBarLayout);

      id = R.id.feed_recycler_view;
      RecyclerView feedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (feedRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      CoordinatedSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentDashboardBinding((ConstraintLayout) rootView, binding_buttonBarLayout,
          feedRecyclerView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
