/*
 * Gives typed access to the three switches, four labels, divider view and container of the
 * fundraiser settings layout. inflate builds the tree from the layout resource and passes its root
 * to bind. bind looks up the children one at a time in a fixed order and stops at the first that
 * is absent. Otherwise it returns an object keeping every view, and getRoot is what callers place
 * on screen.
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
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public final class FundraiserSettingsComponentBinding implements ViewBinding {
  /**
   * Private root, also exposed publicly as clSettingsContainer, which bind sets to the same
   * object.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * The three SwitchMaterial fields are the settings a user can flip. Each is checked for presence
   * in bind before an instance exists, so none is ever null once built.
   */
  @NonNull
  public final SwitchMaterial campaignAllowDonorCommentsToggle;

  @NonNull
  public final SwitchMaterial campaignDisplayToggle;

  @NonNull
  public final SwitchMaterial campaignDonationsCommentsToggle;

  @NonNull
  public final ConstraintLayout clSettingsContainer;

  @NonNull
  public final View settingsView;

  @NonNull
  public final MaterialTextView tvAllowDonationsLabel;

  @NonNull
  public final MaterialTextView tvAllowDonorsComments;

  @NonNull
  public final MaterialTextView tvAllowFundraiserInSearch;

  @NonNull
  public final MaterialTextView tvCampaignSettingsLabel;

  private FundraiserSettingsComponentBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull SwitchMaterial campaignAllowDonorCommentsToggle,
      @NonNull SwitchMaterial campaignDisplayToggle,
      @NonNull SwitchMaterial campaignDonationsCommentsToggle,
      @NonNull ConstraintLayout clSettingsContainer, @NonNull View settingsView,
      @NonNull MaterialTextView tvAllowDonationsLabel,
      @NonNull MaterialTextView tvAllowDonorsComments,
      @NonNull MaterialTextView tvAllowFundraiserInSearch,
      @NonNull MaterialTextView tvCampaignSettingsLabel) {
    this.rootView = rootView;
    this.campaignAllowDonorCommentsToggle = campaignAllowDonorCommentsToggle;
    this.campaignDisplayToggle = campaignDisplayToggle;
    this.campaignDonationsCommentsToggle = campaignDonationsCommentsToggle;
    this.clSettingsContainer = clSettingsContainer;
    this.settingsView = settingsView;
    this.tvAllowDonationsLabel = tvAllowDonationsLabel;
    this.tvAllowDonorsComments = tvAllowDonorsComments;
    this.tvAllowFundraiserInSearch = tvAllowFundraiserInSearch;
    this.tvCampaignSettingsLabel = tvCampaignSettingsLabel;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundraiserSettingsComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the returned root is detached and carries no parent layout parameters
    // until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundraiserSettingsComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflation can take layout parameters from parent without adding the
    // view. The only attaching is the explicit addView that follows.
    View root = inflater.inflate(R.layout.fundraiser_settings_component, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since a null one throws
      // NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundraiserSettingsComponentBinding bind(@NonNull View rootView) {
    // Tracks the id last asked for, so on a break it is the id of the missing view.
    int id;
    missingId: {
      // Lookups follow field order. If the first two switches exist but
      // campaignDonationsCommentsToggle does not, the block exits with id set to that toggle's id,
      // and no later view is searched.
      id = R.id.campaignAllowDonorCommentsToggle;
      SwitchMaterial campaignAllowDonorCommentsToggle = ViewBindings.findChildViewById(rootView, id);
      if (campaignAllowDonorCommentsToggle == null) {
        break missingId;
      }

      id = R.id.campaignDisplayToggle;
      SwitchMaterial campaignDisplayToggle = ViewBindings.findChildViewById(rootView, id);
      if (campaignDisplayToggle == null) {
        break missingId;
      }

      id = R.id.campaignDonationsCommentsToggle;
      SwitchMaterial campaignDonationsCommentsToggle = ViewBindings.findChildViewById(rootView, id);
      if (campaignDonationsCommentsToggle == null) {
        break missingId;
      }

      // The container is the root cast, not a child lookup, so it has no null check. A root that
      // is not a ConstraintLayout throws ClassCastException here, but only after all three
      // switches have been found.
      androidx.constraintlayout.widget.ConstraintLayout clSettingsContainer = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

      id = R.id.settingsView;
      View settingsView = ViewBindings.findChildViewById(rootView, id);
      if (settingsView == null) {
        break missingId;
      }

      id = R.id.tvAllowDonationsLabel;
      MaterialTextView tvAllowDonationsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowDonationsLabel == null) {
        break missingId;
      }

      id = R.id.tvAllowDonorsComments;
      MaterialTextView tvAllowDonorsComments = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowDonorsComments == null) {
        break missingId;
      }

      id = R.id.tvAllowFundraiserInSearch;
      MaterialTextView tvAllowFundraiserInSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowFundraiserInSearch == null) {
        break missingId;
      }

      id = R.id.tvCampaignSettingsLabel;
      MaterialTextView tvCampaignSettingsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignSettingsLabel == null) {
        break missingId;
      }

      // Reached only when all eight child lookups returned views.
      return new FundraiserSettingsComponentBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          campaignAllowDonorCommentsToggle, campaignDisplayToggle, campaignDonationsCommentsToggle,
          clSettingsContainer, settingsView, tvAllowDonationsLabel, tvAllowDonorsComments,
          tvAllowFundraiserInSearch, tvCampaignSettingsLabel);
    }
    // Turns the recorded id into a readable name such as "com.FennoTro.FennoTro:id/settingsView"
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: every missing view ends in this exception, with the id resolved
    // above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
