package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.ForegroundImageView;
import com.FennoTro.FennoTro.controls.GFMViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

/**
 * A view binding class for the layout "ia_feed_activity" located in /res/layout
 */
public final class IaFeedActivityBinding implements ViewBinding {
  /**
   * The root view for this View Binding.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The view with the ID "appbar" in /res/layout
   */
  @NonNull
  public final AppBarLayout appbar;

  /**
   * The view with the ID "backdrop" in /res/layout
   */
  @NonNull
  public final ForegroundImageView backdrop;

  /**
   * The view with the ID "main_layout" in /res/layout
   */
  @NonNull
  public final CoordinatorLayout mainLayout;

  /**
   * The view with the ID "pager" in /res/layout
   */
  @NonNull
  public final GFMViewPager pager;

  /**
   * The view with the ID "tab_layout" in /res/layout
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * The view with the ID "toolbar" in /res/layout
   */
  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The view with the ID "view" in /res/layout
   */
  @NonNull
  public final View view;

  /**
   * mainLayout is the same object as rootView. The other views are children found by bind.
   */
  private IaFeedActivityBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ForegroundImageView backdrop, @NonNull CoordinatorLayout mainLayout,
      @NonNull GFMViewPager pager, @NonNull TabLayout tabLayout, @NonNull MaterialToolbar toolbar,
      @NonNull View view) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backdrop = backdrop;
    this.mainLayout = mainLayout;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.view = view;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaFeedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaFeedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned root is the CoordinatorLayout, not the parent.
    // attachToParent set to true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.ia_feed_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaFeedActivityBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.backdrop;
      ForegroundImageView backdrop = ViewBindings.findChildViewById(rootView, id);
      if (backdrop == null) {
        break missingId;
      }

      // The root carries the main_layout ID, so it is cast instead of searched for and cannot
      // trigger the missing-view error. A root of any other class throws ClassCastException here.
      CoordinatorLayout mainLayout = (CoordinatorLayout) rootView;

      id = R.id.pager;
      GFMViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view;
      // Typed as a plain View, so any widget class with this ID satisfies the lookup.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new IaFeedActivityBinding((CoordinatorLayout) rootView, appbar, backdrop, mainLayout,
          pager, tabLayout, toolbar, view);
    }
    // Only the first missing ID in lookup order is reported, so fixing it may surface the next
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
