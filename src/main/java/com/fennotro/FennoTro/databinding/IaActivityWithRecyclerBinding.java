/*
 * Binds the ia_activity_with_recycler layout. The inflate overloads build the view tree and pass
 * its root to bind, which finds the one required floating action button and wraps it with the root
 * in an immutable holder. If the button is missing, binding ends with a NullPointerException that
 * names its resource, so a caller gets either a complete binding or none.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;
import com.melnykov.fab.FloatingActionButton;

/**
 * A view binding for {@code R.layout.ia_activity_with_recycler}
 */
public final class IaActivityWithRecyclerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A reference to a {@link com.melnykov.fab.FloatingActionButton} with id {@code R.id.fab_button}.
   */
  @NonNull
  public final FloatingActionButton fabButton;

  private IaActivityWithRecyclerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabButton) {
    this.rootView = rootView;
    this.fabButton = fabButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaActivityWithRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaActivityWithRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so it returns the layout's own root and
    // bind searches that rather than the parent. Attaching happens separately below, and it needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ia_activity_with_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaActivityWithRecyclerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fab_button;
      FloatingActionButton fabButton = rootView.findViewById(id);
      if (fabButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new IaActivityWithRecyclerBinding((CoordinatorLayout) rootView, fabButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
