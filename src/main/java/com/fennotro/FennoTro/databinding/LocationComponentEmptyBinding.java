/*
 * Binds the location empty-state layout, exposing only the no-data-found text view under a
 * ConstraintLayout root. Every inflate path ends in bind. bind looks that view up by ID under the
 * root and throws NullPointerException naming the ID when it is not present.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public final class LocationComponentEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView textViewLocationNoDataFound;

  private LocationComponentEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView textViewLocationNoDataFound) {
    this.rootView = rootView;
    this.textViewLocationNoDataFound = textViewLocationNoDataFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationComponentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout parameters from a container and stays
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationComponentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.location_component_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationComponentEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_view_location_no_data_found;
      MaterialTextView textViewLocationNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocationNoDataFound == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LocationComponentEmptyBinding((ConstraintLayout) rootView,
          textViewLocationNoDataFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
