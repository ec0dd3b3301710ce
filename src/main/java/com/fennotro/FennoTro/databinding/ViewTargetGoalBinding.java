/*
 * Holds typed references to the views of the target-goal layout: a ScrollView root and 22 required
 * views beneath it, including two spinners, two text inputs, a radio group with two buttons, two
 * images and several labels. Both inflate methods end in bind, which finds every view by id and
 * passes all of them to the private constructor. A binding therefore exists only when all 22 views
 * were found, and its final fields never change afterwards. When any id is absent, bind throws
 * instead of returning a partial binding.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class ViewTargetGoalBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialTextView containerWithDottedBorder;

  @NonNull
  public final Spinner currencyPicker;

  @NonNull
  public final MaterialTextView currencyTypeTextHolder;

  @NonNull
  public final MaterialTextView editTeamPhoto;

  @NonNull
  public final MaterialTextView feeInfoText;

  @NonNull
  public final ConstraintLayout goalScreenCategoriesViewholder;

  @NonNull
  public final MaterialTextView individualNote;

  @NonNull
  public final RadioButton individualRadio;

  @NonNull
  public final Spinner newCampaignCategories;

  @NonNull
  public final MaterialTextView newCampaignCategoryLabel;

  @NonNull
  public final TextInputEditText targetGoalAmount;

  @NonNull
  public final MaterialTextView targetGoalCurrencyLabel;

  @NonNull
  public final MaterialTextView targetGoalInfoText;

  @NonNull
  public final TextInputEditText teamName;

  @NonNull
  public final MaterialTextView teamNote;

  @NonNull
  public final RadioGroup teamOptIn;

  @NonNull
  public final ImageView teamPhoto;

  @NonNull
  public final RadioButton teamRadio;

  @NonNull
  public final ConstraintLayout teamSelectionHolder;

  @NonNull
  public final MaterialTextView teamSelectionLabel;

  @NonNull
  public final LinearLayout uploadedTeamPhotoContainer;

  @NonNull
  public final ImageView wizardPageIcon;

  /**
   * Stores the references exactly as bind found them; it checks nothing itself, so callers other
   * than bind would skip the missing-view checks.
   */
  private ViewTargetGoalBinding(@NonNull ScrollView rootView,
      @NonNull MaterialTextView containerWithDottedBorder, @NonNull Spinner currencyPicker,
      @NonNull MaterialTextView currencyTypeTextHolder, @NonNull MaterialTextView editTeamPhoto,
      @NonNull MaterialTextView feeInfoText,
      @NonNull ConstraintLayout goalScreenCategoriesViewholder,
      @NonNull MaterialTextView individualNote, @NonNull RadioButton individualRadio,
      @NonNull Spinner newCampaignCategories, @NonNull MaterialTextView newCampaignCategoryLabel,
      @NonNull TextInputEditText targetGoalAmount,
      @NonNull MaterialTextView targetGoalCurrencyLabel,
      @NonNull MaterialTextView targetGoalInfoText, @NonNull TextInputEditText teamName,
      @NonNull MaterialTextView teamNote, @NonNull RadioGroup teamOptIn,
      @NonNull ImageView teamPhoto, @NonNull RadioButton teamRadio,
      @NonNull ConstraintLayout teamSelectionHolder, @NonNull MaterialTextView teamSelectionLabel,
      @NonNull LinearLayout uploadedTeamPhotoContainer, @NonNull ImageView wizardPageIcon) {
    this.rootView = rootView;
    this.containerWithDottedBorder = containerWithDottedBorder;
    this.currencyPicker = currencyPicker;
    this.currencyTypeTextHolder = currencyTypeTextHolder;
    this.editTeamPhoto = editTeamPhoto;
    this.feeInfoText = feeInfoText;
    this.goalScreenCategoriesViewholder = goalScreenCategoriesViewholder;
    this.individualNote = individualNote;
    this.individualRadio = individualRadio;
    this.newCampaignCategories = newCampaignCategories;
    this.newCampaignCategoryLabel = newCampaignCategoryLabel;
    this.targetGoalAmount = targetGoalAmount;
    this.targetGoalCurrencyLabel = targetGoalCurrencyLabel;
    this.targetGoalInfoText = targetGoalInfoText;
    this.teamName = teamName;
    this.teamNote = teamNote;
    this.teamOptIn = teamOptIn;
    this.teamPhoto = teamPhoto;
    this.teamRadio = teamRadio;
    this.teamSelectionHolder = teamSelectionHolder;
    this.teamSelectionLabel = teamSelectionLabel;
    this.uploadedTeamPhotoContainer = uploadedTeamPhotoContainer;
    this.wizardPageIcon = wizardPageIcon;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTargetGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container; the caller must add
    // getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTargetGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than the parent; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.view_target_goal, parent, false);
    // The view is added by hand only after inflation, so attachToParent true needs a non-null
    // parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and bind share one path, so a missing id fails the same way in both.
    return bind(root);
  }

  @NonNull
  public static ViewTargetGoalBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the view
    // that was not found.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling through to the
    // throw; finding all 22 views reaches the return inside.
    missingId: {
      // The id is assigned before each lookup so the error message can name the exact view that
      // failed.
      id = R.id.container_with_dotted_border;
      // findChildViewById searches the views under rootView and returns null when no match exists;
      // that null is the only failure signal here.
      MaterialTextView containerWithDottedBorder = ViewBindings.findChildViewById(rootView, id);
      if (containerWithDottedBorder == null) {
        break missingId;
      }

      id = R.id.currency_picker;
      Spinner currencyPicker = ViewBindings.findChildViewById(rootView, id);
      if (currencyPicker == null) {
        break missingId;
      }

      id = R.id.currency_type_text_holder;
      MaterialTextView currencyTypeTextHolder = ViewBindings.findChildViewById(rootView, id);
      if (currencyTypeTextHolder == null) {
        break missingId;
      }

      id = R.id.edit_team_photo;
      MaterialTextView editTeamPhoto = ViewBindings.findChildViewById(rootView, id);
      if (editTeamPhoto == null) {
        break missingId;
      }

      id = R.id.fee_info_text;
      MaterialTextView feeInfoText = ViewBindings.findChildViewById(rootView, id);
      if (feeInfoText == null) {
        break missingId;
      }

      id = R.id.goal_screen_categories_viewholder;
      ConstraintLayout goalScreenCategoriesViewholder = ViewBindings.findChildViewById(rootView, id);
      if (goalScreenCategoriesViewholder == null) {
        break missingId;
      }

      id = R.id.individual_note;
      MaterialTextView individualNote = ViewBindings.findChildViewById(rootView, id);
      if (individualNote == null) {
        break missingId;
      }

      id = R.id.individual_radio;
      RadioButton individualRadio = ViewBindings.findChildViewById(rootView, id);
      if (individualRadio == null) {
        break missingId;
      }

      id = R.id.new_campaign_categories;
      Spinner newCampaignCategories = ViewBindings.findChildViewById(rootView, id);
      if (newCampaignCategories == null) {
        break missingId;
      }

      id = R.id.new_campaign_category_label;
      MaterialTextView newCampaignCategoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (newCampaignCategoryLabel == null) {
        break missingId;
      }

      id = R.id.target_goal_amount;
      TextInputEditText targetGoalAmount = ViewBindings.findChildViewById(rootView, id);
      if (targetGoalAmount == null) {
        break missingId;
      }

      id = R.id.target_goal_currency_label;
      MaterialTextView targetGoalCurrencyLabel = ViewBindings.findChildViewById(rootView, id);
      if (targetGoalCurrencyLabel == null) {
        break missingId;
      }

      id = R.id.target_goal_info_text;
      MaterialTextView targetGoalInfoText = ViewBindings.findChildViewById(rootView, id);
      if (targetGoalInfoText == null) {
        break missingId;
      }

      id = R.id.team_name;
      TextInputEditText teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.team_note;
      MaterialTextView teamNote = ViewBindings.findChildViewById(rootView, id);
      if (teamNote == null) {
        break missingId;
      }

      id = R.id.team_opt_in;
      RadioGroup teamOptIn = ViewBindings.findChildViewById(rootView, id);
      if (teamOptIn == null) {
        break missingId;
      }

      id = R.id.team_photo;
      ImageView teamPhoto = ViewBindings.findChildViewById(rootView, id);
      if (teamPhoto == null) {
        break missingId;
      }

      id = R.id.team_radio;
      RadioButton teamRadio = ViewBindings.findChildViewById(rootView, id);
      if (teamRadio == null) {
        break missingId;
      }

      id = R.id.team_selection_holder;
      ConstraintLayout teamSelectionHolder = ViewBindings.findChildViewById(rootView, id);
      if (teamSelectionHolder == null) {
        break missingId;
      }

      id = R.id.team_selection_label;
      MaterialTextView teamSelectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (teamSelectionLabel == null) {
        break missingId;
      }

      id = R.id.uploaded_team_photo_container;
      LinearLayout uploadedTeamPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (uploadedTeamPhotoContainer == null) {
        break missingId;
      }

      id = R.id.wizard_page_icon;
      ImageView wizardPageIcon = ViewBindings.findChildViewById(rootView, id);
      if (wizardPageIcon == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded; the cast throws ClassCastException if the view
      // passed in is not a ScrollView.
      return new ViewTargetGoalBinding((ScrollView) rootView, containerWithDottedBorder,
          currencyPicker, currencyTypeTextHolder, editTeamPhoto, feeInfoText,
          goalScreenCategoriesViewholder, individualNote, individualRadio, newCampaignCategories,
          newCampaignCategoryLabel, targetGoalAmount, targetGoalCurrencyLabel, targetGoalInfoText,
          teamName, teamNote, teamOptIn, teamPhoto, teamRadio, teamSelectionHolder,
          teamSelectionLabel, uploadedTeamPhotoContainer, wizardPageIcon);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full
    // "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Checks run in field order and stop at the first gap, so with several views missing only the
    // earliest one listed is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
