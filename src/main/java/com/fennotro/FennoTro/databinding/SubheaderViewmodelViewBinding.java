/*
 * Binds the subheader layout: a LinearLayout root and its single required MaterialTextView. bind
 * is the one place that checks the layout, and both inflate overloads pass through it.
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

public final class SubheaderViewmodelViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView subheader;

  private SubheaderViewmodelViewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView subheader) {
    this.rootView = rootView;
    this.subheader = subheader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubheaderViewmodelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubheaderViewmodelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value the layout root, and a given parent still provides
    // layout params.
    View root = inflater.inflate(R.layout.subheader_viewmodel_view, parent, false);
    // parent must be non-null whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubheaderViewmodelViewBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out with its id, reported below.
    int id;
    missingId: {
      // Storing the id first lets the failure path name this view if the lookup comes back null.
      id = R.id.subheader;
      MaterialTextView subheader = ViewBindings.findChildViewById(rootView, id);
      if (subheader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and it runs only
      // after the child was found.
      return new SubheaderViewmodelViewBinding((LinearLayout) rootView, subheader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
