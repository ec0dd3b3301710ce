/*
 * Binds the component_app_bar layout's views to typed fields. inflate builds the tree and calls
 * bind, which finds the action text and toolbar by ID and uses the root AppBarLayout itself as
 * appbar. If a required view is absent, bind fails immediately and names the first one missing.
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

public final class ComponentAppBarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final MaterialTextView appBarActionText;

  /**
   * This is the root view itself, not a child found by ID, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialToolbar toolbar;

  private ComponentAppBarBinding(@NonNull AppBarLayout rootView,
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
  public static ComponentAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below on request. Asking to
    // attach requires a non-null parent.
    View root = inflater.inflate(R.layout.component_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAppBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar_action_text;
      MaterialTextView appBarActionText = ViewBindings.findChildViewById(rootView, id);
      if (appBarActionText == null) {
        break missingId;
      }

      // If the inflated root is not an AppBarLayout, this cast throws ClassCastException before
      // the toolbar lookup runs.
      AppBarLayout appbar = (AppBarLayout) rootView;

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ComponentAppBarBinding((AppBarLayout) rootView, appBarActionText, appbar, toolbar);
    }
    // Reached only after a break. id then holds the ID of the first lookup that returned null, for
    // example R.id.toolbar when the action text exists but the toolbar does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
