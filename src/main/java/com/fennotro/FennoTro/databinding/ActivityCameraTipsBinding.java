/*
 * Holds references to the camera-tips layout: a ViewPager2, three dot ImageViews, a learn-more
 * button, a separator view and a LinearLayout. bind finds all seven children by id and builds the
 * binding only when every one exists. The first absent id ends the search and is reported by name
 * in a NullPointerException. inflate builds the tree from R.layout.activity_camera_tips and
 * delegates to bind.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.FennoTro.FennoTro.R;
import com.google.android.material.button.MaterialButton;

/**
 * Fields are final, non-null and fixed at construction. The class adds no behaviour beyond holding
 * them.
 */
public final class ActivityCameraTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btLearnMore;

  @NonNull
  public final ImageView dot1;

  @NonNull
  public final ImageView dot2;

  @NonNull
  public final ImageView dot3;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View lineSeparator;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityCameraTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btLearnMore, @NonNull ImageView dot1, @NonNull ImageView dot2,
      @NonNull ImageView dot3, @NonNull View lineSeparator, @NonNull LinearLayout linearLayout,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.btLearnMore = btLearnMore;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.lineSeparator = lineSeparator;
    this.linearLayout = linearLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so bind always receives this layout's own root.
    View root = inflater.inflate(R.layout.activity_camera_tips, parent, false);
    // Calls addView on parent, so parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraTipsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the missing view. For example, if dot1
    // exists but dot2 does not, id holds R.id.dot2, and dot3 onward are never checked.
    int id;
    missingId: {
      id = R.id.bt_learn_more;
      MaterialButton btLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (btLearnMore == null) {
        break missingId;
      }

      id = R.id.dot1;
      ImageView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      ImageView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      ImageView dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.line_separator;
      View lineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparator == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after every lookup has passed.
      return new ActivityCameraTipsBinding((ConstraintLayout) rootView, btLearnMore, dot1, dot2,
          dot3, lineSeparator, linearLayout, viewPager2);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
