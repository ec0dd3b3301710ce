/*
 * Binds the select_location_layout layout, a ScrollView root holding cancel and clear controls, an
 * attribution icon, a location text field and a RecyclerView for suggestions. Both inflate
 * overloads end in bind, which looks up all five children below the root and returns a holder of
 * final references, throwing if any is missing. The RecyclerView is returned as found, with no
 * adapter or layout manager set here.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class SelectLocationLayoutBinding implements ViewBinding {
  /**
   * Typed ScrollView, so bind fails with ClassCastException if the layout root is changed to
   * another container.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final MaterialTextView clear;

  @NonNull
  public final ImageView googleSearchAttributionIcon;

  @NonNull
  public final TextInputEditText locationEditText;

  @NonNull
  public final RecyclerView suggestionList;

  private SelectLocationLayoutBinding(@NonNull ScrollView rootView, @NonNull ImageView cancel,
      @NonNull MaterialTextView clear, @NonNull ImageView googleSearchAttributionIcon,
      @NonNull TextInputEditText locationEditText, @NonNull RecyclerView suggestionList) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.clear = clear;
    this.googleSearchAttributionIcon = googleSearchAttributionIcon;
    this.locationEditText = locationEditText;
    this.suggestionList = suggestionList;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below. With attachToParent true, a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.select_location_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectLocationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cancel, clear, attribution icon, edit text, suggestion list. id is rewritten
    // before each one, so on a break it names the first absent child.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clear;
      MaterialTextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.google_search_attribution_icon;
      ImageView googleSearchAttributionIcon = ViewBindings.findChildViewById(rootView, id);
      if (googleSearchAttributionIcon == null) {
        break missingId;
      }

      id = R.id.location_edit_text;
      TextInputEditText locationEditText = ViewBindings.findChildViewById(rootView, id);
      if (locationEditText == null) {
        break missingId;
      }

      id = R.id.suggestion_list;
      RecyclerView suggestionList = ViewBindings.findChildViewById(rootView, id);
      if (suggestionList == null) {
        break missingId;
      }

      // The root is cast only after all five children are found.
      return new SelectLocationLayoutBinding((ScrollView) rootView, cancel, clear,
          googleSearchAttributionIcon, locationEditText, suggestionList);
    }
    // A missing location_edit_text, for example, gives a message ending in
    // package:id/location_edit_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
