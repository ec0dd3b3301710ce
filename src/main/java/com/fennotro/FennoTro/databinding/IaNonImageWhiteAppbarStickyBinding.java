/*
 * Binds the view tree of R.layout.ia_non_image_white_appbar_sticky: an AppBarLayout root plus a
 * MaterialToolbar found by R.id.toolbar. The one-argument inflate delegates with a null parent,
 * the three-argument inflate inflates and optionally attaches, and bind checks the tree and calls
 * the private constructor.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class IaNonImageWhiteAppbarStickyBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialToolbar toolbar;

  private IaNonImageWhiteAppbarStickyBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaNonImageWhiteAppbarStickyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaNonImageWhiteAppbarStickyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ia_non_image_white_appbar_sticky, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaNonImageWhiteAppbarStickyBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the inflated root is not an AppBarLayout; the same
    // object later fills both rootView and appbar.
    AppBarLayout appbar = (AppBarLayout) rootView;

    // Searches below the root for R.id.toolbar; when it is absent, the thrown message carries the
    // full resource name of the ID, such as one ending in id/toolbar, instead of the bare integer.
    MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
    if (toolbar == null) {
      String missingId = rootView.getResources().getResourceName(R.id.toolbar);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new IaNonImageWhiteAppbarStickyBinding((AppBarLayout) rootView, appbar, toolbar);
  }
}
