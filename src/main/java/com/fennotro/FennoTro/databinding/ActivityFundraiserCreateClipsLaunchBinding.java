/*
 * Binds the clip-launch form layout, exposing its app bar, text inputs with their wrapping
 * layouts, icons, buttons and containers as final typed fields. The inflate overloads load the
 * layout and delegate to bind. bind resolves every view by id in the same order as the fields and
 * turns the appbar subtree into a nested ComponentAppBarClipsLaunchBinding. Only after all lookups
 * succeed does it call the private constructor. Building is all-or-nothing: if any id has no
 * match, bind throws and no object is built.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.components.CustomTextInputLayoutComponent;
import com.FennoTro.FennoTro.components.EditTextClearComponent;
import com.FennoTro.FennoTro.components.EditTextLocationComponent;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Every field is final and assigned once, so a binding is tied to the single view tree that bind
 * received; a different tree needs a new instance.
 */
public final class ActivityFundraiserCreateClipsLaunchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the app bar subtree, so its inner views are reached through appbar and not
   * through fields of this class.
   */
  @NonNull
  public final ComponentAppBarClipsLaunchBinding appbar;

  /**
   * Each CustomTextInputLayoutComponent and its input field are bound as separate fields, each
   * looked up by its own id; for example, campaignCategoryLayout and campaignCategory must both
   * exist in the layout.
   */
  @NonNull
  public final CustomTextInputLayoutComponent beneficiaryInput;

  @NonNull
  public final TextInputEditText beneficiaryInputEditText;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final MaterialButton buttonLaunch;

  @NonNull
  public final MaterialButton buttonPreview;

  @NonNull
  public final TextInputEditText campaignCaption;

  @NonNull
  public final TextInputEditText campaignCategory;

  @NonNull
  public final CustomTextInputLayoutComponent campaignCategoryLayout;

  @NonNull
  public final TextInputEditText campaignGoalAmount;

  @NonNull
  public final CustomTextInputLayoutComponent campaignGoalAmountLayout;

  @NonNull
  public final EditTextLocationComponent campaignLocation;

  @NonNull
  public final CustomTextInputLayoutComponent campaignLocationLayout;

  @NonNull
  public final MaterialTextView campaignStoryServiceDate;

  @NonNull
  public final EditTextClearComponent campaignTitle;

  @NonNull
  public final CustomTextInputLayoutComponent campaignTitleLayout;

  /**
   * Typed as a plain FrameLayout; bind only checks that a view with this id exists.
   */
  @NonNull
  public final FrameLayout checkDescriptionUnderReviewFragment;

  @NonNull
  public final CardView cvImgPhoto;

  @NonNull
  public final ConstraintLayout firstLinearDescribe;

  @NonNull
  public final ImageView imgBeneficiary;

  @NonNull
  public final ImageView imgCategories;

  @NonNull
  public final ImageView imgDate;

  @NonNull
  public final ImageView imgGoal;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final ImageView imgTitle;

  /**
   * A ScrollView found by id below the root, not the root itself.
   */
  @NonNull
  public final ScrollView launchDetailsContainer;

  /**
   * Bound only as a view; this class places no fragment in it.
   */
  @NonNull
  public final FragmentContainerView loaderFragment;

  @NonNull
  public final MaterialTextView textTint;

  @NonNull
  public final ConstraintLayout thumbnailContainer;

  @NonNull
  public final TextView txtPreview;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private ActivityFundraiserCreateClipsLaunchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentAppBarClipsLaunchBinding appbar,
      @NonNull CustomTextInputLayoutComponent beneficiaryInput,
      @NonNull TextInputEditText beneficiaryInputEditText, @NonNull MaterialButton buttonContinue,
      @NonNull MaterialButton buttonLaunch, @NonNull MaterialButton buttonPreview,
      @NonNull TextInputEditText campaignCaption, @NonNull TextInputEditText campaignCategory,
      @NonNull CustomTextInputLayoutComponent campaignCategoryLayout,
      @NonNull TextInputEditText campaignGoalAmount,
      @NonNull CustomTextInputLayoutComponent campaignGoalAmountLayout,
      @NonNull EditTextLocationComponent campaignLocation,
      @NonNull CustomTextInputLayoutComponent campaignLocationLayout,
      @NonNull MaterialTextView campaignStoryServiceDate,
      @NonNull EditTextClearComponent campaignTitle,
      @NonNull CustomTextInputLayoutComponent campaignTitleLayout,
      @NonNull FrameLayout checkDescriptionUnderReviewFragment, @NonNull CardView cvImgPhoto,
      @NonNull ConstraintLayout firstLinearDescribe, @NonNull ImageView imgBeneficiary,
      @NonNull ImageView imgCategories, @NonNull ImageView imgDate, @NonNull ImageView imgGoal,
      @NonNull ImageView imgLocation, @NonNull ImageView imgPhoto, @NonNull ImageView imgTitle,
      @NonNull ScrollView launchDetailsContainer, @NonNull FragmentContainerView loaderFragment,
      @NonNull MaterialTextView textTint, @NonNull ConstraintLayout thumbnailContainer,
      @NonNull TextView txtPreview) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.beneficiaryInput = beneficiaryInput;
    this.beneficiaryInputEditText = beneficiaryInputEditText;
    this.buttonContinue = buttonContinue;
    this.buttonLaunch = buttonLaunch;
    this.buttonPreview = buttonPreview;
    this.campaignCaption = campaignCaption;
    this.campaignCategory = campaignCategory;
    this.campaignCategoryLayout = campaignCategoryLayout;
    this.campaignGoalAmount = campaignGoalAmount;
    this.campaignGoalAmountLayout = campaignGoalAmountLayout;
    this.campaignLocation = campaignLocation;
    this.campaignLocationLayout = campaignLocationLayout;
    this.campaignStoryServiceDate = campaignStoryServiceDate;
    this.campaignTitle = campaignTitle;
    this.campaignTitleLayout = campaignTitleLayout;
    this.checkDescriptionUnderReviewFragment = checkDescriptionUnderReviewFragment;
    this.cvImgPhoto = cvImgPhoto;
    this.firstLinearDescribe = firstLinearDescribe;
    this.imgBeneficiary = imgBeneficiary;
    this.imgCategories = imgCategories;
    this.imgDate = imgDate;
    this.imgGoal = imgGoal;
    this.imgLocation = imgLocation;
    this.imgPhoto = imgPhoto;
    this.imgTitle = imgTitle;
    this.launchDetailsContainer = launchDetailsContainer;
    this.loaderFragment = loaderFragment;
    this.textTint = textTint;
    this.thumbnailContainer = thumbnailContainer;
    this.txtPreview = txtPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind cast from its argument, the top of the inflated
    // layout.
    return rootView;
  }

  @NonNull
  public static ActivityFundraiserCreateClipsLaunchBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so no parent layout params are applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundraiserCreateClipsLaunchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; attaching
    // happens solely through the addView branch below.
    View root = inflater.inflate(R.layout.activity_fundraiser_create_clips_launch, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups happen in bind, so inflated trees and trees passed in from outside go through
    // the same checks.
    return bind(root);
  }

  @NonNull
  public static ActivityFundraiserCreateClipsLaunchBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress; after a break it is the first one that
    // came back null, and it is the only id the exception reports even if later views are missing
    // too.
    int id;
    missingId: {
      id = R.id.appbar;
      // Looked up as a plain View, because only the nested binding's bind uses it and that class
      // reads its contents.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Wrapped at once, so the nested bind runs before the remaining lookups of this method.
      ComponentAppBarClipsLaunchBinding binding_appbar = ComponentAppBarClipsLaunchBinding.bind(appbar);

      id = R.id.beneficiary_input;
      // findChildViewById returns whatever type the variable asks for, so a view with this id but
      // a different class fails here with a ClassCastException, not with the missing-view
      // exception.
      CustomTextInputLayoutComponent beneficiaryInput = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryInput == null) {
        break missingId;
      }

      id = R.id.beneficiary_input_edit_text;
      TextInputEditText beneficiaryInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryInputEditText == null) {
        break missingId;
      }

      id = R.id.button_continue;
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.button_launch;
      MaterialButton buttonLaunch = ViewBindings.findChildViewById(rootView, id);
      if (buttonLaunch == null) {
        break missingId;
      }

      id = R.id.button_preview;
      MaterialButton buttonPreview = ViewBindings.findChildViewById(rootView, id);
      if (buttonPreview == null) {
        break missingId;
      }

      id = R.id.campaign_caption;
      TextInputEditText campaignCaption = ViewBindings.findChildViewById(rootView, id);
      if (campaignCaption == null) {
        break missingId;
      }

      id = R.id.campaign_category;
      TextInputEditText campaignCategory = ViewBindings.findChildViewById(rootView, id);
      if (campaignCategory == null) {
        break missingId;
      }

      id = R.id.campaign_category_layout;
      CustomTextInputLayoutComponent campaignCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignCategoryLayout == null) {
        break missingId;
      }

      id = R.id.campaign_goal_amount;
      TextInputEditText campaignGoalAmount = ViewBindings.findChildViewById(rootView, id);
      if (campaignGoalAmount == null) {
        break missingId;
      }

      id = R.id.campaign_goal_amount_layout;
      CustomTextInputLayoutComponent campaignGoalAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignGoalAmountLayout == null) {
        break missingId;
      }

      id = R.id.campaign_location;
      EditTextLocationComponent campaignLocation = ViewBindings.findChildViewById(rootView, id);
      if (campaignLocation == null) {
        break missingId;
      }

      id = R.id.campaign_location_layout;
      CustomTextInputLayoutComponent campaignLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignLocationLayout == null) {
        break missingId;
      }

      id = R.id.campaign_story_service_date;
      MaterialTextView campaignStoryServiceDate = ViewBindings.findChildViewById(rootView, id);
      if (campaignStoryServiceDate == null) {
        break missingId;
      }

      id = R.id.campaign_title;
      EditTextClearComponent campaignTitle = ViewBindings.findChildViewById(rootView, id);
      if (campaignTitle == null) {
        break missingId;
      }

      id = R.id.campaign_title_layout;
      CustomTextInputLayoutComponent campaignTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignTitleLayout == null) {
        break missingId;
      }

      id = R.id.check_description_under_review_fragment;
      FrameLayout checkDescriptionUnderReviewFragment = ViewBindings.findChildViewById(rootView, id);
      if (checkDescriptionUnderReviewFragment == null) {
        break missingId;
      }

      id = R.id.cv_img_photo;
      CardView cvImgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cvImgPhoto == null) {
        break missingId;
      }

      id = R.id.first_linear_describe;
      ConstraintLayout firstLinearDescribe = ViewBindings.findChildViewById(rootView, id);
      if (firstLinearDescribe == null) {
        break missingId;
      }

      id = R.id.img_beneficiary;
      ImageView imgBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (imgBeneficiary == null) {
        break missingId;
      }

      id = R.id.img_categories;
      ImageView imgCategories = ViewBindings.findChildViewById(rootView, id);
      if (imgCategories == null) {
        break missingId;
      }

      id = R.id.img_date;
      ImageView imgDate = ViewBindings.findChildViewById(rootView, id);
      if (imgDate == null) {
        break missingId;
      }

      // These resource entry names use capitals (img_Goal, img_Photo, img_Title); the R.id
      // constants must match the layout's ids exactly, while the Java fields stay camelCase.
      id = R.id.img_Goal;
      ImageView imgGoal = ViewBindings.findChildViewById(rootView, id);
      if (imgGoal == null) {
        break missingId;
      }

      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.img_Photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.img_Title;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.launch_details_container;
      ScrollView launchDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (launchDetailsContainer == null) {
        break missingId;
      }

      id = R.id.loader_fragment;
      FragmentContainerView loaderFragment = ViewBindings.findChildViewById(rootView, id);
      if (loaderFragment == null) {
        break missingId;
      }

      // textTint and txtPreview are ids without underscores, so their R.id names equal the field
      // names.
      id = R.id.textTint;
      MaterialTextView textTint = ViewBindings.findChildViewById(rootView, id);
      if (textTint == null) {
        break missingId;
      }

      id = R.id.thumbnail_container;
      ConstraintLayout thumbnailContainer = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailContainer == null) {
        break missingId;
      }

      id = R.id.txtPreview;
      TextView txtPreview = ViewBindings.findChildViewById(rootView, id);
      if (txtPreview == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other root type
      // fails with a ClassCastException after all lookups have succeeded.
      return new ActivityFundraiserCreateClipsLaunchBinding((ConstraintLayout) rootView,
          binding_appbar, beneficiaryInput, beneficiaryInputEditText, buttonContinue, buttonLaunch,
          buttonPreview, campaignCaption, campaignCategory, campaignCategoryLayout,
          campaignGoalAmount, campaignGoalAmountLayout, campaignLocation, campaignLocationLayout,
          campaignStoryServiceDate, campaignTitle, campaignTitleLayout,
          checkDescriptionUnderReviewFragment, cvImgPhoto, firstLinearDescribe, imgBeneficiary,
          imgCategories, imgDate, imgGoal, imgLocation, imgPhoto, imgTitle, launchDetailsContainer,
          loaderFragment, textTint, thumbnailContainer, txtPreview);
    }
    // Reached only through a break; getResourceName converts the int id into its full resource
    // name, so a missing button_launch reports its button_launch entry instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown for every absent required view, so callers of inflate or
    // bind see one exception type whichever id is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
