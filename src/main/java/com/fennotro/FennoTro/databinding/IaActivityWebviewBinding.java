/*
 * Binds the ia_activity_webview layout, which exposes only its root CoordinatorLayout and no child
 * views. inflate inflates the layout, optionally adds it to a parent, and passes it to bind, which
 * checks the root and casts it.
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

/**
 * A view binding class for the layout "ia_activity_webview" located in /res/layout
 */
public final class IaActivityWebviewBinding implements ViewBinding {
  /**
   * The root view for this View Binding.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  private IaActivityWebviewBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ia_activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaActivityWebviewBinding bind(@NonNull View rootView) {
    // No child lookups are made, so this check is the only guard against a null root. It fails at
    // once, with the parameter name as the message, instead of storing null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IaActivityWebviewBinding((CoordinatorLayout) rootView);
  }
}
