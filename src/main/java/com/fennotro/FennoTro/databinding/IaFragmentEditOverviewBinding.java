/*
 * Binds the views of one layout, whose root is a NestedScrollView, to typed final fields so that
 * callers reach each view without doing their own lookups. Control enters through either inflate
 * overload, which inflates the layout resource and hands the root to bind, or goes straight to
 * bind when a view tree already exists. bind looks up every required ID in a fixed order, stops at
 * the first one that is absent, and throws with that resource's name. Only when all are present
 * does it call the private constructor, which just stores each view, and nothing is reassigned
 * after that.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds one reference per looked-up view plus the root; instances come only from bind, since the
 * constructor is private.
 */
public final class IaFragmentEditOverviewBinding implements ViewBinding {
  /**
   * The top of the inflated tree, kept private and exposed through getRoot; its type comes from
   * the cast in bind, so a layout whose root is another class fails there rather than later.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is final and set once in the constructor from the matching non-null lookup
   * in bind, so reading any of them needs no null check while the binding is alive.
   */
  @NonNull
  public final MaterialTextView addRewardsButton;

  @NonNull
  public final MaterialTextView campaignAutoFbPost;

  @NonNull
  public final MaterialTextView campaignDeleteButton;

  @NonNull
  public final MaterialTextView campaignDisplay;

  @NonNull
  public final MaterialTextView campaignDonations;

  @NonNull
  public final MaterialTextView campaignDonationsComments;

  @NonNull
  public final MaterialTextView campaignPublicComments;

  /**
   * categoriesOnEditDropdown and themeOnEditDropdown are the two Spinner fields; nothing here sets
   * their adapters or selections, so that is left to whoever holds the binding.
   */
  @NonNull
  public final Spinner categoriesOnEditDropdown;

  @NonNull
  public final MaterialTextView categoryOnEditLabel;

  /**
   * Editable inputs such as this one, goalAmountOnEditPage and titleTextOnEditPage are
   * TextInputEditText; the binding never reads or writes their text.
   */
  @NonNull
  public final TextInputEditText completeCampaignLocationHeader;

  @NonNull
  public final MaterialTextView createdLabelThankyouVideoEdit;

  @NonNull
  public final MaterialTextView currencyCodeHolderEditPage;

  /**
   * enableAutoFbPost and the four SwitchMaterial fields after it are switches whose checked state
   * the binding neither reads nor sets.
   */
  @NonNull
  public final SwitchMaterial enableAutoFbPost;

  @NonNull
  public final SwitchMaterial enableDonations;

  @NonNull
  public final SwitchMaterial enableDonationsComments;

  @NonNull
  public final SwitchMaterial enableFennotroDisplay;

  @NonNull
  public final SwitchMaterial enablePublicComments;

  /**
   * Container fields like this LinearLayout and the ConstraintLayout holders are bound alongside
   * the views they may hold, and each is looked up on its own by ID, so the binding does not
   * depend on how they nest.
   */
  @NonNull
  public final LinearLayout generalOptionsViewholder;

  @NonNull
  public final ImageView getZipcodeForCampaign;

  @NonNull
  public final TextInputEditText goalAmountOnEditPage;

  @NonNull
  public final TextInputEditText fennotroLinkTextOnEditPage;

  @NonNull
  public final ConstraintLayout linkIsLiveContainer;

  @NonNull
  public final ImageView linkIsLiveIcon;

  @NonNull
  public final MaterialTextView linkIsLiveText;

  @NonNull
  public final MaterialTextView liveLinkHolder;

  /**
   * locationHolderEdit is the TextInputLayout wrapper type, while completeCampaignLocationHeader
   * is a TextInputEditText; both are found independently, so neither is reached through the other.
   */
  @NonNull
  public final TextInputLayout locationHolderEdit;

  @NonNull
  public final MaterialTextView manageThankyouVideoEdit;

  @NonNull
  public final ConstraintLayout publicCommentViewholder;

  @NonNull
  public final MaterialTextView resetStartDateButton;

  @NonNull
  public final ConstraintLayout rewardsHolder;

  @NonNull
  public final MaterialTextView rewardsTextHolder;

  /**
   * seeMoreButtonEdit is the only CardView field; the layout must use that class under its ID or
   * the lookup in bind fails with a cast error.
   */
  @NonNull
  public final CardView seeMoreButtonEdit;

  @NonNull
  public final MaterialTextView settingsLabelOnEditScreen;

  @NonNull
  public final ConstraintLayout startDateHolder;

