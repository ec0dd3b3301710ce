/*
 * Wraps the update_options layout, whose LinearLayout root holds one required text view, so
 * callers get that view as a typed field. Both inflate overloads funnel into bind. bind finds
 * menu_delete among the root's descendants and throws with that id's name if it is absent.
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

public final class UpdateOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView menuDelete;

  private UpdateOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView menuDelete) {
    this.rootView = rootView;
    // Both fields are final and set only here, so a binding stays tied to the one view tree it was
    // built from.
    this.menuDelete = menuDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only lends layout params, and attachment happens below; a non-null parent is
    // needed when attachToParent is true.
    View root = inflater.inflate(R.layout.update_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateOptionsBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.menu_delete;
      MaterialTextView menuDelete = ViewBindings.findChildViewById(rootView, id);
      if (menuDelete == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the inflated root is a LinearLayout.
      return new UpdateOptionsBinding((LinearLayout) rootView, menuDelete);
    }
    // With a single lookup, id here can only be menu_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
