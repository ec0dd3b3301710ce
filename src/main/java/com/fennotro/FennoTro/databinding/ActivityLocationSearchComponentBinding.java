/*
 * Binds the location search screen: a ConstraintLayout root with a nested app bar binding, a
 * country picker component with its own overlay view, a region input component, and a nested
 * recycler binding held under the swipeRefreshLayout ID. bind checks the five IDs in order and
 * throws a NullPointerException naming the first absent one. Otherwise it returns a holder whose
 * final fields point into that one inflated tree.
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
import com.FennoTro.FennoTro.components.CountryTextComponent;
import com.FennoTro.FennoTro.components.GFMInputTextComponent;

public final class ActivityLocationSearchComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComponentAppBarBinding appbar;

  @NonNull
  public final CountryTextComponent locationCountrySelection;

  /**
   * Looked up as a plain View under its own ID, separate from locationCountrySelection; bind
   * requires both to exist.
   */
  @NonNull
  public final View locationCountrySelectionOverlay;

  @NonNull
  public final GFMInputTextComponent locationRegion;

  /**
   * Holds a RecyclerWithoutSwipeRefreshLayoutBinding built from the child with ID
   * swipeRefreshLayout; the field is a binding, not a view.
   */
  @NonNull
  public final RecyclerWithoutSwipeRefreshLayoutBinding swipeRefreshLayout;

  private ActivityLocationSearchComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentAppBarBinding appbar,
      @NonNull CountryTextComponent locationCountrySelection,
      @NonNull View locationCountrySelectionOverlay, @NonNull GFMInputTextComponent locationRegion,
      @NonNull RecyclerWithoutSwipeRefreshLayoutBinding swipeRefreshLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.locationCountrySelection = locationCountrySelection;
    this.locationCountrySelectionOverlay = locationCountrySelectionOverlay;
    this.locationRegion = locationRegion;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationSearchComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationSearchComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater returns the layout root, with the parent used only
    // for layout params.
    View root = inflater.inflate(R.layout.activity_location_search_component, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationSearchComponentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The app bar is bound as soon as it is found; an exception from ComponentAppBarBinding.bind
      // propagates before the country selection is looked up.
      ComponentAppBarBinding binding_appbar = ComponentAppBarBinding.bind(appbar);

      id = R.id.location_country_selection;
      // The inferred generic return type means a view under this ID that is not a
      // CountryTextComponent throws ClassCastException here.
      CountryTextComponent locationCountrySelection = ViewBindings.findChildViewById(rootView, id);
      if (locationCountrySelection == null) {
        break missingId;
      }

      id = R.id.location_country_selection_overlay;
      View locationCountrySelectionOverlay = ViewBindings.findChildViewById(rootView, id);
      if (locationCountrySelectionOverlay == null) {
        break missingId;
      }

      id = R.id.location_region;
      GFMInputTextComponent locationRegion = ViewBindings.findChildViewById(rootView, id);
      if (locationRegion == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      View swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }
      // The recycler child is wrapped in its own binding last, just before the root is cast.
      RecyclerWithoutSwipeRefreshLayoutBinding binding_swipeRefreshLayout =
          RecyclerWithoutSwipeRefreshLayoutBinding.bind(swipeRefreshLayout);

      return new ActivityLocationSearchComponentBinding((ConstraintLayout) rootView, binding_appbar,
          locationCountrySelection, locationCountrySelectionOverlay, locationRegion,
          binding_swipeRefreshLayout);
    }
    // If location_region is absent, id holds R.id.location_region when the block breaks, and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
