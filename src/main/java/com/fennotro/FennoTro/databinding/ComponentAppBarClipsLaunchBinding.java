/*
 * Gives typed access to the views in the component_app_bar_clips_launch layout. inflate creates
 * the tree and passes its root to bind, which finds the action text and toolbar by ID and treats
 * the root AppBarLayout as appbar. The binding is built only when every required view is found;
 * otherwise an exception names the first absent ID.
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

public final class ComponentAppBarClipsLaunchBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final MaterialTextView appBarActionText;

  /**
   * Not searched for by ID: bind assigns the cast root here, so this and getRoot refer to one
   * instance.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialToolbar toolbar;

  private ComponentAppBarClipsLaunchBinding(@NonNull AppBarLayout rootView,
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
  public static ComponentAppBarClipsLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAppBarClipsLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only if asked. A null parent is acceptable only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.component_app_bar_clips_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAppBarClipsLaunchBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar_action_text;
      MaterialTextView appBarActionText = ViewBindings.findChildViewById(rootView, id);
      if (appBarActionText == null) {
        break missingId;
      }

      // The root must be an AppBarLayout; any other root type fails this cast with
      // ClassCastException, not with the missing-view message.
      AppBarLayout appbar = (AppBarLayout) rootView;

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ComponentAppBarClipsLaunchBinding((AppBarLayout) rootView, appBarActionText,
          appbar, toolbar);
    }
    // id still holds the value set just before the failed lookup. For example, if
    // app_bar_action_text is absent, the message names that ID and the toolbar is never searched
    // for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
