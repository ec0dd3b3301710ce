/*
 * Binds the location content row, giving typed access to the text view that shows a location name
 * under a ConstraintLayout root. inflate creates the view, optionally adds it to a parent, and
 * passes it to bind. bind finds the text view by ID and throws if it is absent, so
 * textViewLocationName is never null once the binding is built.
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

public final class LocationComponentContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView textViewLocationName;

  private LocationComponentContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView textViewLocationName) {
    this.rootView = rootView;
    this.textViewLocationName = textViewLocationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationComponentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationComponentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only borrows parent's layout parameters; adding the
    // view to parent is left to the check below.
    View root = inflater.inflate(R.layout.location_component_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationComponentContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_view_location_name;
      MaterialTextView textViewLocationName = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocationName == null) {
        break missingId;
      }

      return new LocationComponentContentBinding((ConstraintLayout) rootView, textViewLocationName);
    }
    // Reached only when the lookup failed. The message names the missing ID in package:type/entry
    // form instead of as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
