/*
 * Binds the ia_activity_with_tab_no_image_toolbar layout, whose CoordinatorLayout root holds an
 * app bar, a pager, a tab layout and a toolbar. inflate builds the tree without attaching it, adds
 * it to a parent only when asked, then calls bind. bind looks up each child by id in a fixed order
 * and stops at the first one that is absent, reporting its resource name in a
 * NullPointerException. The root is exposed both through getRoot() and as mainLayout, and every
 * field is final, so a binding never changes after it is built.
 */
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
import com.FennoTro.FennoTro.controls.GFMViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * A view binding for {@code R.layout.ia_activity_with_tab_no_image_toolbar}
 */
public final class IaActivityWithTabNoImageToolbarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A reference to a {@link com.google.android.material.appbar.AppBarLayout} with id {@code R.id.appbar}.
   */
  @NonNull
  public final AppBarLayout appbar;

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

  private IaActivityWithTabNoImageToolbarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout mainLayout,
      @NonNull GFMViewPager pager, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    // mainLayout is the same object as rootView, so views reached through either field are
    // identical.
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
  public static IaActivityWithTabNoImageToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaActivityWithTabNoImageToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and returning the parent, so bind below
    // searches the new layout root rather than the parent's whole tree.
    View root = inflater.inflate(R.layout.ia_activity_with_tab_no_image_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaActivityWithTabNoImageToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      // The root needs no lookup or null check because it is the view passed in. The cast throws
      // ClassCastException when the layout root is not a CoordinatorLayout, and this happens
      // before pager is looked up.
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

      return new IaActivityWithTabNoImageToolbarBinding((CoordinatorLayout) rootView, appbar,
          mainLayout, pager, tabLayout, toolbar);
    }
    // Reached only through a break, so id still holds the first missing view. For example, a
    // layout without the pager gives a message ending in id/pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
