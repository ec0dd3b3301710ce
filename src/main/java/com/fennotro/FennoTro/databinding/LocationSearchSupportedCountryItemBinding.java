/*
 * Binds one row of the supported-country list under a ConstraintLayout root: a LinearLayout
 * container, a flag image, a country name label and a separator view. Callers inflate a row,
 * optionally into a parent. bind checks the four views in a fixed order and throws on the first
 * missing one, so the public fields can be read without null checks.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public final class LocationSearchSupportedCountryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout countryLayout;

  @NonNull
  public final View countrySeparator;

  @NonNull
  public final ImageView imageCountryFlag;

  @NonNull
  public final MaterialTextView labelCountryName;

  private LocationSearchSupportedCountryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout countryLayout, @NonNull View countrySeparator,
      @NonNull ImageView imageCountryFlag, @NonNull MaterialTextView labelCountryName) {
    this.rootView = rootView;
    this.countryLayout = countryLayout;
    this.countrySeparator = countrySeparator;
    this.imageCountryFlag = imageCountryFlag;
    this.labelCountryName = labelCountryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationSearchSupportedCountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationSearchSupportedCountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot set to false gives the row layout parameters
    // suited to that parent. Adding the row to parent is left to the branch below.
    View root = inflater.inflate(R.layout.location_search_supported_country_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationSearchSupportedCountryItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: container, separator, flag, label. A break leaves id at the
    // current step, so if only the flag is missing the error names R.id.image_country_flag.
    missingId: {
      id = R.id.country_layout;
      LinearLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.country_separator;
      View countrySeparator = ViewBindings.findChildViewById(rootView, id);
      if (countrySeparator == null) {
        break missingId;
      }

      id = R.id.image_country_flag;
      ImageView imageCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (imageCountryFlag == null) {
        break missingId;
      }

      id = R.id.label_country_name;
      MaterialTextView labelCountryName = ViewBindings.findChildViewById(rootView, id);
      if (labelCountryName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException
      // here instead of the missing-ID error.
      return new LocationSearchSupportedCountryItemBinding((ConstraintLayout) rootView,
          countryLayout, countrySeparator, imageCountryFlag, labelCountryName);
    }
    // Reached only after a break. getResourceName gives the package-qualified name, which the
    // NullPointerException carries as its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
