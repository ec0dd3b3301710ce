/*
 * Binds the supporter item's right-menu layout, rooted at a LinearLayout, to its single resendCell
 * child. Both inflate overloads end in bind, which returns a binding only when that child is found
 * and otherwise throws, so no instance ever holds a null view.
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

import com.FennoTro.FennoTro.R;

/**
 * Generated ViewBinding for layout/supporter_recycler_view_item_right_menu.xml
 */
public final class SupporterRecyclerViewItemRightMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout resendCell;

  private SupporterRecyclerViewItemRightMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout resendCell) {
    this.rootView = rootView;
    this.resendCell = resendCell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupporterRecyclerViewItemRightMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupporterRecyclerViewItemRightMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a non-null parent only supplies layout parameters for
    // the root. Passing attachToParent true with a null parent fails on addView below.
    View root = inflater.inflate(R.layout.supporter_recycler_view_item_right_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupporterRecyclerViewItemRightMenuBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the single throw after it, with id still holding
    // the identifier that was not found.
    missingId: {
      id = R.id.resend_cell;
      LinearLayout resendCell = ViewBindings.findChildViewById(rootView, id);
      if (resendCell == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new SupporterRecyclerViewItemRightMenuBinding((LinearLayout) rootView, resendCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
