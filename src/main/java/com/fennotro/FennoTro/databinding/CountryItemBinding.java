/*
 * Wraps one inflated country_item view tree in a holder whose fields point straight at its root
 * row, its name text and its radio button. Callers either use one of the inflate methods, which
 * build the view and hand it to bind, or pass an existing view to bind directly. bind looks up
 * each child by id and, if one is absent, throws with that id's resource name.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public final class CountryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final RadioButton radio;

  /**
   * The root row itself, cast to LinearLayout, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout selectCountry;

  private CountryItemBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView name,
      @NonNull RadioButton radio, @NonNull LinearLayout selectCountry) {
    this.rootView = rootView;
    this.name = name;
    this.radio = radio;
    this.selectCountry = selectCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent's layout params apply, and
    // the flag below decides the add step; parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.country_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.name;
      MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.radio;
      RadioButton radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      LinearLayout selectCountry = (LinearLayout) rootView;

      return new CountryItemBinding((LinearLayout) rootView, name, radio, selectCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
