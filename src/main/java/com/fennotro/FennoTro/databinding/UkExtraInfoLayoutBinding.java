/*
 * Holds typed references to the views of the uk_extra_info_layout layout, so callers reach its
 * form fields without their own id lookups. Both inflate overloads end in bind, which looks up
 * seven required children by id in a fixed order: five text inputs, a Spinner and a title text
 * view. It builds the binding only when all seven are found, and otherwise throws with the
 * resource name of the first one missing. The root must be a NestedScrollView, because bind casts
 * it to that type.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class UkExtraInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextInputEditText extraInfoCity;

  @NonNull
  public final Spinner extraInfoCountries;

  @NonNull
  public final TextInputEditText extraInfoPhoneNumber;

  @NonNull
  public final TextInputEditText extraInfoState;

  @NonNull
  public final TextInputEditText extraInfoStreetAddress;

  @NonNull
  public final MaterialTextView extraInfoTitle;

  @NonNull
  public final TextInputEditText extraInfoZip;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found in the tree.
   */
  private UkExtraInfoLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputEditText extraInfoCity, @NonNull Spinner extraInfoCountries,
      @NonNull TextInputEditText extraInfoPhoneNumber, @NonNull TextInputEditText extraInfoState,
      @NonNull TextInputEditText extraInfoStreetAddress, @NonNull MaterialTextView extraInfoTitle,
      @NonNull TextInputEditText extraInfoZip) {
    this.rootView = rootView;
    this.extraInfoCity = extraInfoCity;
    this.extraInfoCountries = extraInfoCountries;
    this.extraInfoPhoneNumber = extraInfoPhoneNumber;
    this.extraInfoState = extraInfoState;
    this.extraInfoStreetAddress = extraInfoStreetAddress;
    this.extraInfoTitle = extraInfoTitle;
    this.extraInfoZip = extraInfoZip;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UkExtraInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UkExtraInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, still supplies the root's layout params even with false; attachment,
    // if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.uk_extra_info_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UkExtraInfoLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // Lookup order decides which id is reported: if both extra_info_city and extra_info_zip are
    // absent, the break fires at city first, so the message names city and the zip gap shows only
    // after city is restored.
    missingId: {
      id = R.id.extra_info_city;
      TextInputEditText extraInfoCity = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoCity == null) {
        break missingId;
      }

      id = R.id.extra_info_countries;
      Spinner extraInfoCountries = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoCountries == null) {
        break missingId;
      }

      id = R.id.extra_info_phone_number;
      TextInputEditText extraInfoPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoPhoneNumber == null) {
        break missingId;
      }

      id = R.id.extra_info_state;
      TextInputEditText extraInfoState = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoState == null) {
        break missingId;
      }

      id = R.id.extra_info_street_address;
      TextInputEditText extraInfoStreetAddress = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoStreetAddress == null) {
        break missingId;
      }

      id = R.id.extra_info_title;
      MaterialTextView extraInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoTitle == null) {
        break missingId;
      }

      id = R.id.extra_info_zip;
      TextInputEditText extraInfoZip = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoZip == null) {
        break missingId;
      }

      // Throws ClassCastException instead if the layout's root is not a NestedScrollView.
      return new UkExtraInfoLayoutBinding((NestedScrollView) rootView, extraInfoCity,
          extraInfoCountries, extraInfoPhoneNumber, extraInfoState, extraInfoStreetAddress,
          extraInfoTitle, extraInfoZip);
    }
    // Reached only through a break, so id holds the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
