/*
 * Maps the component_app_bar_no_insets layout onto typed fields. Callers either inflate a fresh
 * tree or pass an existing root to bind, which locates the action text and toolbar by ID and
 * reuses the root as appbar. A missing required child stops binding with an exception naming that
 * child's ID, so a binding that is returned always has every field set.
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
import com.google.android.material.textview.MaterialTextView;

public final class ComponentAppBarNoInsetsBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final MaterialTextView appBarActionText;

  /**
   * Holds the root view cast to AppBarLayout rather than a looked-up child, so it is identical to
   * getRoot().
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialToolbar toolbar;

  private ComponentAppBarNoInsetsBinding(@NonNull AppBarLayout rootView,
      @NonNull MaterialTextView appBarActionText, @NonNull AppBarLayout appbar,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarActionText = appBarActionText;
    this.appbar = appbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAppBarNoInsetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAppBarNoInsetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while the parent still supplies layout params. The
    // explicit addView below then attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.component_app_bar_no_insets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAppBarNoInsetsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar_action_text;
      MaterialTextView appBarActionText = ViewBindings.findChildViewById(rootView, id);
      if (appBarActionText == null) {
        break missingId;
      }

      // This cast requires the layout's root to be an AppBarLayout; otherwise ClassCastException
      // is thrown at this point.
      AppBarLayout appbar = (AppBarLayout) rootView;

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ComponentAppBarNoInsetsBinding((AppBarLayout) rootView, appBarActionText, appbar,
          toolbar);
    }
    // Reached only via break. The action text is checked first, so when both children are missing,
    // the message names app_bar_action_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
