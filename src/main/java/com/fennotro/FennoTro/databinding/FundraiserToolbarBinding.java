/*
 * Binds the fundraiser toolbar layout. Its root is an AppBarLayout holding a MaterialToolbar,
 * title and subtitle text views, an action image, a LinearLayout and a Lottie animation view.
 * inflate creates the tree from the layout resource, and bind finds the six children by id. bind
 * returns them in one object or throws for the first missing id. There is no container field, so
 * the root is reachable only through getRoot.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

public final class FundraiserToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * A LottieAnimationView, so callers can control its animation through this field.
   */
  @NonNull
  public final LottieAnimationView arrow;

  @NonNull
  public final LinearLayout arrowLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ImageView toolbarActionButton;

  @NonNull
  public final MaterialTextView toolbarSubtitle;

  @NonNull
  public final MaterialTextView toolbarTitle;

  private FundraiserToolbarBinding(@NonNull AppBarLayout rootView,
      @NonNull LottieAnimationView arrow, @NonNull LinearLayout arrowLayout,
      @NonNull MaterialToolbar toolbar, @NonNull ImageView toolbarActionButton,
      @NonNull MaterialTextView toolbarSubtitle, @NonNull MaterialTextView toolbarTitle) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.arrowLayout = arrowLayout;
    this.toolbar = toolbar;
    this.toolbarActionButton = toolbarActionButton;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundraiserToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundraiserToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so parent only supplies layout parameters. The addView below attaches the
    // view and throws NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fundraiser_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundraiserToolbarBinding bind(@NonNull View rootView) {
    // Remembers the id of the lookup in progress, so the exception names the first absent view.
    int id;
    missingId: {
      id = R.id.arrow;
      LottieAnimationView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.arrow_layout;
      LinearLayout arrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (arrowLayout == null) {
        break missingId;
      }

      // Lookups follow field order. With arrow and arrow_layout present and toolbar absent, id is
      // R.id.toolbar when the block exits, and later views are never searched.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_action_button;
      ImageView toolbarActionButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarActionButton == null) {
        break missingId;
      }

      id = R.id.toolbar_subtitle;
      MaterialTextView toolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      MaterialTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast to AppBarLayout only at this point. A different root type throws
      // ClassCastException after all six children have been found.
      return new FundraiserToolbarBinding((AppBarLayout) rootView, arrow, arrowLayout, toolbar,
          toolbarActionButton, toolbarSubtitle, toolbarTitle);
    }
    // Produces a name such as "com.FennoTro.FennoTro:id/toolbar_title" for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
