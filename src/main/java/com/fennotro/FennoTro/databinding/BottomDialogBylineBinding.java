/*
 * Holds references to a bottom-sheet layout with a RecyclerView and a Lottie close animation
 * inside its container, under a LinearLayout root. inflate builds the tree from
 * R.layout.bottom_dialog_byline and hands it to bind. bind searches the children in order and
 * throws NullPointerException on the first missing id. The root is exposed twice, through
 * getRoot() and as bottomSheetByline, and both are the same object.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.airbnb.lottie.LottieAnimationView;

public final class BottomDialogBylineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bottomRecyclerView;

  /**
   * Same object as rootView: bind stores the root here rather than finding it by id.
   */
  @NonNull
  public final LinearLayout bottomSheetByline;

  @NonNull
  public final LottieAnimationView closeByline;

  @NonNull
  public final LinearLayout closeLayout;

  private BottomDialogBylineBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bottomRecyclerView, @NonNull LinearLayout bottomSheetByline,
      @NonNull LottieAnimationView closeByline, @NonNull LinearLayout closeLayout) {
    this.rootView = rootView;
    this.bottomRecyclerView = bottomRecyclerView;
    this.bottomSheetByline = bottomSheetByline;
    this.closeByline = closeByline;
    this.closeLayout = closeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogBylineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogBylineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_dialog_byline, parent, false);
    if (attachToParent) {
      // addView needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogBylineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_recycler_view;
      RecyclerView bottomRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomRecyclerView == null) {
        break missingId;
      }

      // There is no lookup or null check here, because findChildViewById searches only below the
      // root, so the root itself is cast and used. A root that is not a LinearLayout throws
      // ClassCastException at this line, before close_byline and close_layout are checked.
      LinearLayout bottomSheetByline = (LinearLayout) rootView;

      id = R.id.close_byline;
      LottieAnimationView closeByline = ViewBindings.findChildViewById(rootView, id);
      if (closeByline == null) {
        break missingId;
      }

      id = R.id.close_layout;
      LinearLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      return new BottomDialogBylineBinding((LinearLayout) rootView, bottomRecyclerView,
          bottomSheetByline, closeByline, closeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
