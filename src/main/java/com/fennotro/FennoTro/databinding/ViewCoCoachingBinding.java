/*
 * Binds the view_co_coaching layout to final fields that are found once: a LinearLayout root
 * holding an image view, a nested LinearLayout and a ViewPager. inflate builds the tree and hands
 * it to bind, which looks up each required child under the root. bind then builds the binding, or
 * throws an error naming the first id it could not find.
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
import androidx.viewpager.widget.ViewPager;

import com.FennoTro.FennoTro.R;

public final class ViewCoCoachingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView circleImageView;

  /**
   * Refers to the root itself, not to a child; bind casts rootView once for this field and again
   * for rootView.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout mainTips;

  @NonNull
  public final ViewPager tipsCardsViewPager;

  private ViewCoCoachingBinding(@NonNull LinearLayout rootView, @NonNull ImageView circleImageView,
      @NonNull LinearLayout container, @NonNull LinearLayout mainTips,
      @NonNull ViewPager tipsCardsViewPager) {
    this.rootView = rootView;
    this.circleImageView = circleImageView;
    this.container = container;
    this.mainTips = mainTips;
    this.tipsCardsViewPager = tipsCardsViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCoCoachingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCoCoachingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_co_coaching, parent, false);
    if (attachToParent) {
      // Attaches only after inflating with attach false, so parent still supplies the layout
      // parameters; a true flag requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCoCoachingBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.circle_image_view;
      ImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      // The cast comes after the circle image lookup, so a missing image reports its id before a
      // wrong root type could raise a ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.main_tips;
      LinearLayout mainTips = ViewBindings.findChildViewById(rootView, id);
      if (mainTips == null) {
        break missingId;
      }

      id = R.id.tips_cards_view_pager;
      ViewPager tipsCardsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tipsCardsViewPager == null) {
        break missingId;
      }

      return new ViewCoCoachingBinding((LinearLayout) rootView, circleImageView, container, mainTips,
          tipsCardsViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
