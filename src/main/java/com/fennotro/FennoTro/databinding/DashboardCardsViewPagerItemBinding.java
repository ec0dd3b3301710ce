/*
 * Binds the dashboard_cards_view_pager_item layout, a LinearLayout root that contains a ViewPager.
 * bind takes the root itself as commentsSummaryRelativeLayout and searches its descendants only
 * for the pager. When that lookup fails, it throws with the pager's resource name.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.FennoTro.FennoTro.R;

public final class DashboardCardsViewPagerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root view, so this field and getRoot refer to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout commentsSummaryRelativeLayout;

  @NonNull
  public final ViewPager dashboardCardsViewPager;

  private DashboardCardsViewPagerItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commentsSummaryRelativeLayout,
      @NonNull ViewPager dashboardCardsViewPager) {
    this.rootView = rootView;
    this.commentsSummaryRelativeLayout = commentsSummaryRelativeLayout;
    this.dashboardCardsViewPager = dashboardCardsViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardCardsViewPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardCardsViewPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_cards_view_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardCardsViewPagerItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The root is cast before id is first set, so this step cannot reach the error path: a root
      // of the wrong type throws ClassCastException here, and only the pager lookup can break out.
      LinearLayout commentsSummaryRelativeLayout = (LinearLayout) rootView;

      id = R.id.dashboard_cards_view_pager;
      ViewPager dashboardCardsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (dashboardCardsViewPager == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding root and once as the named field.
      return new DashboardCardsViewPagerItemBinding((LinearLayout) rootView,
          commentsSummaryRelativeLayout, dashboardCardsViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
