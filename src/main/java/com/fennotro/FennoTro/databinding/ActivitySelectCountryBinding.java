/*
 * Binds the country-selection screen layout, rooted at a CoordinatorLayout, to typed fields: an
 * app bar binding, a RecyclerView list, a LinearLayout and a country item binding for an included
 * layout. inflate builds the view tree and delegates to bind. bind finds the four children in a
 * fixed order and throws a NullPointerException naming the first missing ID, so any binding it
 * returns has every field set.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;

public final class ActivitySelectCountryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ComponentAppBarBinding appbar;

  @NonNull
  public final RecyclerView countryList;

  /**
   * A binding for the included item layout, so its views are reached through this field rather
   * than through a plain View.
   */
  @NonNull
  public final CountryItemBinding selectCountry;

  @NonNull
  public final LinearLayout selectedCountry;

  private ActivitySelectCountryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ComponentAppBarBinding appbar, @NonNull RecyclerView countryList,
      @NonNull CountryItemBinding selectCountry, @NonNull LinearLayout selectedCountry) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.countryList = countryList;
    this.selectCountry = selectCountry;
    this.selectedCountry = selectedCountry;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment, if asked for, is the separate addView
    // step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCountryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // The labelled block lets any failed lookup jump to the error path; id keeps the ID being
    // searched, for example R.id.country_list if the list is missing.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      ComponentAppBarBinding binding_appbar = ComponentAppBarBinding.bind(appbar);

      id = R.id.country_list;
      RecyclerView countryList = ViewBindings.findChildViewById(rootView, id);
      if (countryList == null) {
        break missingId;
      }

      id = R.id.select_country;
      View selectCountry = ViewBindings.findChildViewById(rootView, id);
      if (selectCountry == null) {
        break missingId;
      }
      // The included item is bound right after its null check, before the next lookup.
      CountryItemBinding binding_selectCountry = CountryItemBinding.bind(selectCountry);

      id = R.id.selected_country;
      LinearLayout selectedCountry = ViewBindings.findChildViewById(rootView, id);
      if (selectedCountry == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a CoordinatorLayout.
      return new ActivitySelectCountryBinding((CoordinatorLayout) rootView, binding_appbar,
          countryList, binding_selectCountry, selectedCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
