/*
 * Wraps the search text field layout, whose LinearLayout root is the only view exposed. Both
 * inflate overloads end in bind, which checks for null and casts the root, so searchTextField and
 * getRoot() return the same view.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;

public final class ComponentSearchTextFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout searchTextField;

  private ComponentSearchTextFieldBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout searchTextField) {
    this.rootView = rootView;
    this.searchTextField = searchTextField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSearchTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSearchTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_search_text_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSearchTextFieldBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would produce a binding whose
    // @NonNull fields hold null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout searchTextField = (LinearLayout) rootView;

    return new ComponentSearchTextFieldBinding((LinearLayout) rootView, searchTextField);
  }
}
