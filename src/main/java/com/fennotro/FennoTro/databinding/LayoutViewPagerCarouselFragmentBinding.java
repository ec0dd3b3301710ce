/*
 * Binds the carousel page layout, a LinearLayout root holding one ImageView, so a page can set its
 * image through ivCarouselImage without a lookup. Every inflate path goes through bind, which
 * throws if the image view is absent.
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

public final class LayoutViewPagerCarouselFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCarouselImage;

  private LayoutViewPagerCarouselFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCarouselImage) {
    this.rootView = rootView;
    this.ivCarouselImage = ivCarouselImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewPagerCarouselFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewPagerCarouselFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout parameters. The root is added to it on the next line,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_view_pager_carousel_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewPagerCarouselFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block leaves id at R.id.iv_carousel_image, which the lines after the
    // block turn into a readable name for the exception.
    missingId: {
      id = R.id.iv_carousel_image;
      ImageView ivCarouselImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCarouselImage == null) {
        break missingId;
      }

      return new LayoutViewPagerCarouselFragmentBinding((LinearLayout) rootView, ivCarouselImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
