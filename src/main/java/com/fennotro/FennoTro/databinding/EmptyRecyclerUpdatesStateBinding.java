/*
 * Binds the empty_recycler_updates_state layout, whose only exposed view is its root LinearLayout.
 * The root is returned both by getRoot and as emptyRecyclerUpdateContainer, and bind needs no
 * child lookups.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;

public final class EmptyRecyclerUpdatesStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyRecyclerUpdateContainer;

  private EmptyRecyclerUpdatesStateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyRecyclerUpdateContainer) {
    this.rootView = rootView;
    this.emptyRecyclerUpdateContainer = emptyRecyclerUpdateContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyRecyclerUpdatesStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyRecyclerUpdatesStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_recycler_updates_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyRecyclerUpdatesStateBinding bind(@NonNull View rootView) {
    // This check is the only null guard, since no child lookup would dereference rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container field is the root view itself, taken by cast. It and getRoot() are one object,
    // and a non-LinearLayout root throws ClassCastException here.
    LinearLayout emptyRecyclerUpdateContainer = (LinearLayout) rootView;

    return new EmptyRecyclerUpdatesStateBinding((LinearLayout) rootView,
        emptyRecyclerUpdateContainer);
  }
}
