/*
 * Binds R.layout.ia_small_toolbar_layout: an AppBarLayout root with a ForegroundImageView backdrop
 * and a MaterialToolbar. bind checks the backdrop, then the toolbar, inside a labeled block and
 * throws one NullPointerException naming the first missing ID. The root object fills both rootView
 * and appbar.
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
import com.FennoTro.FennoTro.controls.ForegroundImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class IaSmallToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Typed as ForegroundImageView from the controls package; a different view class under
   * R.id.backdrop fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final ForegroundImageView backdrop;

  @NonNull
  public final MaterialToolbar toolbar;

  private IaSmallToolbarLayoutBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ForegroundImageView backdrop,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backdrop = backdrop;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaSmallToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaSmallToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ia_small_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaSmallToolbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first, before any lookup, so a root that is not an AppBarLayout throws
      // ClassCastException before any missing-ID check runs.
      AppBarLayout appbar = (AppBarLayout) rootView;

      id = R.id.backdrop;
      ForegroundImageView backdrop = ViewBindings.findChildViewById(rootView, id);
      if (backdrop == null) {
        break missingId;
      }

      // Reached only when the backdrop exists; if both are missing, id stays R.id.backdrop and the
      // toolbar is never searched.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new IaSmallToolbarLayoutBinding((AppBarLayout) rootView, appbar, backdrop, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
