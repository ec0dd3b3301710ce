/*
 * Binds the ia_layout_header layout, which is a single MaterialTextView serving both as the root
 * and as headerText; with no children to find, bind only checks the root for null and casts it.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public final class IaLayoutHeaderBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView headerText;

  private IaLayoutHeaderBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView headerText) {
    this.rootView = rootView;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static IaLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ia_layout_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaLayoutHeaderBinding bind(@NonNull View rootView) {
    // With no child lookups there is no labelled block, so this check is the only guard, and it
    // fails fast with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // headerText and getRoot() return the same object. A root of any other class throws
    // ClassCastException here.
    MaterialTextView headerText = (MaterialTextView) rootView;

    return new IaLayoutHeaderBinding((MaterialTextView) rootView, headerText);
  }
}
