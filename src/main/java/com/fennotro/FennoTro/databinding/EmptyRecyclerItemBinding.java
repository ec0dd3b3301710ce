/*
 * Binds the empty_recycler_item layout, which exposes no child views. The binding only holds its
 * root LinearLayout, returned by getRoot, and the inflate overloads pass the inflated root
 * straight to bind.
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

public final class EmptyRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyRecyclerItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyRecyclerItemBinding bind(@NonNull View rootView) {
    // There are no child lookups that would fail on a null root, and casting null succeeds.
    // Without this check, a null root would be stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new EmptyRecyclerItemBinding((LinearLayout) rootView);
  }
}
