/*
 * Gives typed access to the nearby_results_empty_card layout. inflate creates it and optionally
 * attaches it, and bind finds two text views by id and keeps them with the root, which is also
 * exposed as nearbyNoResultCard. A missing text view causes a NullPointerException naming its id,
 * and a root of another type causes a ClassCastException.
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

public final class NearbyResultsEmptyCardBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores this same object in nearbyNoResultCard.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView locationDesc;

  /**
   * This is the root itself, assigned in bind without a lookup.
   */
  @NonNull
  public final ConstraintLayout nearbyNoResultCard;

  @NonNull
  public final MaterialTextView startACampaign;

  private NearbyResultsEmptyCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView locationDesc, @NonNull ConstraintLayout nearbyNoResultCard,
      @NonNull MaterialTextView startACampaign) {
    this.rootView = rootView;
    this.locationDesc = locationDesc;
    this.nearbyNoResultCard = nearbyNoResultCard;
    this.startACampaign = startACampaign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbyResultsEmptyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyResultsEmptyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below does the attaching, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.nearby_results_empty_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyResultsEmptyCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If location_desc is missing, the block exits at once and start_a_campaign is never searched.
    missingId: {
      id = R.id.location_desc;
      MaterialTextView locationDesc = ViewBindings.findChildViewById(rootView, id);
      if (locationDesc == null) {
        break missingId;
      }

      // The cast leaves id unchanged; a root that is not a ConstraintLayout throws here, before
      // start_a_campaign is looked up.
      ConstraintLayout nearbyNoResultCard = (ConstraintLayout) rootView;

      id = R.id.start_a_campaign;
      MaterialTextView startACampaign = ViewBindings.findChildViewById(rootView, id);
      if (startACampaign == null) {
        break missingId;
      }

      return new NearbyResultsEmptyCardBinding((ConstraintLayout) rootView, locationDesc,
          nearbyNoResultCard, startACampaign);
    }
    // The message names the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
