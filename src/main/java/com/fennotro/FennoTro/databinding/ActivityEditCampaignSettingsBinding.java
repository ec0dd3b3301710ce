/*
 * Binds the activity_edit_campaign_settings layout to typed references: one final field per
 * required child view, plus the CoordinatorLayout root. Callers either call inflate, which
 * inflates the layout and hands its root to bind, or call bind directly on a view tree they
 * already have. bind looks up every field's id under the root in a fixed order. It builds the
 * instance only when all of them are found; otherwise it throws a NullPointerException naming the
 * first missing id. The instance keeps the references found at bind time and never looks them up
 * again.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;

/**
 * Holds no state but the view references, all final and set once by the private constructor, so
 * instances come only from inflate or bind.
 */
public final class ActivityEditCampaignSettingsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which is the only way the ViewBinding interface
   * exposes the layout root.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView accessibilityLabel;

  @NonNull
  public final TextView editCampaignAllowDonationsLabel;

  /**
   * The Spinner and Switch fields keep their widget classes, so callers can read the selection and
   * checked state without casting.
   */
  @NonNull
  public final Spinner editCampaignCategories;

  @NonNull
  public final TextView editCampaignCategoryLabel;

  @NonNull
  public final TextView editCampaignDailyFbUpdates;

  @NonNull
  public final TextView editCampaignDeleteButton;

  @NonNull
  public final TextView editCampaignDisplayButton;

  @NonNull
  public final TextView editCampaignGeneralOptionsLabel;

  @NonNull
  public final TextView editCampaignPrivacySharingLabel;

  @NonNull
  public final TextView editCampaignSharingText;

  @NonNull
  public final TextView editCampaignVisitorCommentsLabel;

  @NonNull
  public final TextView editCampaignsDisplayText;

  @NonNull
  public final RelativeLayout editSettingsCategoryHolder;

  @NonNull
  public final Switch enableDonations;

  @NonNull
  public final Switch enableFacebookUpdates;

  @NonNull
  public final Switch enableFennotroDisplay;

  @NonNull
  public final Switch enableVisitorComments;

  @NonNull
  public final LinearLayout generalOptionsViewholder;

  /**
   * Private so that an instance can only come from bind, which has already checked that none of
   * these arguments is null.
   */
  private ActivityEditCampaignSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView accessibilityLabel, @NonNull TextView editCampaignAllowDonationsLabel,
      @NonNull Spinner editCampaignCategories, @NonNull TextView editCampaignCategoryLabel,
      @NonNull TextView editCampaignDailyFbUpdates, @NonNull TextView editCampaignDeleteButton,
      @NonNull TextView editCampaignDisplayButton,
      @NonNull TextView editCampaignGeneralOptionsLabel,
      @NonNull TextView editCampaignPrivacySharingLabel, @NonNull TextView editCampaignSharingText,
      @NonNull TextView editCampaignVisitorCommentsLabel,
      @NonNull TextView editCampaignsDisplayText, @NonNull RelativeLayout editSettingsCategoryHolder,
      @NonNull Switch enableDonations, @NonNull Switch enableFacebookUpdates,
      @NonNull Switch enableFennotroDisplay, @NonNull Switch enableVisitorComments,
      @NonNull LinearLayout generalOptionsViewholder) {
    this.rootView = rootView;
    this.accessibilityLabel = accessibilityLabel;
    this.editCampaignAllowDonationsLabel = editCampaignAllowDonationsLabel;
    this.editCampaignCategories = editCampaignCategories;
    this.editCampaignCategoryLabel = editCampaignCategoryLabel;
    this.editCampaignDailyFbUpdates = editCampaignDailyFbUpdates;
    this.editCampaignDeleteButton = editCampaignDeleteButton;
    this.editCampaignDisplayButton = editCampaignDisplayButton;
    this.editCampaignGeneralOptionsLabel = editCampaignGeneralOptionsLabel;
    this.editCampaignPrivacySharingLabel = editCampaignPrivacySharingLabel;
    this.editCampaignSharingText = editCampaignSharingText;
    this.editCampaignVisitorCommentsLabel = editCampaignVisitorCommentsLabel;
    this.editCampaignsDisplayText = editCampaignsDisplayText;
    this.editSettingsCategoryHolder = editSettingsCategoryHolder;
    this.enableDonations = enableDonations;
    this.enableFacebookUpdates = enableFacebookUpdates;
    this.enableFennotroDisplay = enableFennotroDisplay;
    this.enableVisitorComments = enableVisitorComments;
    this.generalOptionsViewholder = generalOptionsViewholder;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditCampaignSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes are not
    // turned into LayoutParams until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCampaignSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attaching, because with true the inflater would return parent
    // instead of the layout root, and bind needs the root itself to cast to CoordinatorLayout.
    // Passing parent still lets the inflater build the root's LayoutParams from it.
    View root = inflater.inflate(R.layout.activity_edit_campaign_settings, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditCampaignSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step assigns id before calling findViewById, so after a break id still holds the id
      // that failed. The checks run top to bottom, so when several views are missing only the
      // first in this order is reported.
      id = R.id.accessibility_label;
      // findViewById searches rootView and its descendants and casts to the declared type, so a
      // view with this id but a different class fails with a ClassCastException rather than a
      // break.
      TextView accessibilityLabel = rootView.findViewById(id);
      if (accessibilityLabel == null) {
        break missingId;
      }

      id = R.id.edit_campaign_allow_donations_label;
      TextView editCampaignAllowDonationsLabel = rootView.findViewById(id);
      if (editCampaignAllowDonationsLabel == null) {
        break missingId;
      }

      id = R.id.edit_campaign_categories;
      Spinner editCampaignCategories = rootView.findViewById(id);
      if (editCampaignCategories == null) {
        break missingId;
      }

      id = R.id.edit_campaign_category_label;
      TextView editCampaignCategoryLabel = rootView.findViewById(id);
      if (editCampaignCategoryLabel == null) {
        break missingId;
      }

      id = R.id.edit_campaign_daily_fb_updates;
      TextView editCampaignDailyFbUpdates = rootView.findViewById(id);
      if (editCampaignDailyFbUpdates == null) {
        break missingId;
      }

      id = R.id.edit_campaign_delete_button;
      TextView editCampaignDeleteButton = rootView.findViewById(id);
      if (editCampaignDeleteButton == null) {
        break missingId;
      }

      id = R.id.edit_campaign_display_button;
      TextView editCampaignDisplayButton = rootView.findViewById(id);
      if (editCampaignDisplayButton == null) {
        break missingId;
      }

      id = R.id.edit_campaign_general_options_label;
      TextView editCampaignGeneralOptionsLabel = rootView.findViewById(id);
      if (editCampaignGeneralOptionsLabel == null) {
        break missingId;
      }

      id = R.id.edit_campaign_privacy_sharing_label;
      TextView editCampaignPrivacySharingLabel = rootView.findViewById(id);
      if (editCampaignPrivacySharingLabel == null) {
        break missingId;
      }

      id = R.id.edit_campaign_sharing_text;
      TextView editCampaignSharingText = rootView.findViewById(id);
      if (editCampaignSharingText == null) {
        break missingId;
      }

      id = R.id.edit_campaign_visitor_comments_label;
      TextView editCampaignVisitorCommentsLabel = rootView.findViewById(id);
      if (editCampaignVisitorCommentsLabel == null) {
        break missingId;
      }

      id = R.id.edit_campaigns_display_text;
      TextView editCampaignsDisplayText = rootView.findViewById(id);
      if (editCampaignsDisplayText == null) {
        break missingId;
      }

      id = R.id.edit_settings_category_holder;
      RelativeLayout editSettingsCategoryHolder = rootView.findViewById(id);
      if (editSettingsCategoryHolder == null) {
        break missingId;
      }

      id = R.id.enable_donations;
      Switch enableDonations = rootView.findViewById(id);
      if (enableDonations == null) {
        break missingId;
      }

      id = R.id.enable_facebook_updates;
      Switch enableFacebookUpdates = rootView.findViewById(id);
      if (enableFacebookUpdates == null) {
        break missingId;
      }

      id = R.id.enable_fennotro_display;
      Switch enableFennotroDisplay = rootView.findViewById(id);
      if (enableFennotroDisplay == null) {
        break missingId;
      }

      id = R.id.enable_visitor_comments;
      Switch enableVisitorComments = rootView.findViewById(id);
      if (enableVisitorComments == null) {
        break missingId;
      }

      id = R.id.general_options_viewholder;
      LinearLayout generalOptionsViewholder = rootView.findViewById(id);
      if (generalOptionsViewholder == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a CoordinatorLayout. Any other view type
      // throws ClassCastException here, after all child lookups have succeeded.
      return new ActivityEditCampaignSettingsBinding((CoordinatorLayout) rootView,
          accessibilityLabel, editCampaignAllowDonationsLabel, editCampaignCategories,
          editCampaignCategoryLabel, editCampaignDailyFbUpdates, editCampaignDeleteButton,
          editCampaignDisplayButton, editCampaignGeneralOptionsLabel,
          editCampaignPrivacySharingLabel, editCampaignSharingText,
          editCampaignVisitorCommentsLabel, editCampaignsDisplayText, editSettingsCategoryHolder,
          enableDonations, enableFacebookUpdates, enableFennotroDisplay, enableVisitorComments,
          generalOptionsViewholder);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name; for
    // R.id.enable_donations the message ends in ":id/enable_donations".
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is created for a layout that matches only in part; the first absent view aborts
    // the whole bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