  @NonNull
  public final MaterialTextView startDateOnEdit;

  @NonNull
  public final MaterialTextView startDateOnEditPageEntryField;

  @NonNull
  public final ConstraintLayout thankYouVideoHolderEdit;

  @NonNull
  public final MaterialTextView thankYouVideoOnEdit;

  @NonNull
  public final Spinner themeOnEditDropdown;

  @NonNull
  public final MaterialTextView themeOnEditLabel;

  @NonNull
  public final ConstraintLayout themeTypeContainerEdit;

  @NonNull
  public final TextInputEditText titleTextOnEditPage;

  /**
   * Private so that bind, which has already checked every view for null, is the only way to build
   * an instance; parameters come in the same order as the field list and no work is done beyond
   * storing them.
   */
  private IaFragmentEditOverviewBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialTextView addRewardsButton, @NonNull MaterialTextView campaignAutoFbPost,
      @NonNull MaterialTextView campaignDeleteButton, @NonNull MaterialTextView campaignDisplay,
      @NonNull MaterialTextView campaignDonations,
      @NonNull MaterialTextView campaignDonationsComments,
      @NonNull MaterialTextView campaignPublicComments, @NonNull Spinner categoriesOnEditDropdown,
      @NonNull MaterialTextView categoryOnEditLabel,
      @NonNull TextInputEditText completeCampaignLocationHeader,
      @NonNull MaterialTextView createdLabelThankyouVideoEdit,
      @NonNull MaterialTextView currencyCodeHolderEditPage,
      @NonNull SwitchMaterial enableAutoFbPost, @NonNull SwitchMaterial enableDonations,
      @NonNull SwitchMaterial enableDonationsComments,
      @NonNull SwitchMaterial enableFennotroDisplay,
      @NonNull SwitchMaterial enablePublicComments,
      @NonNull LinearLayout generalOptionsViewholder, @NonNull ImageView getZipcodeForCampaign,
      @NonNull TextInputEditText goalAmountOnEditPage,
      @NonNull TextInputEditText fennotroLinkTextOnEditPage,
      @NonNull ConstraintLayout linkIsLiveContainer, @NonNull ImageView linkIsLiveIcon,
      @NonNull MaterialTextView linkIsLiveText, @NonNull MaterialTextView liveLinkHolder,
      @NonNull TextInputLayout locationHolderEdit,
      @NonNull MaterialTextView manageThankyouVideoEdit,
      @NonNull ConstraintLayout publicCommentViewholder,
      @NonNull MaterialTextView resetStartDateButton, @NonNull ConstraintLayout rewardsHolder,
      @NonNull MaterialTextView rewardsTextHolder, @NonNull CardView seeMoreButtonEdit,
      @NonNull MaterialTextView settingsLabelOnEditScreen,
      @NonNull ConstraintLayout startDateHolder, @NonNull MaterialTextView startDateOnEdit,
      @NonNull MaterialTextView startDateOnEditPageEntryField,
      @NonNull ConstraintLayout thankYouVideoHolderEdit,
      @NonNull MaterialTextView thankYouVideoOnEdit, @NonNull Spinner themeOnEditDropdown,
      @NonNull MaterialTextView themeOnEditLabel,
      @NonNull ConstraintLayout themeTypeContainerEdit,
      @NonNull TextInputEditText titleTextOnEditPage) {
    // Plain reference assignments with no validation, so each field points at the very view inside
    // the tree passed to bind.
    this.rootView = rootView;
    this.addRewardsButton = addRewardsButton;
    this.campaignAutoFbPost = campaignAutoFbPost;
    this.campaignDeleteButton = campaignDeleteButton;
    this.campaignDisplay = campaignDisplay;
    this.campaignDonations = campaignDonations;
    this.campaignDonationsComments = campaignDonationsComments;
    this.campaignPublicComments = campaignPublicComments;
    this.categoriesOnEditDropdown = categoriesOnEditDropdown;
    this.categoryOnEditLabel = categoryOnEditLabel;
    this.completeCampaignLocationHeader = completeCampaignLocationHeader;
    this.createdLabelThankyouVideoEdit = createdLabelThankyouVideoEdit;
    this.currencyCodeHolderEditPage = currencyCodeHolderEditPage;
    this.enableAutoFbPost = enableAutoFbPost;
    this.enableDonations = enableDonations;
    this.enableDonationsComments = enableDonationsComments;
    this.enableFennotroDisplay = enableFennotroDisplay;
    this.enablePublicComments = enablePublicComments;
    this.generalOptionsViewholder = generalOptionsViewholder;
    this.getZipcodeForCampaign = getZipcodeForCampaign;
    this.goalAmountOnEditPage = goalAmountOnEditPage;
    this.fennotroLinkTextOnEditPage = fennotroLinkTextOnEditPage;
    this.linkIsLiveContainer = linkIsLiveContainer;
    this.linkIsLiveIcon = linkIsLiveIcon;
    this.linkIsLiveText = linkIsLiveText;
    this.liveLinkHolder = liveLinkHolder;
    this.locationHolderEdit = locationHolderEdit;
    this.manageThankyouVideoEdit = manageThankyouVideoEdit;
    this.publicCommentViewholder = publicCommentViewholder;
    this.resetStartDateButton = resetStartDateButton;
    this.rewardsHolder = rewardsHolder;
    this.rewardsTextHolder = rewardsTextHolder;
    this.seeMoreButtonEdit = seeMoreButtonEdit;
    this.settingsLabelOnEditScreen = settingsLabelOnEditScreen;
    this.startDateHolder = startDateHolder;
    this.startDateOnEdit = startDateOnEdit;
    this.startDateOnEditPageEntryField = startDateOnEditPageEntryField;
    this.thankYouVideoHolderEdit = thankYouVideoHolderEdit;
    this.thankYouVideoOnEdit = thankYouVideoOnEdit;
    this.themeOnEditDropdown = themeOnEditDropdown;
    this.themeOnEditLabel = themeOnEditLabel;
    this.themeTypeContainerEdit = themeTypeContainerEdit;
    this.titleTextOnEditPage = titleTextOnEditPage;
  }

  /**
   * Implements ViewBinding's getRoot with the narrower NestedScrollView return type, so callers
   * can use scroll view methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static IaFragmentEditOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaFragmentEditOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says: the parent, if any, only lets the inflater
    // build layout params for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.ia_fragment_edit_overview, parent, false);
    // With attachToParent true the parent must not be null, since addView is called on it
    // directly; the root is added before bind runs, so a missing view still throws after the root
    // is already inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not the parent, so lookups stay within this layout even
    // when the parent holds other views.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a NestedScrollView containing every required ID, and
   * either returns a fully filled binding or throws; it never returns a partial one.
   */
  @NonNull
  public static IaFragmentEditOverviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that could not be found.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried;
    // the block ends in a return, so the code after it runs only on failure.
    missingId: {
      // Assigning id before the lookup is what makes a break report the right view; moving it
      // below the null check would make a failure report the previous ID.
      id = R.id.add_rewards_button;
      // findChildViewById searches the views beneath rootView, not rootView itself, and its
      // generic result is cast to the declared type at this assignment, so a view of the wrong
      // class under this ID throws ClassCastException instead of reaching the null check.
      MaterialTextView addRewardsButton = ViewBindings.findChildViewById(rootView, id);
      if (addRewardsButton == null) {
        break missingId;
      }

      id = R.id.campaign_auto_fb_post;
      MaterialTextView campaignAutoFbPost = ViewBindings.findChildViewById(rootView, id);
      if (campaignAutoFbPost == null) {
        break missingId;
      }

      id = R.id.campaign_delete_button;
      MaterialTextView campaignDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (campaignDeleteButton == null) {
        break missingId;
      }

      // Example: if both campaign_display and theme_on_edit_label are missing, this fourth lookup
      // fails first, so the exception names campaign_display and the later lookups never run.
      id = R.id.campaign_display;
      MaterialTextView campaignDisplay = ViewBindings.findChildViewById(rootView, id);
      if (campaignDisplay == null) {
        break missingId;
      }

      id = R.id.campaign_donations;
      MaterialTextView campaignDonations = ViewBindings.findChildViewById(rootView, id);
      if (campaignDonations == null) {
        break missingId;
      }

      id = R.id.campaign_donations_comments;
      MaterialTextView campaignDonationsComments = ViewBindings.findChildViewById(rootView, id);
      if (campaignDonationsComments == null) {
        break missingId;
      }

      id = R.id.campaign_public_comments;
      MaterialTextView campaignPublicComments = ViewBindings.findChildViewById(rootView, id);
      if (campaignPublicComments == null) {
        break missingId;
      }

      id = R.id.categories_on_edit_dropdown;
      Spinner categoriesOnEditDropdown = ViewBindings.findChildViewById(rootView, id);
      if (categoriesOnEditDropdown == null) {
        break missingId;
      }

      id = R.id.category_on_edit_label;
      MaterialTextView categoryOnEditLabel = ViewBindings.findChildViewById(rootView, id);
      if (categoryOnEditLabel == null) {
        break missingId;
      }

      id = R.id.complete_campaign_location_header;
      TextInputEditText completeCampaignLocationHeader = ViewBindings.findChildViewById(rootView, id);
      if (completeCampaignLocationHeader == null) {
        break missingId;
      }

      id = R.id.created_label_thankyou_video_edit;
      MaterialTextView createdLabelThankyouVideoEdit = ViewBindings.findChildViewById(rootView, id);
      if (createdLabelThankyouVideoEdit == null) {
        break missingId;
      }

      id = R.id.currency_code_holder_edit_page;
      MaterialTextView currencyCodeHolderEditPage = ViewBindings.findChildViewById(rootView, id);
      if (currencyCodeHolderEditPage == null) {
        break missingId;
      }

      // The switch lookups run back to back, so if several switches are absent the message still
      // names only the first of them in this order.
      id = R.id.enable_auto_fb_post;
      SwitchMaterial enableAutoFbPost = ViewBindings.findChildViewById(rootView, id);
      if (enableAutoFbPost == null) {
        break missingId;
      }

      id = R.id.enable_donations;
      SwitchMaterial enableDonations = ViewBindings.findChildViewById(rootView, id);
      if (enableDonations == null) {
        break missingId;
      }

      id = R.id.enable_donations_comments;
      SwitchMaterial enableDonationsComments = ViewBindings.findChildViewById(rootView, id);
      if (enableDonationsComments == null) {
        break missingId;
      }

      id = R.id.enable_fennotro_display;
      SwitchMaterial enableFennotroDisplay = ViewBindings.findChildViewById(rootView, id);
      if (enableFennotroDisplay == null) {
        break missingId;
      }

      id = R.id.enable_public_comments;
      SwitchMaterial enablePublicComments = ViewBindings.findChildViewById(rootView, id);
      if (enablePublicComments == null) {
        break missingId;
      }

      id = R.id.general_options_viewholder;
      LinearLayout generalOptionsViewholder = ViewBindings.findChildViewById(rootView, id);
      if (generalOptionsViewholder == null) {
        break missingId;
      }

      id = R.id.get_zipcode_for_campaign;
      ImageView getZipcodeForCampaign = ViewBindings.findChildViewById(rootView, id);
      if (getZipcodeForCampaign == null) {
        break missingId;
      }

      id = R.id.goal_amount_on_edit_page;
      TextInputEditText goalAmountOnEditPage = ViewBindings.findChildViewById(rootView, id);
      if (goalAmountOnEditPage == null) {
        break missingId;
      }

      id = R.id.fennotro_link_text_on_edit_page;
      TextInputEditText fennotroLinkTextOnEditPage = ViewBindings.findChildViewById(rootView, id);
      if (fennotroLinkTextOnEditPage == null) {
        break missingId;
      }

      id = R.id.link_is_live_container;
      ConstraintLayout linkIsLiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (linkIsLiveContainer == null) {
        break missingId;
      }

      id = R.id.link_is_live_icon;
      ImageView linkIsLiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (linkIsLiveIcon == null) {
        break missingId;
      }

      id = R.id.link_is_live_text;
      MaterialTextView linkIsLiveText = ViewBindings.findChildViewById(rootView, id);
      if (linkIsLiveText == null) {
        break missingId;
      }

      // R.id.liveLinkHolder is camelCase, unlike its neighbours; the lookup depends on the exact
      // resource name, so renaming the ID in the layout breaks this reference at compile time.
      id = R.id.liveLinkHolder;
      MaterialTextView liveLinkHolder = ViewBindings.findChildViewById(rootView, id);
      if (liveLinkHolder == null) {
        break missingId;
      }

      id = R.id.location_holder_edit;
      TextInputLayout locationHolderEdit = ViewBindings.findChildViewById(rootView, id);
      if (locationHolderEdit == null) {
        break missingId;
      }

      id = R.id.manage_thankyou_video_edit;
      MaterialTextView manageThankyouVideoEdit = ViewBindings.findChildViewById(rootView, id);
      if (manageThankyouVideoEdit == null) {
        break missingId;
      }

      id = R.id.public_comment_viewholder;
      ConstraintLayout publicCommentViewholder = ViewBindings.findChildViewById(rootView, id);
      if (publicCommentViewholder == null) {
        break missingId;
      }

      id = R.id.reset_start_date_button;
      MaterialTextView resetStartDateButton = ViewBindings.findChildViewById(rootView, id);
      if (resetStartDateButton == null) {
        break missingId;
      }

      id = R.id.rewards_holder;
      ConstraintLayout rewardsHolder = ViewBindings.findChildViewById(rootView, id);
      if (rewardsHolder == null) {
        break missingId;
      }

      id = R.id.rewards_text_holder;
      MaterialTextView rewardsTextHolder = ViewBindings.findChildViewById(rootView, id);
      if (rewardsTextHolder == null) {
        break missingId;
      }

      id = R.id.see_more_button_edit;
      CardView seeMoreButtonEdit = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreButtonEdit == null) {
        break missingId;
      }

      id = R.id.settings_label_on_edit_screen;
      MaterialTextView settingsLabelOnEditScreen = ViewBindings.findChildViewById(rootView, id);
      if (settingsLabelOnEditScreen == null) {
        break missingId;
      }

      id = R.id.start_date_holder;
      ConstraintLayout startDateHolder = ViewBindings.findChildViewById(rootView, id);
      if (startDateHolder == null) {
        break missingId;
      }

      id = R.id.start_date_on_edit;
      MaterialTextView startDateOnEdit = ViewBindings.findChildViewById(rootView, id);
      if (startDateOnEdit == null) {
        break missingId;
      }

      id = R.id.start_date_on_edit_page_entry_field;
      MaterialTextView startDateOnEditPageEntryField = ViewBindings.findChildViewById(rootView, id);
      if (startDateOnEditPageEntryField == null) {
        break missingId;
      }

      id = R.id.thank_you_video_holder_edit;
      ConstraintLayout thankYouVideoHolderEdit = ViewBindings.findChildViewById(rootView, id);
      if (thankYouVideoHolderEdit == null) {
        break missingId;
      }

      id = R.id.thank_you_video_on_edit;
      MaterialTextView thankYouVideoOnEdit = ViewBindings.findChildViewById(rootView, id);
      if (thankYouVideoOnEdit == null) {
        break missingId;
      }

      id = R.id.theme_on_edit_dropdown;
      Spinner themeOnEditDropdown = ViewBindings.findChildViewById(rootView, id);
      if (themeOnEditDropdown == null) {
        break missingId;
      }

      id = R.id.theme_on_edit_label;
      MaterialTextView themeOnEditLabel = ViewBindings.findChildViewById(rootView, id);
      if (themeOnEditLabel == null) {
        break missingId;
      }

      id = R.id.theme_type_container_edit;
      ConstraintLayout themeTypeContainerEdit = ViewBindings.findChildViewById(rootView, id);
      if (themeTypeContainerEdit == null) {
        break missingId;
      }

      // Last of the 42 lookups; getting past this null check means every required view was found.
      id = R.id.title_text_on_edit_page;
      TextInputEditText titleTextOnEditPage = ViewBindings.findChildViewById(rootView, id);
      if (titleTextOnEditPage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a NestedScrollView, and only
      // after all lookups have passed. Arguments must follow the constructor's parameter order
      // exactly: many share the MaterialTextView type, so a swap would still compile but wire the
      // wrong view to a field.
      return new IaFragmentEditOverviewBinding((NestedScrollView) rootView, addRewardsButton,
          campaignAutoFbPost, campaignDeleteButton, campaignDisplay, campaignDonations,
          campaignDonationsComments, campaignPublicComments, categoriesOnEditDropdown,
          categoryOnEditLabel, completeCampaignLocationHeader, createdLabelThankyouVideoEdit,
          currencyCodeHolderEditPage, enableAutoFbPost, enableDonations, enableDonationsComments,
          enableFennotroDisplay, enablePublicComments, generalOptionsViewholder,
          getZipcodeForCampaign, goalAmountOnEditPage, fennotroLinkTextOnEditPage,
          linkIsLiveContainer, linkIsLiveIcon, linkIsLiveText, liveLinkHolder, locationHolderEdit,
          manageThankyouVideoEdit, publicCommentViewholder, resetStartDateButton, rewardsHolder,
          rewardsTextHolder, seeMoreButtonEdit, settingsLabelOnEditScreen, startDateHolder,
          startDateOnEdit, startDateOnEditPageEntryField, thankYouVideoHolderEdit,
          thankYouVideoOnEdit, themeOnEditDropdown, themeOnEditLabel, themeTypeContainerEdit,
          titleTextOnEditPage);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message, and throws Resources.NotFoundException if these resources do not know that
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying only the first absent ID, so
    // fixing one ID in the layout can reveal the next missing one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
