/*
 * Binds the fundraiser location layout to typed references. The layout holds an input wrapper, an
 * EditTextLocationComponent, two ImageViews (a choose-location button and an icon) and a plain
 * View. inflate builds the tree from R.layout.fundraiser_location_component and passes its root to
 * bind. bind resolves the five children by id in a fixed order. It returns a full binding or
 * throws a NullPointerException naming the first id not found. The root is stored both as rootView
 * and as clLocationContainer.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.components.CustomTextInputLayoutComponent;
import com.FennoTro.FennoTro.components.EditTextLocationComponent;

public final class FundraiserLocationComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextInputLayoutComponent campaignLocationLayout;

  /**
   * The same object as rootView; bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clLocationContainer;

  @NonNull
  public final EditTextLocationComponent etCampaignLocation;

  /**
   * This and ivLocationIcon share the ImageView type, so only their ids in bind tell them apart.
   */
  @NonNull
  public final ImageView ivChooseLocationButton;

  @NonNull
  public final ImageView ivLocationIcon;

  /**
   * Exposed as a bare View; callers need a cast for anything beyond View methods.
   */
  @NonNull
  public final View locationView;

  private FundraiserLocationComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextInputLayoutComponent campaignLocationLayout,
      @NonNull ConstraintLayout clLocationContainer,
      @NonNull EditTextLocationComponent etCampaignLocation,
      @NonNull ImageView ivChooseLocationButton, @NonNull ImageView ivLocationIcon,
      @NonNull View locationView) {
    this.rootView = rootView;
    this.campaignLocationLayout = campaignLocationLayout;
    this.clLocationContainer = clLocationContainer;
    this.etCampaignLocation = etCampaignLocation;
    this.ivChooseLocationButton = ivChooseLocationButton;
    this.ivLocationIcon = ivLocationIcon;
    this.locationView = locationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundraiserLocationComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent means the root takes only the layout params written in the
    // layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundraiserLocationComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns this layout's root and not the parent. If
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fundraiser_location_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundraiserLocationComponentBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search. On a break it still holds the id that failed, and
    // earlier ids are never reported. For example, if ivChooseLocationButton is missing, the two
    // checks before it have passed and the message names ivChooseLocationButton.
    missingId: {
      id = R.id.campaignLocationLayout;
      CustomTextInputLayoutComponent campaignLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignLocationLayout == null) {
        break missingId;
      }

      // No search is needed for the container, which is the root. The cast throws
      // ClassCastException if the root is some other ViewGroup.
      ConstraintLayout clLocationContainer = (ConstraintLayout) rootView;

      id = R.id.etCampaignLocation;
      EditTextLocationComponent etCampaignLocation = ViewBindings.findChildViewById(rootView, id);
      if (etCampaignLocation == null) {
        break missingId;
      }

      // Looked up before ivLocationIcon, so if both are missing, only this id appears in the
      // exception.
      id = R.id.ivChooseLocationButton;
      ImageView ivChooseLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseLocationButton == null) {
        break missingId;
      }

      id = R.id.ivLocationIcon;
      ImageView ivLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationIcon == null) {
        break missingId;
      }

      id = R.id.locationView;
      View locationView = ViewBindings.findChildViewById(rootView, id);
      if (locationView == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; the root cast here matches the one made for the
      // container above.
      return new FundraiserLocationComponentBinding((ConstraintLayout) rootView,
          campaignLocationLayout, clLocationContainer, etCampaignLocation, ivChooseLocationButton,
          ivLocationIcon, locationView);
    }
    // The full package:type/entry name from getResourceName makes the message point at a layout id
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
