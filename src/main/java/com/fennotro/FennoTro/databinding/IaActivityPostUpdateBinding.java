/*
 * Wraps R.layout.ia_activity_post_update, which binds no child views. inflate builds the layout
 * and passes its CoordinatorLayout root to bind. bind only checks it for null and casts it, so the
 * binding carries nothing but getRoot().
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

public final class IaActivityPostUpdateBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private IaActivityPostUpdateBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaActivityPostUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. The inflater is always given false, so
   * it returns the layout's own root for bind.
   */
  @NonNull
  public static IaActivityPostUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ia_activity_post_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaActivityPostUpdateBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IaActivityPostUpdateBinding((CoordinatorLayout) rootView);
  }
}
