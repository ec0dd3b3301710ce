/*
 * Wraps a list-item layout whose root is a LinearLayout holding one MaterialTextView. Either
 * inflate overload creates the view and calls bind, which finds that text view by ID and throws
 * with its resource name if it is absent.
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
import com.google.android.material.textview.MaterialTextView;

public final class CoCoachingRecyclerViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView coCoachingTipTextview;

  private CoCoachingRecyclerViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView coCoachingTipTextview) {
    this.rootView = rootView;
    this.coCoachingTipTextview = coCoachingTipTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout type rather than a plain View, so callers get the root's concrete
    // type without casting.
    return rootView;
  }

  @NonNull
  public static CoCoachingRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoCoachingRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the row layout params from it; attaching is a separate
    // step that runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.co_coaching_recycler_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoCoachingRecyclerViewItemBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.co_coaching_tip_textview;
      MaterialTextView coCoachingTipTextview = ViewBindings.findChildViewById(rootView, id);
      if (coCoachingTipTextview == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new CoCoachingRecyclerViewItemBinding((LinearLayout) rootView, coCoachingTipTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
