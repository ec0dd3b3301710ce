/*
 * Binds the activity_fundraiser_create_beneficiary layout under a ConstraintLayout root. The bound
 * views are an included app bar, three card containers with their icons, card titles and a page
 * title. inflate builds the tree and passes the root to bind. bind looks up eleven ids in a fixed
 * order, wrapping the app bar's view in ComponentAppBarBinding, and constructs the object only if
 * none is missing. Every field is assigned once, so callers attach listeners or set content
 * through them and show getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * @noinspection ALL
 */
public final class ActivityFundraiserCreateBeneficiaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComponentAppBarBinding appbar;

  @NonNull
  public final LinearLayout layoutCharityCard;

  @NonNull
  public final LinearLayout layoutPersonalCard;

  @NonNull
  public final LinearLayout layoutSomeoneElseCard;

  @NonNull
  public final MaterialTextView nonprofitCardTitle;

  @NonNull
  public final ImageView nonprofitIcon;

  @NonNull
  public final MaterialTextView personalCardTitle;

  @NonNull
  public final MaterialTextView personalCardTitle2;

  @NonNull
  public final ImageView personalIcon;

  @NonNull
  public final ImageView someoneElseIcon;

  @NonNull
  public final MaterialTextView storyPageTitle;

  private ActivityFundraiserCreateBeneficiaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentAppBarBinding appbar, @NonNull LinearLayout layoutCharityCard,
      @NonNull LinearLayout layoutPersonalCard, @NonNull LinearLayout layoutSomeoneElseCard,
      @NonNull MaterialTextView nonprofitCardTitle, @NonNull ImageView nonprofitIcon,
      @NonNull MaterialTextView personalCardTitle,
      @NonNull MaterialTextView personalCardTitle2, @NonNull ImageView personalIcon,
      @NonNull ImageView someoneElseIcon, @NonNull MaterialTextView storyPageTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.layoutCharityCard = layoutCharityCard;
    this.layoutPersonalCard = layoutPersonalCard;
    this.layoutSomeoneElseCard = layoutSomeoneElseCard;
    this.nonprofitCardTitle = nonprofitCardTitle;
    this.nonprofitIcon = nonprofitIcon;
    this.personalCardTitle = personalCardTitle;
    this.personalCardTitle2 = personalCardTitle2;
    this.personalIcon = personalIcon;
    this.someoneElseIcon = someoneElseIcon;
    this.storyPageTitle = storyPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFundraiserCreateBeneficiaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundraiserCreateBeneficiaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; parent only resolves layout params. The addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fundraiser_create_beneficiary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFundraiserCreateBeneficiaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The app bar is located as a plain View, then wrapped; the wrapped binding, not the view,
      // is what the field stores.
      ComponentAppBarBinding binding_appbar = ComponentAppBarBinding.bind(appbar);

      id = R.id.layout_charity_card;
      LinearLayout layoutCharityCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCharityCard == null) {
        break missingId;
      }

      id = R.id.layout_personal_card;
      LinearLayout layoutPersonalCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonalCard == null) {
        break missingId;
      }

      id = R.id.layout_someone_else_card;
      LinearLayout layoutSomeoneElseCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutSomeoneElseCard == null) {
        break missingId;
      }

      id = R.id.nonprofit_card_title;
      MaterialTextView nonprofitCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (nonprofitCardTitle == null) {
        break missingId;
      }

      id = R.id.nonprofit_icon;
      ImageView nonprofitIcon = ViewBindings.findChildViewById(rootView, id);
      if (nonprofitIcon == null) {
        break missingId;
      }

      id = R.id.personal_card_title;
      MaterialTextView personalCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalCardTitle == null) {
        break missingId;
      }

      id = R.id.personal_card_title2;
      MaterialTextView personalCardTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (personalCardTitle2 == null) {
        break missingId;
      }

      id = R.id.personal_icon;
      ImageView personalIcon = ViewBindings.findChildViewById(rootView, id);
      if (personalIcon == null) {
        break missingId;
      }

      id = R.id.someone_else_icon;
      ImageView someoneElseIcon = ViewBindings.findChildViewById(rootView, id);
      if (someoneElseIcon == null) {
        break missingId;
      }

      id = R.id.story_page_title;
      MaterialTextView storyPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (storyPageTitle == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed; the root cast is the final check before the
      // object exists.
      return new ActivityFundraiserCreateBeneficiaryBinding((ConstraintLayout) rootView,
          binding_appbar, layoutCharityCard, layoutPersonalCard, layoutSomeoneElseCard,
          nonprofitCardTitle, nonprofitIcon, personalCardTitle, personalCardTitle2, personalIcon,
          someoneElseIcon, storyPageTitle);
    }
    // Only the first missing id in lookup order is reported. For example, if personal_icon is
    // absent, the exception names it, and someone_else_icon and story_page_title are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
