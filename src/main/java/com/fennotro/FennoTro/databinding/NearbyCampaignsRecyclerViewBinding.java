/*
 * Gives typed access to a ConstraintLayout card that holds a RecyclerView together with location
 * and image views. inflate builds R.layout.nearby_campaigns_recycler_view, optionally attaches it,
 * and passes the root to bind. bind finds six descendants by id and stores them with the root,
 * which is also exposed as the card field. If a descendant is absent, bind throws a
 * NullPointerException naming the first missing id. A root of another type fails a cast before the
 * last lookup.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public final class NearbyCampaignsRecyclerViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores this same object in nearbyCampaignsCard.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView campaignsRecyclerView;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final MaterialTextView changeLocation;

  @NonNull
  public final LinearLayout changeLocationLayout;

  @NonNull
  public final MaterialTextView locationName;

  /**
   * This is the same object as rootView: bind assigns the root here instead of searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout nearbyCampaignsCard;

  @NonNull
  public final MaterialTextView seeMoreCta;

  private NearbyCampaignsRecyclerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView campaignsRecyclerView, @NonNull ImageView cardImage,
      @NonNull MaterialTextView changeLocation, @NonNull LinearLayout changeLocationLayout,
      @NonNull MaterialTextView locationName, @NonNull ConstraintLayout nearbyCampaignsCard,
      @NonNull MaterialTextView seeMoreCta) {
    this.rootView = rootView;
    this.campaignsRecyclerView = campaignsRecyclerView;
    this.cardImage = cardImage;
    this.changeLocation = changeLocation;
    this.changeLocationLayout = changeLocationLayout;
    this.locationName = locationName;
    this.nearbyCampaignsCard = nearbyCampaignsCard;
    this.seeMoreCta = seeMoreCta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbyCampaignsRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyCampaignsRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.nearby_campaigns_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyCampaignsRecyclerViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. For example, with card_image missing, id stays
    // R.id.card_image and the later ids are never searched.
    missingId: {
      id = R.id.campaigns_recycler_view;
      RecyclerView campaignsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (campaignsRecyclerView == null) {
        break missingId;
      }

      id = R.id.card_image;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.change_location;
      MaterialTextView changeLocation = ViewBindings.findChildViewById(rootView, id);
      if (changeLocation == null) {
        break missingId;
      }

      id = R.id.change_location_layout;
      LinearLayout changeLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeLocationLayout == null) {
        break missingId;
      }

      id = R.id.location_name;
      MaterialTextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      // The cast takes the place of a lookup and leaves id unchanged; a root that is not a
      // ConstraintLayout throws ClassCastException here, before see_more_cta is searched.
      ConstraintLayout nearbyCampaignsCard = (ConstraintLayout) rootView;

      id = R.id.see_more_cta;
      MaterialTextView seeMoreCta = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreCta == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so the object stored here is the
      // same one held in nearbyCampaignsCard.
      return new NearbyCampaignsRecyclerViewBinding((ConstraintLayout) rootView,
          campaignsRecyclerView, cardImage, changeLocation, changeLocationLayout, locationName,
          nearbyCampaignsCard, seeMoreCta);
    }
    // The message names whichever id was assigned last before the break, which is the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
