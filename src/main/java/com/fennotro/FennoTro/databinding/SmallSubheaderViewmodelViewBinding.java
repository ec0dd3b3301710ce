/*
 * Binds the small subheader layout: a LinearLayout root with one required MaterialTextView child.
 * Inflation feeds into bind, which finds the text view below the root and only then casts the
 * root, so a missing child is reported before any root type mismatch.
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

public final class SmallSubheaderViewmodelViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView smallSubheader;

  private SmallSubheaderViewmodelViewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView smallSubheader) {
    this.rootView = rootView;
    this.smallSubheader = smallSubheader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallSubheaderViewmodelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallSubheaderViewmodelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate hands back the layout root, and attaching, when asked for, is
    // done by addView below.
    View root = inflater.inflate(R.layout.small_subheader_viewmodel_view, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallSubheaderViewmodelViewBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out with its id, reported below.
    int id;
    missingId: {
      // The id is stored before the lookup so that, after a break, the error names this view.
      id = R.id.smallSubheader;
      MaterialTextView smallSubheader = ViewBindings.findChildViewById(rootView, id);
      if (smallSubheader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new SmallSubheaderViewmodelViewBinding((LinearLayout) rootView, smallSubheader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
