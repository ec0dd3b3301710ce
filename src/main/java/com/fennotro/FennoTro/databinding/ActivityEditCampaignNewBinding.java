/*
 * Collects the views of the activity_edit_campaign_new layout into one object and wraps each
 * included sub-layout in its own binding. inflate turns the layout into a view tree and passes its
 * root to bind. bind walks a fixed list of ids and checks each result for null; for an included
 * layout, it forwards the found view to that layout's bind, so the field holds a nested binding.
 * The first absent id ends the walk and is reported by name in a NullPointerException. Otherwise
 * every final field is filled exactly once.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityEditCampaignNewBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot. It refers to the same object as clRoot, because
   * bind passes rootView for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view: callers reach the app bar's children through this object,
   * not through a raw View.
   */
  @NonNull
  public final ComponentAppBarBinding appbar;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final ConstraintLayout campaignOverview;

  @NonNull
  public final FrameLayout checkDescriptionUnderReviewFragment;

  /**
   * Not a child of the root but the root itself; bind fills it without a lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clThumbnailContainer;

  /**
   * This field and the others down to fundraiserTitleLayout each hold the binding of an included
   * layout. Each is built in bind from the view found under the matching id.
   */
  @NonNull
  public final ClipsFundraiserCaptionComponentBinding clipsFundraiserCaptionLayout;

  @NonNull
  public final ClipsFundraiserPreviewPhotoComponentBinding clipsPhotoPreviewLayout;

  @NonNull
  public final ConstraintLayout editCampaignContainer;

  @NonNull
  public final EditLinkEnabledViewBinding editLinkEnabledView;

  @NonNull
  public final FundraiserCategoryComponentBinding fundraiserCategoryLayout;

  @NonNull
  public final FundraiserDeleteComponentBinding fundraiserDeleteLayout;

  @NonNull
  public final FundraiserReplaceVideoComponentBinding fundraiserEditFeaturedMedia;

  @NonNull
  public final FundraiserGoalAmountComponentBinding fundraiserGoalAmountLayout;

  @NonNull
  public final FundraiserLinkComponentBinding fundraiserLinkLayout;

  @NonNull
  public final FundraiserLocationComponentBinding fundraiserLocationLayout;

  @NonNull
  public final FundraiserPhotoComponentBinding fundraiserPhotoLayout;

  @NonNull
  public final FundraiserServiceDateComponentBinding fundraiserServiceDateContainer;

  @NonNull
  public final FundraiserSettingsComponentBinding fundraiserSettingsLayout;

  @NonNull
  public final FundraiserStoryComponentBinding fundraiserStoryLayout;

  @NonNull
  public final FundraiserTitleComponentBinding fundraiserTitleLayout;

  /**
   * From here on the fields are direct views again, looked up without a nested bind.
   */
  @NonNull
  public final ImageView ivRerecordVideoBtn;

  @NonNull
  public final MaterialTextView pageTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FrameLayout vSecondPlanView;

  /**
   * Private, so only bind creates instances, after checking each view, and no field is ever null.
   * Argument order must match the call at the end of bind. Several parameters share a type (four
   * ConstraintLayouts, two FrameLayouts), so a swap would still compile.
   */
  private ActivityEditCampaignNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentAppBarBinding appbar, @NonNull View bottomView,
      @NonNull Button buttonContinue, @NonNull ConstraintLayout campaignOverview,
      @NonNull FrameLayout checkDescriptionUnderReviewFragment,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clThumbnailContainer,
      @NonNull ClipsFundraiserCaptionComponentBinding clipsFundraiserCaptionLayout,
      @NonNull ClipsFundraiserPreviewPhotoComponentBinding clipsPhotoPreviewLayout,
      @NonNull ConstraintLayout editCampaignContainer,
      @NonNull EditLinkEnabledViewBinding editLinkEnabledView,
      @NonNull FundraiserCategoryComponentBinding fundraiserCategoryLayout,
      @NonNull FundraiserDeleteComponentBinding fundraiserDeleteLayout,
      @NonNull FundraiserReplaceVideoComponentBinding fundraiserEditFeaturedMedia,
      @NonNull FundraiserGoalAmountComponentBinding fundraiserGoalAmountLayout,
      @NonNull FundraiserLinkComponentBinding fundraiserLinkLayout,
      @NonNull FundraiserLocationComponentBinding fundraiserLocationLayout,
      @NonNull FundraiserPhotoComponentBinding fundraiserPhotoLayout,
      @NonNull FundraiserServiceDateComponentBinding fundraiserServiceDateContainer,
      @NonNull FundraiserSettingsComponentBinding fundraiserSettingsLayout,
      @NonNull FundraiserStoryComponentBinding fundraiserStoryLayout,
      @NonNull FundraiserTitleComponentBinding fundraiserTitleLayout,
      @NonNull ImageView ivRerecordVideoBtn, @NonNull MaterialTextView pageTitle,
      @NonNull ScrollView scrollView, @NonNull FrameLayout vSecondPlanView) {
    // Each assignment stores the reference passed in; because the fields are final, a binding
    // keeps pointing at the views it was built from.
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomView = bottomView;
    this.buttonContinue = buttonContinue;
    this.campaignOverview = campaignOverview;
    this.checkDescriptionUnderReviewFragment = checkDescriptionUnderReviewFragment;
    this.clRoot = clRoot;
    this.clThumbnailContainer = clThumbnailContainer;
    this.clipsFundraiserCaptionLayout = clipsFundraiserCaptionLayout;
    this.clipsPhotoPreviewLayout = clipsPhotoPreviewLayout;
    this.editCampaignContainer = editCampaignContainer;
    this.editLinkEnabledView = editLinkEnabledView;
    this.fundraiserCategoryLayout = fundraiserCategoryLayout;
    this.fundraiserDeleteLayout = fundraiserDeleteLayout;
    this.fundraiserEditFeaturedMedia = fundraiserEditFeaturedMedia;
    this.fundraiserGoalAmountLayout = fundraiserGoalAmountLayout;
    this.fundraiserLinkLayout = fundraiserLinkLayout;
    this.fundraiserLocationLayout = fundraiserLocationLayout;
    this.fundraiserPhotoLayout = fundraiserPhotoLayout;
    this.fundraiserServiceDateContainer = fundraiserServiceDateContainer;
    this.fundraiserSettingsLayout = fundraiserSettingsLayout;
    this.fundraiserStoryLayout = fundraiserStoryLayout;
    this.fundraiserTitleLayout = fundraiserTitleLayout;
    this.ivRerecordVideoBtn = ivRerecordVideoBtn;
    this.pageTitle = pageTitle;
    this.scrollView = scrollView;
    this.vSecondPlanView = vSecondPlanView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditCampaignNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCampaignNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot and attaches by hand below; the parent still lets the inflater
    // build layout params for the root. With attachToParent true and a null parent, addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_campaign_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEditCampaignNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed null check breaks out of this block to the throw after it, and only the return
    // at its end leaves the method normally. The order of lookups therefore decides which id is
    // reported when several are absent.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The included app bar is bound as soon as it is found, before the next lookup; each
      // included layout below follows the same pattern.
      ComponentAppBarBinding appbarBinding = ComponentAppBarBinding.bind(appbar);

      id = R.id.bottomView;
      // The lookup's generic return type takes the variable's type, so keeping bottomView as a
      // bare View means no cast to a subclass is attempted.
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.button_continue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.campaignOverview;
      ConstraintLayout campaignOverview = ViewBindings.findChildViewById(rootView, id);
      if (campaignOverview == null) {
        break missingId;
      }

      id = R.id.check_description_under_review_fragment;
      FrameLayout checkDescriptionUnderReviewFragment = ViewBindings.findChildViewById(rootView, id);
      if (checkDescriptionUnderReviewFragment == null) {
        break missingId;
      }

      // No lookup and no null check: clRoot is rootView itself, and id is left unchanged, so this
      // step cannot end the block. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.clThumbnailContainer;
      ConstraintLayout clThumbnailContainer = ViewBindings.findChildViewById(rootView, id);
      if (clThumbnailContainer == null) {
        break missingId;
      }

      id = R.id.clips_fundraiser_caption_layout;
      View clipsFundraiserCaptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (clipsFundraiserCaptionLayout == null) {
        break missingId;
      }
      ClipsFundraiserCaptionComponentBinding clipsFundraiserCaptionLayoutBinding = ClipsFundraiserCaptionComponentBinding.bind(clipsFundraiserCaptionLayout);

      id = R.id.clips_photo_preview_layout;
      View clipsPhotoPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (clipsPhotoPreviewLayout == null) {
        break missingId;
      }
      ClipsFundraiserPreviewPhotoComponentBinding clipsPhotoPreviewLayoutBinding = ClipsFundraiserPreviewPhotoComponentBinding.bind(clipsPhotoPreviewLayout);

      id = R.id.edit_campaign_container;
      ConstraintLayout editCampaignContainer = ViewBindings.findChildViewById(rootView, id);
      if (editCampaignContainer == null) {
        break missingId;
      }

      id = R.id.edit_link_enabled_view;
      View editLinkEnabledView = ViewBindings.findChildViewById(rootView, id);
      if (editLinkEnabledView == null) {
        break missingId;
      }
      EditLinkEnabledViewBinding editLinkEnabledViewBinding = EditLinkEnabledViewBinding.bind(editLinkEnabledView);

      id = R.id.fundraiser_category_layout;
      View fundraiserCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserCategoryLayout == null) {
        break missingId;
      }
      FundraiserCategoryComponentBinding fundraiserCategoryLayoutBinding = FundraiserCategoryComponentBinding.bind(fundraiserCategoryLayout);

      id = R.id.fundraiser_delete_layout;
      View fundraiserDeleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserDeleteLayout == null) {
        break missingId;
      }
      FundraiserDeleteComponentBinding fundraiserDeleteLayoutBinding = FundraiserDeleteComponentBinding.bind(fundraiserDeleteLayout);

      id = R.id.fundraiser_edit_featured_media;
      View fundraiserEditFeaturedMedia = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserEditFeaturedMedia == null) {
        break missingId;
      }
      // The view under fundraiser_edit_featured_media is bound as a
      // FundraiserReplaceVideoComponentBinding; the id and the binding type have different names
      // but are paired here.
      FundraiserReplaceVideoComponentBinding fundraiserEditFeaturedMediaBinding = FundraiserReplaceVideoComponentBinding.bind(fundraiserEditFeaturedMedia);

      id = R.id.fundraiser_goal_amount_layout;
      View fundraiserGoalAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserGoalAmountLayout == null) {
        break missingId;
      }
      FundraiserGoalAmountComponentBinding fundraiserGoalAmountLayoutBinding = FundraiserGoalAmountComponentBinding.bind(fundraiserGoalAmountLayout);

      id = R.id.fundraiser_link_layout;
      View fundraiserLinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserLinkLayout == null) {
        break missingId;
      }
      FundraiserLinkComponentBinding fundraiserLinkLayoutBinding = FundraiserLinkComponentBinding.bind(fundraiserLinkLayout);

      id = R.id.fundraiser_location_layout;
      View fundraiserLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserLocationLayout == null) {
        break missingId;
      }
      FundraiserLocationComponentBinding fundraiserLocationLayoutBinding = FundraiserLocationComponentBinding.bind(fundraiserLocationLayout);

      id = R.id.fundraiser_photo_layout;
      View fundraiserPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserPhotoLayout == null) {
        break missingId;
      }
      FundraiserPhotoComponentBinding fundraiserPhotoLayoutBinding = FundraiserPhotoComponentBinding.bind(fundraiserPhotoLayout);

      id = R.id.fundraiser_service_date_container;
      View fundraiserServiceDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserServiceDateContainer == null) {
        break missingId;
      }
      FundraiserServiceDateComponentBinding fundraiserServiceDateContainerBinding = FundraiserServiceDateComponentBinding.bind(fundraiserServiceDateContainer);

      id = R.id.fundraiser_settings_layout;
      View fundraiserSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserSettingsLayout == null) {
        break missingId;
      }
      FundraiserSettingsComponentBinding fundraiserSettingsLayoutBinding = FundraiserSettingsComponentBinding.bind(fundraiserSettingsLayout);

      id = R.id.fundraiser_story_layout;
      View fundraiserStoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserStoryLayout == null) {
        break missingId;
      }
      FundraiserStoryComponentBinding fundraiserStoryLayoutBinding = FundraiserStoryComponentBinding.bind(fundraiserStoryLayout);

      id = R.id.fundraiser_title_layout;
      View fundraiserTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserTitleLayout == null) {
        break missingId;
      }
      FundraiserTitleComponentBinding fundraiserTitleLayoutBinding = FundraiserTitleComponentBinding.bind(fundraiserTitleLayout);

      // The last four lookups are direct views with no nested binding; each result is typed by the
      // variable it is assigned to, and a view of another class fails with ClassCastException.
      id = R.id.iv_rerecord_video_btn;
      ImageView ivRerecordVideoBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivRerecordVideoBtn == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      MaterialTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.vSecondPlanView;
      FrameLayout vSecondPlanView = ViewBindings.findChildViewById(rootView, id);
      if (vSecondPlanView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds. rootView is passed twice, as the root and as
      // clRoot, and the argument order follows the constructor's parameter list.
      return new ActivityEditCampaignNewBinding((ConstraintLayout) rootView, appbarBinding,
          bottomView, buttonContinue, campaignOverview, checkDescriptionUnderReviewFragment,
          clRoot, clThumbnailContainer, clipsFundraiserCaptionLayoutBinding,
          clipsPhotoPreviewLayoutBinding, editCampaignContainer, editLinkEnabledViewBinding,
          fundraiserCategoryLayoutBinding, fundraiserDeleteLayoutBinding,
          fundraiserEditFeaturedMediaBinding, fundraiserGoalAmountLayoutBinding,
          fundraiserLinkLayoutBinding, fundraiserLocationLayoutBinding, fundraiserPhotoLayoutBinding,
          fundraiserServiceDateContainerBinding, fundraiserSettingsLayoutBinding,
          fundraiserStoryLayoutBinding, fundraiserTitleLayoutBinding, ivRerecordVideoBtn, pageTitle,
          scrollView, vSecondPlanView);
    }
    // id still holds the last id assigned before the break, which is the one whose lookup returned
    // null. For example, a layout lacking pageTitle arrives here with id equal to R.id.pageTitle,
    // and getResourceName turns it into the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a missing view must catch NullPointerException, since no
    // dedicated exception type is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
