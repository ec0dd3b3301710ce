/*
 * Binds the fragment_fundraiser_create_detail layout, a ScrollView root holding thirty typed child
 * views: text labels, the app's own input components for category, location and amount, a currency
 * Spinner, a service-date switch and several plain View fields. Callers reach it through an
 * inflate overload or by calling bind on a root that is already inflated, and both paths end in
 * bind. bind resolves the children in a fixed order and builds the instance only when all of them
 * exist. The first id that resolves to nothing aborts the chain and is reported by name in a
 * NullPointerException, so the ids after it are never looked up.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.components.AutoCompleteDropDownComponent;
import com.FennoTro.FennoTro.components.CustomTextInputLayoutComponent;
import com.FennoTro.FennoTro.components.EditTextLocationComponent;
import com.FennoTro.FennoTro.components.GFMCurrencyEditText;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentFundraiserCreateDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * One of three CustomTextInputLayoutComponent fields, with fundraiserAmountLayout and
   * locationLayout; the view under each id must be that class or a subclass, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final CustomTextInputLayoutComponent categoryLayout;

  @NonNull
  public final LinearLayout currentLocationButton;

  /**
   * Declared as plain View, like the other position-helper fields, so any widget class under its
   * id passes; bind only checks that the id exists beneath the root.
   */
  @NonNull
  public final View currentLocationButtonPositionHelper;

  @NonNull
  public final AutoCompleteDropDownComponent editTextCategory;

  @NonNull
  public final EditTextLocationComponent editTextLocation;

  /**
   * Typed as GFMCurrencyEditText, so the fundraiser_amount view in the layout must be an instance
   * of it for bind to succeed.
   */
  @NonNull
  public final GFMCurrencyEditText fundraiserAmount;

  @NonNull
  public final MaterialTextView fundraiserAmountCharityMessage;

  @NonNull
  public final MaterialTextView fundraiserAmountHint;

  @NonNull
  public final View fundraiserAmountHintPositionHelper;

  @NonNull
  public final CustomTextInputLayoutComponent fundraiserAmountLayout;

  @NonNull
  public final MaterialTextView fundraiserAmountTitle;

  @NonNull
  public final View fundraiserAmountTitlePositionHelper;

  /**
   * Shares its id name with the field of the same name in the confirm binding; each binding
   * resolves it under its own root, so the two fields point at views from separate inflations.
   */
  @NonNull
  public final ConstraintLayout fundraiserCharityCard;

  @NonNull
  public final MaterialTextView fundraiserCharityCardTitle;

  /**
   * The Spinner under fundraiser_currency_picker; the binding does not touch its adapter or
   * selection, which stay as the layout defines them.
   */
  @NonNull
  public final Spinner fundraiserCurrencyPicker;

  @NonNull
  public final LinearLayout fundraiserLayoutMessage;

  @NonNull
  public final View fundraiserLocationTitlePositionHelper;

  @NonNull
  public final MaterialTextView fundraiserStoryServiceDate;

  @NonNull
  public final LinearLayout fundraiserStoryServiceDateContainer;

  /**
   * The SwitchMaterial under fundraiser_story_service_date_toggle; the binding attaches no
   * listener or state to it.
   */
  @NonNull
  public final SwitchMaterial fundraiserStoryServiceDateToggle;

  @NonNull
  public final MaterialTextView fundraiserTitle;

  @NonNull
  public final ImageView imageViewCurrentLocationIcon;

  @NonNull
  public final CustomTextInputLayoutComponent locationLayout;

  @NonNull
  public final MaterialTextView organizationDescriptionDetail;

  @NonNull
  public final ImageView organizationImageDetail;

  @NonNull
  public final MaterialTextView organizationTitleDetail;

  @NonNull
  public final MaterialTextView textViewCurrentLocationDescription;

  @NonNull
  public final MaterialTextView textViewFundraiserDescription;

  @NonNull
  public final MaterialTextView textViewKindTitle;

  @NonNull
  public final MaterialTextView textViewLocationTitle;

  /**
   * Private and called only from bind. Many parameters share a type, most often MaterialTextView,
   * so swapping two arguments in the bind call still compiles but wires the wrong views; keep that
   * call's order in step with this list.
   */
  private FragmentFundraiserCreateDetailBinding(@NonNull ScrollView rootView,
      @NonNull CustomTextInputLayoutComponent categoryLayout,
      @NonNull LinearLayout currentLocationButton,
      @NonNull View currentLocationButtonPositionHelper,
      @NonNull AutoCompleteDropDownComponent editTextCategory,
      @NonNull EditTextLocationComponent editTextLocation,
      @NonNull GFMCurrencyEditText fundraiserAmount,
      @NonNull MaterialTextView fundraiserAmountCharityMessage,
      @NonNull MaterialTextView fundraiserAmountHint,
      @NonNull View fundraiserAmountHintPositionHelper,
      @NonNull CustomTextInputLayoutComponent fundraiserAmountLayout,
      @NonNull MaterialTextView fundraiserAmountTitle,
      @NonNull View fundraiserAmountTitlePositionHelper,
      @NonNull ConstraintLayout fundraiserCharityCard,
      @NonNull MaterialTextView fundraiserCharityCardTitle, @NonNull Spinner fundraiserCurrencyPicker,
      @NonNull LinearLayout fundraiserLayoutMessage,
      @NonNull View fundraiserLocationTitlePositionHelper,
      @NonNull MaterialTextView fundraiserStoryServiceDate,
      @NonNull LinearLayout fundraiserStoryServiceDateContainer,
      @NonNull SwitchMaterial fundraiserStoryServiceDateToggle,
      @NonNull MaterialTextView fundraiserTitle,
      @NonNull ImageView imageViewCurrentLocationIcon,
      @NonNull CustomTextInputLayoutComponent locationLayout,
      @NonNull MaterialTextView organizationDescriptionDetail,
      @NonNull ImageView organizationImageDetail,
      @NonNull MaterialTextView organizationTitleDetail,
      @NonNull MaterialTextView textViewCurrentLocationDescription,
      @NonNull MaterialTextView textViewFundraiserDescription,
      @NonNull MaterialTextView textViewKindTitle, @NonNull MaterialTextView textViewLocationTitle) {
    this.rootView = rootView;
    this.categoryLayout = categoryLayout;
    this.currentLocationButton = currentLocationButton;
    this.currentLocationButtonPositionHelper = currentLocationButtonPositionHelper;
    this.editTextCategory = editTextCategory;
    this.editTextLocation = editTextLocation;
    this.fundraiserAmount = fundraiserAmount;
    this.fundraiserAmountCharityMessage = fundraiserAmountCharityMessage;
    this.fundraiserAmountHint = fundraiserAmountHint;
    this.fundraiserAmountHintPositionHelper = fundraiserAmountHintPositionHelper;
    this.fundraiserAmountLayout = fundraiserAmountLayout;
    this.fundraiserAmountTitle = fundraiserAmountTitle;
    this.fundraiserAmountTitlePositionHelper = fundraiserAmountTitlePositionHelper;
    this.fundraiserCharityCard = fundraiserCharityCard;
    this.fundraiserCharityCardTitle = fundraiserCharityCardTitle;
    this.fundraiserCurrencyPicker = fundraiserCurrencyPicker;
    this.fundraiserLayoutMessage = fundraiserLayoutMessage;
    this.fundraiserLocationTitlePositionHelper = fundraiserLocationTitlePositionHelper;
    this.fundraiserStoryServiceDate = fundraiserStoryServiceDate;
    this.fundraiserStoryServiceDateContainer = fundraiserStoryServiceDateContainer;
    this.fundraiserStoryServiceDateToggle = fundraiserStoryServiceDateToggle;
    this.fundraiserTitle = fundraiserTitle;
    this.imageViewCurrentLocationIcon = imageViewCurrentLocationIcon;
    this.locationLayout = locationLayout;
    this.organizationDescriptionDetail = organizationDescriptionDetail;
    this.organizationImageDetail = organizationImageDetail;
    this.organizationTitleDetail = organizationTitleDetail;
    this.textViewCurrentLocationDescription = textViewCurrentLocationDescription;
    this.textViewFundraiserDescription = textViewFundraiserDescription;
    this.textViewKindTitle = textViewKindTitle;
    this.textViewLocationTitle = textViewLocationTitle;
  }

  /**
   * Returns the ScrollView that bind cast from its argument, narrowing the View return type of
   * ViewBinding.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and does not attach, so the caller must place getRoot() in a container.
   */
  @NonNull
  public static FragmentFundraiserCreateDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFundraiserCreateDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent supply layout parameters for the root without
    // adding it; the addView below does the attaching, which is why attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_fundraiser_create_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after attaching, so a failed bind throws with the root already added to the
    // parent.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, including one a fragment already holds; rootView
   * must be the layout's ScrollView root, and every id below must be found under it.
   */
  @NonNull
  public static FragmentFundraiserCreateDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Labeled block: each break leaves it with id still set to the failing lookup, skipping the
    // return and falling into the throw; a full pass returns from inside and never reaches the
    // code after the block.
    missingId: {
      id = R.id.category_layout;
      // findChildViewById returns null when nothing under rootView carries the id; the target type
      // is inferred from the variable, so a view of another class throws ClassCastException here
      // rather than giving null.
      CustomTextInputLayoutComponent categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.current_location_button;
      LinearLayout currentLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationButton == null) {
        break missingId;
      }

      id = R.id.current_location_button_position_helper;
      // A plain View target accepts any widget, so for the helper ids only presence is checked.
      View currentLocationButtonPositionHelper = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationButtonPositionHelper == null) {
        break missingId;
      }

      id = R.id.edit_text_category;
      AutoCompleteDropDownComponent editTextCategory = ViewBindings.findChildViewById(rootView, id);
      if (editTextCategory == null) {
        break missingId;
      }

      id = R.id.edit_text_location;
      EditTextLocationComponent editTextLocation = ViewBindings.findChildViewById(rootView, id);
      if (editTextLocation == null) {
        break missingId;
      }

      id = R.id.fundraiser_amount;
      // The inferred cast to GFMCurrencyEditText fails with ClassCastException if the layout
      // replaces this view with a plain EditText.
      GFMCurrencyEditText fundraiserAmount = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserAmount == null) {
        break missingId;
      }

      id = R.id.fundraiser_amount_charity_message;
      MaterialTextView fundraiserAmountCharityMessage = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserAmountCharityMessage == null) {
        break missingId;
      }

      id = R.id.fundraiser_amount_hint;
      MaterialTextView fundraiserAmountHint = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserAmountHint == null) {
        break missingId;
      }

      id = R.id.fundraiser_amount_hint_position_helper;
      View fundraiserAmountHintPositionHelper = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserAmountHintPositionHelper == null) {
        break missingId;
      }

      id = R.id.fundraiser_amount_layout;
      CustomTextInputLayoutComponent fundraiserAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserAmountLayout == null) {
        break missingId;
      }

      id = R.id.fundraiser_amount_title;
      MaterialTextView fundraiserAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserAmountTitle == null) {
        break missingId;
      }

      id = R.id.fundraiser_amount_title_position_helper;
      View fundraiserAmountTitlePositionHelper = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserAmountTitlePositionHelper == null) {
        break missingId;
      }

      id = R.id.fundraiser_charity_card;
      ConstraintLayout fundraiserCharityCard = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserCharityCard == null) {
        break missingId;
      }

      id = R.id.fundraiser_charity_card_title;
      MaterialTextView fundraiserCharityCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserCharityCardTitle == null) {
        break missingId;
      }

      id = R.id.fundraiser_currency_picker;
      // The lookup order decides which id gets reported: if both this id and a later one are
      // absent, only fundraiser_currency_picker appears in the exception.
      Spinner fundraiserCurrencyPicker = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserCurrencyPicker == null) {
        break missingId;
      }

      id = R.id.fundraiser_layout_message;
      LinearLayout fundraiserLayoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserLayoutMessage == null) {
        break missingId;
      }

      id = R.id.fundraiser_location_title_position_helper;
      View fundraiserLocationTitlePositionHelper = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserLocationTitlePositionHelper == null) {
        break missingId;
      }

      id = R.id.fundraiser_story_service_date;
      MaterialTextView fundraiserStoryServiceDate = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserStoryServiceDate == null) {
        break missingId;
      }

      id = R.id.fundraiser_story_service_date_container;
      LinearLayout fundraiserStoryServiceDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserStoryServiceDateContainer == null) {
        break missingId;
      }

      id = R.id.fundraiser_story_service_date_toggle;
      SwitchMaterial fundraiserStoryServiceDateToggle = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserStoryServiceDateToggle == null) {
        break missingId;
      }

      id = R.id.fundraiser_title;
      MaterialTextView fundraiserTitle = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserTitle == null) {
        break missingId;
      }

      id = R.id.image_view_current_location_icon;
      ImageView imageViewCurrentLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCurrentLocationIcon == null) {
        break missingId;
      }

      id = R.id.location_layout;
      CustomTextInputLayoutComponent locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.organization_description_detail;
      MaterialTextView organizationDescriptionDetail = ViewBindings.findChildViewById(rootView, id);
      if (organizationDescriptionDetail == null) {
        break missingId;
      }

      id = R.id.organization_image_detail;
      ImageView organizationImageDetail = ViewBindings.findChildViewById(rootView, id);
      if (organizationImageDetail == null) {
        break missingId;
      }

      id = R.id.organization_title_detail;
      MaterialTextView organizationTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (organizationTitleDetail == null) {
        break missingId;
      }

      id = R.id.text_view_current_location_description;
      MaterialTextView textViewCurrentLocationDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrentLocationDescription == null) {
        break missingId;
      }

      id = R.id.text_view_fundraiser_description;
      MaterialTextView textViewFundraiserDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewFundraiserDescription == null) {
        break missingId;
      }

      id = R.id.text_view_kind_title;
      MaterialTextView textViewKindTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewKindTitle == null) {
        break missingId;
      }

      id = R.id.text_view_location_title;
      MaterialTextView textViewLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocationTitle == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded; the cast of rootView to ScrollView throws
      // ClassCastException if bind was given some other root view.
      return new FragmentFundraiserCreateDetailBinding((ScrollView) rootView, categoryLayout,
          currentLocationButton, currentLocationButtonPositionHelper, editTextCategory,
          editTextLocation, fundraiserAmount, fundraiserAmountCharityMessage, fundraiserAmountHint,
          fundraiserAmountHintPositionHelper, fundraiserAmountLayout, fundraiserAmountTitle,
          fundraiserAmountTitlePositionHelper, fundraiserCharityCard, fundraiserCharityCardTitle,
          fundraiserCurrencyPicker, fundraiserLayoutMessage, fundraiserLocationTitlePositionHelper,
          fundraiserStoryServiceDate, fundraiserStoryServiceDateContainer,
          fundraiserStoryServiceDateToggle, fundraiserTitle, imageViewCurrentLocationIcon,
          locationLayout, organizationDescriptionDetail, organizationImageDetail,
          organizationTitleDetail, textViewCurrentLocationDescription,
          textViewFundraiserDescription, textViewKindTitle, textViewLocationTitle);
    }
    // Turns the id left by the failed step into its resource name; for example, an absent
    // location_layout gives a name ending in id/location_layout instead of a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    // A caller that hits a layout mismatch sees a NullPointerException for an absent id, not a
    // resource or cast exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
