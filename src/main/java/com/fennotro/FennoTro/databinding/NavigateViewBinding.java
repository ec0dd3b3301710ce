/*
 * Inflates a layout's views straight into a parent the caller supplies, then uses that parent as
 * the binding's root. inflate requires the parent, adds the layout's content to it, and passes the
 * same parent to bind. bind finds three descendants by id and throws a NullPointerException naming
 * the first one that is absent.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.GFMNavigateView;
import com.google.android.material.textview.MaterialTextView;

public final class NavigateViewBinding implements ViewBinding {
  /**
   * Typed as a plain View, so bind needs no cast and accepts any root; when built through inflate
   * it is the caller's parent, not a view from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView appVersion;

  @NonNull
  public final GFMNavigateView navView;

  @NonNull
  public final LinearLayout navigationDrawerBottom;

  private NavigateViewBinding(@NonNull View rootView, @NonNull MaterialTextView appVersion,
      @NonNull GFMNavigateView navView, @NonNull LinearLayout navigationDrawerBottom) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.navView = navView;
    this.navigationDrawerBottom = navigationDrawerBottom;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigateViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent becomes the root of the result, so a null parent is rejected up front with the
    // message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, which is why bind then
    // searches parent itself.
    inflater.inflate(R.layout.navigate_view, parent);
    return bind(parent);
  }

  @NonNull
  public static NavigateViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup ends the block and leaves its id for the message; for example, a
    // missing nav_view means navigation_drawer_bottom is never checked.
    missingId: {
      id = R.id.app_version;
      MaterialTextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.nav_view;
      GFMNavigateView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.navigation_drawer_bottom;
      LinearLayout navigationDrawerBottom = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawerBottom == null) {
        break missingId;
      }

      return new NavigateViewBinding(rootView, appVersion, navView, navigationDrawerBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
