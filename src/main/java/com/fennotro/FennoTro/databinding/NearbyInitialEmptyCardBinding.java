/*
 * Gives typed access to the nearby_initial_empty_card layout. inflate creates it, optionally
 * attaches it to a parent, and passes the root to bind. bind looks up a nested ConstraintLayout
 * and four text views by id and keeps them with the root, which is also exposed as
 * nearbyEmptyCard. If a child is absent, bind throws a NullPointerException naming the first
 * missing id. A root of another type raises ClassCastException.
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
import com.google.android.material.textview.MaterialTextView;

public final class NearbyInitialEmptyCardBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores this same object in nearbyEmptyCard.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id, distinct from the root; its type is checked when bind
   * assigns it.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final MaterialTextView enterLocation;

  @NonNull
  public final MaterialTextView headerText;

  @NonNull
  public final MaterialTextView locationDesc;

  /**
   * This is the root itself, assigned in bind without a lookup.
   */
  @NonNull
  public final ConstraintLayout nearbyEmptyCard;

  @NonNull
  public final MaterialTextView useCurrentLocation;

  private NearbyInitialEmptyCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull MaterialTextView enterLocation,
      @NonNull MaterialTextView headerText, @NonNull MaterialTextView locationDesc,
      @NonNull ConstraintLayout nearbyEmptyCard, @NonNull MaterialTextView useCurrentLocation) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.enterLocation = enterLocation;
    this.headerText = headerText;
    this.locationDesc = locationDesc;
    this.nearbyEmptyCard = nearbyEmptyCard;
    this.useCurrentLocation = useCurrentLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbyInitialEmptyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyInitialEmptyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.nearby_initial_empty_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyInitialEmptyCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in this order and stop at the first null; for example, if header_text is
    // missing, location_desc and use_current_location are never searched.
    missingId: {
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.enter_location;
      MaterialTextView enterLocation = ViewBindings.findChildViewById(rootView, id);
      if (enterLocation == null) {
        break missingId;
      }

      id = R.id.header_text;
      MaterialTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // The same id is also searched in another layout's binding; lookups stay within this root,
      // so the two layouts do not collide.
      id = R.id.location_desc;
      MaterialTextView locationDesc = ViewBindings.findChildViewById(rootView, id);
      if (locationDesc == null) {
        break missingId;
      }

      // The cast leaves id unchanged; a root that is not a ConstraintLayout throws
      // ClassCastException here, before use_current_location is searched.
      ConstraintLayout nearbyEmptyCard = (ConstraintLayout) rootView;

      id = R.id.use_current_location;
      MaterialTextView useCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (useCurrentLocation == null) {
        break missingId;
      }

      return new NearbyInitialEmptyCardBinding((ConstraintLayout) rootView, constraintLayout2,
          enterLocation, headerText, locationDesc, nearbyEmptyCard, useCurrentLocation);
    }
    // id names the failed lookup, and getResourceName turns it into a readable package:id/entry
    // name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
