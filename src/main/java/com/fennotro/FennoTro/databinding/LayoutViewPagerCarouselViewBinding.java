/*
 * Binds the carousel container, whose views are placed straight into a caller-supplied parent
 * instead of under a root of their own, so the binding's root is that parent. It exposes the
 * ViewPager and the LinearLayout that holds the page indicators. bind finds both below the root
 * and throws, naming the first one missing.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.FennoTro.FennoTro.R;

public final class LayoutViewPagerCarouselViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llPageIndicatorContainer;

  @NonNull
  public final ViewPager vpCarousel;

  private LayoutViewPagerCarouselViewBinding(@NonNull View rootView,
      @NonNull LinearLayout llPageIndicatorContainer, @NonNull ViewPager vpCarousel) {
    this.rootView = rootView;
    this.llPageIndicatorContainer = llPageIndicatorContainer;
    this.vpCarousel = vpCarousel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewPagerCarouselViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because there is no separate root view to return; the two-argument
    // inflate adds the inflated views to it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_view_pager_carousel_view, parent);
    // The parent is bound, not the inflated layout, since the layout's views now live inside it.
    return bind(parent);
  }

  @NonNull
  public static LayoutViewPagerCarouselViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_page_indicator_container;
      LinearLayout llPageIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPageIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.vp_carousel;
      ViewPager vpCarousel = ViewBindings.findChildViewById(rootView, id);
      if (vpCarousel == null) {
        break missingId;
      }

      return new LayoutViewPagerCarouselViewBinding(rootView, llPageIndicatorContainer, vpCarousel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
