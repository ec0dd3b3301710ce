/*
 * Binds the activity_paged layout, giving typed access to its CoordinatorLayout root, a
 * RelativeLayout, the RestrictedSwipingViewPager and an UnderlinePageIndicator. Both inflate
 * overloads end in bind. bind checks the three ids in order and throws a NullPointerException
 * naming the first absent one, so a returned binding always has every field set.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.RestrictedSwipingViewPager;
import com.viewpagerindicator.UnderlinePageIndicator;

public final class ActivityPagedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * Declared as RestrictedSwipingViewPager, so the view with id pager must be that class or a
   * subclass, or the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final RestrictedSwipingViewPager pager;

  @NonNull
  public final UnderlinePageIndicator underlinePageIndicator;

  private ActivityPagedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout mainLayout, @NonNull RestrictedSwipingViewPager pager,
      @NonNull UnderlinePageIndicator underlinePageIndicator) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.pager = pager;
    this.underlinePageIndicator = underlinePageIndicator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPagedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPagedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching even when attachToParent is true, because attaching through the
    // inflater would make it return parent instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_paged, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPagedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.main_layout;
      RelativeLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.pager;
      RestrictedSwipingViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.underlinePageIndicator;
      UnderlinePageIndicator underlinePageIndicator = rootView.findViewById(id);
      if (underlinePageIndicator == null) {
        break missingId;
      }

      return new ActivityPagedBinding((CoordinatorLayout) rootView, mainLayout, pager,
          underlinePageIndicator);
    }
    // Converts the failing id to its resource name for the exception message, for example a name
    // ending in ":id/underlinePageIndicator".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
