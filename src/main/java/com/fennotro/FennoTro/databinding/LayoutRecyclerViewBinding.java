/*
 * Binds a layout whose ConstraintLayout root holds one RecyclerView, giving callers the list and
 * its container. The inflate overloads inflate the layout and defer to bind, which requires the
 * recycler_view child and throws a NullPointerException naming it when it is absent.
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

public final class LayoutRecyclerViewBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final RecyclerView recyclerView;

  /**
   * The root itself, not a separate child; it and rootView are one view.
   */
  @NonNull public final ConstraintLayout recyclerViewContainer;

  private LayoutRecyclerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout recyclerViewContainer) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.recyclerViewContainer = recyclerViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; addView below attaches the root when asked, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required child, id can only name recycler_view when the block is left by
      // break.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout recyclerViewContainer = (ConstraintLayout) rootView;

      return new LayoutRecyclerViewBinding((ConstraintLayout) rootView, recyclerView,
          recyclerViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
