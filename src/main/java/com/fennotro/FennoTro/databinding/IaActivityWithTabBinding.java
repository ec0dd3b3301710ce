package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.ForegroundImageView;
import com.FennoTro.FennoTro.controls.GFMViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * A view binding for {@code R.layout.ia_activity_with_tab}
 */
public final class IaActivityWithTabBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A reference to a {@link com.google.android.material.appbar.AppBarLayout} with id {@code R.id.appbar}.
   */
  @NonNull
  public final AppBarLayout appbar;

  /**
   * A reference to a {@link com.FennoTro.FennoTro.controls.ForegroundImageView} with id {@code R.id.backdrop}.
   */
  @NonNull
  public final ForegroundImageView backdrop;

  /**
   * A reference to the root {@link androidx.coordinatorlayout.widget.CoordinatorLayout}.
   */
  @NonNull
  public final CoordinatorLayout mainLayout;

  /**
   * A reference to a {@link com.FennoTro.FennoTro.controls.GFMViewPager} with id {@code R.id.pager}.
   */
  @NonNull
  public final GFMViewPager pager;

  /**
   * A reference to a {@link com.google.android.material.tabs.TabLayout} with id {@code R.id.tab_layout}.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * A reference to a {@link androidx.appcompat.widget.Toolbar} with id {@code R.id.toolbar}.
   */
  @NonNull
  public final Toolbar toolbar;

  private IaActivityWithTabBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ForegroundImageView backdrop, @NonNull CoordinatorLayout mainLayout,
      @NonNull GFMViewPager pager, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backdrop = backdrop;
    this.mainLayout = mainLayout;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaActivityWithTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaActivityWithTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ia_activity_with_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaActivityWithTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each id is set before its lookup, so a break leaves id pointing at the view that was not
    // found.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.backdrop;
      ForegroundImageView backdrop = rootView.findViewById(id);
      if (backdrop == null) {
        break missingId;
      }

      // mainLayout is the root itself and needs no lookup, so it can never be the missing view. It
      // and getRoot() return the same object.
      CoordinatorLayout mainLayout = (CoordinatorLayout) rootView;

      id = R.id.pager;
      GFMViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast once more here. Both casts fail together if the layout root is not a
      // CoordinatorLayout.
      return new IaActivityWithTabBinding((CoordinatorLayout) rootView, appbar, backdrop, mainLayout,
          pager, tabLayout, toolbar);
    }
    // Only appbar, backdrop, pager, tab_layout or toolbar can reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
