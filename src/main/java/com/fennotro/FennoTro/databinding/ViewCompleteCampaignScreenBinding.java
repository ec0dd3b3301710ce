/*
 * Binds the view_complete_campaign_screen layout, whose root is a NestedScrollView, to twenty-one
 * final fields that point at its text inputs, spinners, image views, text views and layouts.
 * Callers either inflate the layout through one of the two inflate overloads or pass an existing
 * tree to bind. Both paths end in bind, which finds every child by id, stops and throws at the
 * first one absent, and otherwise casts the root and calls the private constructor. The fields are
 * set once there and never change, so code holding a binding reads them without further lookups.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import windyzboy.github.io.customeeditor.CustomEditText;

public final class ViewCompleteCampaignScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot, and typed as NestedScrollView, so the bound layout's outermost element
   * must be that class or bind fails on its final cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialTextView accessibilityLabel;

  @NonNull
  public final ImageView campaignLinkImage;

  @NonNull
  public final TextInputEditText campaignTitleEditText;

  @NonNull
  public final ImageView categoriesIcon;

  @NonNull
  public final ConstraintLayout categoryHolderCompleteCampaign;

  @NonNull
  public final TextInputEditText completeCampaignCategoriesHeader;

  @NonNull
  public final TextInputEditText completeCampaignFundUrl;

  @NonNull
  public final TextInputEditText completeCampaignLocationHeader;

  @NonNull
  public final TextInputEditText completeCampaignTargetGoalValue;

  @NonNull
  public final LinearLayout completeCampaignViewHolder;

  @NonNull
  public final CustomEditText completedStoryField;

  @NonNull
  public final MaterialTextView currencySelectedTextDisplay;

  @NonNull
  public final Spinner currencyTypeTextHolder;

  @NonNull
  public final Spinner editCampaignCategoriesExperimentalSpinner;

  @NonNull
  public final MaterialTextView editOrCopyFundUrlCta;

  @NonNull
  public final ConstraintLayout extraLayout;

  @NonNull
  public final ImageView getZipcodeForCampaign;

  @NonNull
  public final ConstraintLayout spinnerForCategoriesHolder;

  @NonNull
  public final TextInputEditText teamNameCompleteScreen;

  @NonNull
  public final ConstraintLayout teamsContainer;

  @NonNull
  public final ImageView teamsIcon;

  /**
   * Private, so bind is the only way to build an instance, and every field it receives has already
   * been checked for null.
   */
  private ViewCompleteCampaignScreenBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialTextView accessibilityLabel, @NonNull ImageView campaignLinkImage,
      @NonNull TextInputEditText campaignTitleEditText, @NonNull ImageView categoriesIcon,
      @NonNull ConstraintLayout categoryHolderCompleteCampaign,
      @NonNull TextInputEditText completeCampaignCategoriesHeader,
      @NonNull TextInputEditText completeCampaignFundUrl,
      @NonNull TextInputEditText completeCampaignLocationHeader,
      @NonNull TextInputEditText completeCampaignTargetGoalValue,
      @NonNull LinearLayout completeCampaignViewHolder, @NonNull CustomEditText completedStoryField,
      @NonNull MaterialTextView currencySelectedTextDisplay,
      @NonNull Spinner currencyTypeTextHolder, @NonNull Spinner editCampaignCategoriesExperimentalSpinner,
      @NonNull MaterialTextView editOrCopyFundUrlCta, @NonNull ConstraintLayout extraLayout,
      @NonNull ImageView getZipcodeForCampaign,
      @NonNull ConstraintLayout spinnerForCategoriesHolder,
      @NonNull TextInputEditText teamNameCompleteScreen, @NonNull ConstraintLayout teamsContainer,
      @NonNull ImageView teamsIcon) {
    // Stores each reference exactly as passed, so the fields and the inflated tree share the same
    // view objects.
    this.rootView = rootView;
    this.accessibilityLabel = accessibilityLabel;
    this.campaignLinkImage = campaignLinkImage;
    this.campaignTitleEditText = campaignTitleEditText;
    this.categoriesIcon = categoriesIcon;
    this.categoryHolderCompleteCampaign = categoryHolderCompleteCampaign;
    this.completeCampaignCategoriesHeader = completeCampaignCategoriesHeader;
    this.completeCampaignFundUrl = completeCampaignFundUrl;
    this.completeCampaignLocationHeader = completeCampaignLocationHeader;
    this.completeCampaignTargetGoalValue = completeCampaignTargetGoalValue;
    this.completeCampaignViewHolder = completeCampaignViewHolder;
    this.completedStoryField = completedStoryField;
    this.currencySelectedTextDisplay = currencySelectedTextDisplay;
    this.currencyTypeTextHolder = currencyTypeTextHolder;
    this.editCampaignCategoriesExperimentalSpinner = editCampaignCategoriesExperimentalSpinner;
    this.editOrCopyFundUrlCta = editOrCopyFundUrlCta;
    this.extraLayout = extraLayout;
    this.getZipcodeForCampaign = getZipcodeForCampaign;
    this.spinnerForCategoriesHolder = spinnerForCategoriesHolder;
    this.teamNameCompleteScreen = teamNameCompleteScreen;
    this.teamsContainer = teamsContainer;
    this.teamsIcon = teamsIcon;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCompleteCampaignScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and stays
    // detached until the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCompleteCampaignScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so parent only supplies layout
    // parameters and the addView below does the attaching; with a true flag, parent must not be
    // null.
    View root = inflater.inflate(R.layout.view_complete_campaign_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the child lookups on the freshly inflated tree, so a layout missing any required id
    // fails here at inflation rather than later at first use.
    return bind(root);
  }

  @NonNull
  public static ViewCompleteCampaignScreenBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in the alphabetical order of the field names, and only the first missing id in
    // that order is reported; if both campaign_link_image and teams_icon are absent, the message
    // names campaign_link_image.
    missingId: {
      // In every step the id is assigned before its lookup; swapping these two lines would make a
      // break report the previous id instead of the one that failed.
      id = R.id.accessibility_label;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself; a NestedScrollView holds a single direct child, so each lookup here runs inside
      // that one child.
      MaterialTextView accessibilityLabel = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityLabel == null) {
        break missingId;
      }

      id = R.id.campaign_link_image;
      ImageView campaignLinkImage = ViewBindings.findChildViewById(rootView, id);
      if (campaignLinkImage == null) {
        break missingId;
      }

      id = R.id.campaign_title_edit_text;
      TextInputEditText campaignTitleEditText = ViewBindings.findChildViewById(rootView, id);
      if (campaignTitleEditText == null) {
        break missingId;
      }

      id = R.id.categories_icon;
      ImageView categoriesIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoriesIcon == null) {
        break missingId;
      }

      id = R.id.category_holder_complete_campaign;
      // Containers such as this ConstraintLayout are required just like the widgets, so a missing
      // one fails the whole bind.
      ConstraintLayout categoryHolderCompleteCampaign = ViewBindings.findChildViewById(rootView, id);
      if (categoryHolderCompleteCampaign == null) {
        break missingId;
      }

      id = R.id.complete_campaign_categories_header;
      TextInputEditText completeCampaignCategoriesHeader = ViewBindings.findChildViewById(rootView, id);
      if (completeCampaignCategoriesHeader == null) {
        break missingId;
      }

      id = R.id.complete_campaign_fund_url;
      TextInputEditText completeCampaignFundUrl = ViewBindings.findChildViewById(rootView, id);
      if (completeCampaignFundUrl == null) {
        break missingId;
      }

      id = R.id.complete_campaign_location_header;
      TextInputEditText completeCampaignLocationHeader = ViewBindings.findChildViewById(rootView, id);
      if (completeCampaignLocationHeader == null) {
        break missingId;
      }

      id = R.id.complete_campaign_target_goal_value;
      TextInputEditText completeCampaignTargetGoalValue = ViewBindings.findChildViewById(rootView, id);
      if (completeCampaignTargetGoalValue == null) {
        break missingId;
      }

      id = R.id.complete_campaign_view_holder;
      LinearLayout completeCampaignViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (completeCampaignViewHolder == null) {
        break missingId;
      }

      id = R.id.completed_story_field;
      // The view under completed_story_field must be this editor class or a subclass; otherwise
      // the assignment from findChildViewById fails with a ClassCastException rather than the
      // missing-view error.
      CustomEditText completedStoryField = ViewBindings.findChildViewById(rootView, id);
      if (completedStoryField == null) {
        break missingId;
      }

      id = R.id.currency_selected_text_display;
      MaterialTextView currencySelectedTextDisplay = ViewBindings.findChildViewById(rootView, id);
      if (currencySelectedTextDisplay == null) {
        break missingId;
      }

      id = R.id.currency_type_text_holder;
      // This and editCampaignCategoriesExperimentalSpinner are the two Spinner children; this
      // class sets no adapter or listener on either, it only exposes them.
      Spinner currencyTypeTextHolder = ViewBindings.findChildViewById(rootView, id);
      if (currencyTypeTextHolder == null) {
        break missingId;
      }

      id = R.id.edit_campaign_categories_experimental_spinner;
      Spinner editCampaignCategoriesExperimentalSpinner = ViewBindings.findChildViewById(rootView, id);
      if (editCampaignCategoriesExperimentalSpinner == null) {
        break missingId;
      }

      id = R.id.edit_or_copy_fund_url_cta;
      MaterialTextView editOrCopyFundUrlCta = ViewBindings.findChildViewById(rootView, id);
      if (editOrCopyFundUrlCta == null) {
        break missingId;
      }

      id = R.id.extra_layout;
      ConstraintLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout == null) {
        break missingId;
      }

      id = R.id.get_zipcode_for_campaign;
      ImageView getZipcodeForCampaign = ViewBindings.findChildViewById(rootView, id);
      if (getZipcodeForCampaign == null) {
        break missingId;
      }

      id = R.id.spinner_for_categories_holder;
      ConstraintLayout spinnerForCategoriesHolder = ViewBindings.findChildViewById(rootView, id);
      if (spinnerForCategoriesHolder == null) {
        break missingId;
      }

      id = R.id.team_name_complete_screen;
      TextInputEditText teamNameCompleteScreen = ViewBindings.findChildViewById(rootView, id);
      if (teamNameCompleteScreen == null) {
        break missingId;
      }

      // Uses the camel-case id teamsContainer, so the layout must declare exactly that spelling
      // for this lookup to succeed.
      id = R.id.teamsContainer;
      ConstraintLayout teamsContainer = ViewBindings.findChildViewById(rootView, id);
      if (teamsContainer == null) {
        break missingId;
      }

      id = R.id.teams_icon;
      ImageView teamsIcon = ViewBindings.findChildViewById(rootView, id);
      if (teamsIcon == null) {
        break missingId;
      }

      // The root is cast only here, after all twenty-one children were found; a root of another
      // class passes every lookup and then fails with a ClassCastException rather than the
      // missing-view error.
      return new ViewCompleteCampaignScreenBinding((NestedScrollView) rootView, accessibilityLabel,
          campaignLinkImage, campaignTitleEditText, categoriesIcon, categoryHolderCompleteCampaign,
          completeCampaignCategoriesHeader, completeCampaignFundUrl, completeCampaignLocationHeader,
          completeCampaignTargetGoalValue, completeCampaignViewHolder, completedStoryField,
          currencySelectedTextDisplay, currencyTypeTextHolder, editCampaignCategoriesExperimentalSpinner,
          editOrCopyFundUrlCta, extraLayout, getZipcodeForCampaign, spinnerForCategoriesHolder,
          teamNameCompleteScreen, teamsContainer, teamsIcon);
    }
    // getResourceName yields package:type/entry, so a missing teams icon gives the message Missing
    // required view with ID: package:id/teams_icon.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers catching failures from bind or inflate should
    // expect this type, not a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
