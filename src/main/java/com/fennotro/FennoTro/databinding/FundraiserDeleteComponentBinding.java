/*
 * Binds the fundraiser delete layout to typed view references. inflate builds the tree from
 * R.layout.fundraiser_delete_component and passes its root to bind. bind looks up each required
 * child by id and either returns a binding holding all of them or throws, naming the first one it
 * could not find. The root is kept twice, as rootView for getRoot and as
 * clDeleteFundraiserContainer, so both fields point to the same object.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public final class FundraiserDeleteComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bDeleteCampaign;

  @NonNull
  public final ConstraintLayout clDeleteFundraiserContainer;

  @NonNull
  public final MaterialTextView tvCampaignDeleteDescription;

  @NonNull
  public final MaterialTextView tvCampaignDeleteLabel;

  private FundraiserDeleteComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bDeleteCampaign, @NonNull ConstraintLayout clDeleteFundraiserContainer,
      @NonNull MaterialTextView tvCampaignDeleteDescription,
      @NonNull MaterialTextView tvCampaignDeleteLabel) {
    this.rootView = rootView;
    this.bDeleteCampaign = bDeleteCampaign;
    this.clDeleteFundraiserContainer = clDeleteFundraiserContainer;
    this.tvCampaignDeleteDescription = tvCampaignDeleteDescription;
    this.tvCampaignDeleteLabel = tvCampaignDeleteLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundraiserDeleteComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets only the layout params written in the layout itself
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundraiserDeleteComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is forced to false. The inflater can then build layout
    // params for the parent's type, and it still returns the layout's own root rather than the
    // parent, which bind needs. If attachToParent is true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.fundraiser_delete_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundraiserDeleteComponentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that was not
    // found. The checks run in a fixed order: if both the button and the description are absent,
    // only the button's id is reported.
    missingId: {
      id = R.id.bDeleteCampaign;
      Button bDeleteCampaign = ViewBindings.findChildViewById(rootView, id);
      if (bDeleteCampaign == null) {
        break missingId;
      }

      // No lookup is needed here because the container is the root itself. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout clDeleteFundraiserContainer = (ConstraintLayout) rootView;

      id = R.id.tvCampaignDeleteDescription;
      MaterialTextView tvCampaignDeleteDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignDeleteDescription == null) {
        break missingId;
      }

      id = R.id.tvCampaignDeleteLabel;
      MaterialTextView tvCampaignDeleteLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignDeleteLabel == null) {
        break missingId;
      }

      return new FundraiserDeleteComponentBinding((ConstraintLayout) rootView, bDeleteCampaign,
          clDeleteFundraiserContainer, tvCampaignDeleteDescription, tvCampaignDeleteLabel);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in
    // id/tvCampaignDeleteLabel rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
