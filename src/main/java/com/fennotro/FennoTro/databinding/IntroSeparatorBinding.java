/*
 * Wraps the intro_separator layout, whose root is a LinearLayout, in a binding with no child
 * lookups. The single exposed view, introSeparator, is the root itself, so getRoot and
 * introSeparator return the same object.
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

public final class IntroSeparatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout introSeparator;

  private IntroSeparatorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout introSeparator) {
    this.rootView = rootView;
    this.introSeparator = introSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives the root its layout params and is attached separately, so the returned view is
    // the root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.intro_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroSeparatorBinding bind(@NonNull View rootView) {
    // A null root fails here, with the parameter name as the message, instead of producing a
    // binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout introSeparator = (LinearLayout) rootView;

    return new IntroSeparatorBinding((LinearLayout) rootView, introSeparator);
  }
}
