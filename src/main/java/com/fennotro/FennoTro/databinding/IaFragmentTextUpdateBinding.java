/*
 * Wraps the root and the one text field of the ia_fragment_text_update layout, so callers reach
 * the field without looking it up themselves. Both inflate overloads end in bind, and bind checks
 * that the field exists before calling the private constructor. Because the constructor is
 * private, bind is the only way to get an instance.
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
import com.FennoTro.FennoTro.controls.GFMEditText;

public final class IaFragmentTextUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GFMEditText textUpdateField;

  private IaFragmentTextUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull GFMEditText textUpdateField) {
    this.rootView = rootView;
    this.textUpdateField = textUpdateField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaFragmentTextUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaFragmentTextUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root while attachment is held
    // back. Attaching happens only in the branch below, so a true flag with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.ia_fragment_text_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaFragmentTextUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.text_update_field;
      GFMEditText textUpdateField = ViewBindings.findChildViewById(rootView, id);
      if (textUpdateField == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; a root of any other type throws
      // ClassCastException at this cast, after the field lookup has already succeeded.
      return new IaFragmentTextUpdateBinding((ConstraintLayout) rootView, textUpdateField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
