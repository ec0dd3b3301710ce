/*
 * Holds typed references to the views of the initial fundraiser creation page, whose root is a
 * ConstraintLayout: an app bar, three card layouts, three title texts, three icons and a page
 * title. inflate creates the layout and passes its root to bind; bind can also be called on a root
 * inflated elsewhere. bind resolves eleven ids one after another, stops at the first one not found
 * and throws with that id's resource name, so every field of a built instance is non-null.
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

public final class ActivityFundraiserCreateInitialPageBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, so a root of another type
   * fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding over the app bar's child views, rather than the bare view.
   */
  @NonNull
  public final ComponentAppBarBinding appbar;

  /**
   * This class only holds the three card containers; it sets no listeners or state on them or on
   * any other view.
   */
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

  /**
   * A second title text bound from personal_card_title2, kept apart from personalCardTitle; both
   * must exist for bind to succeed.
   */
  @NonNull
  public final MaterialTextView personalCardTitle2;

  @NonNull
  public final ImageView personalIcon;

  @NonNull
  public final ImageView someoneElseIcon;

  @NonNull
  public final MaterialTextView storyPageTitle;

  /**
   * Private; its only caller is bind, which calls it after all eleven views were found, so none of
   * the arguments is null.
   */
  private ActivityFundraiserCreateInitialPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentAppBarBinding appbar, @NonNull LinearLayout layoutCharityCard,
      @NonNull LinearLayout layoutPersonalCard, @NonNull LinearLayout layoutSomeoneElseCard,
      @NonNull MaterialTextView nonprofitCardTitle, @NonNull ImageView nonprofitIcon,
      @NonNull MaterialTextView personalCardTitle, @NonNull MaterialTextView personalCardTitle2,
      @NonNull ImageView personalIcon, @NonNull ImageView someoneElseIcon,
      @NonNull MaterialTextView storyPageTitle) {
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
  public static ActivityFundraiserCreateInitialPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundraiserCreateInitialPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, because attaching would return the parent instead of
    // the new root that bind needs. A given parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_fundraiser_create_initial_page, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFundraiserCreateInitialPageBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id still in "id".
    int id;
    missingId: {
      // Each id is checked right after its lookup, in this fixed order, so with several views
      // missing the message names the first of them, starting with the app bar.
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Wraps the found app bar view in its own binding before the card lookups continue.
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

      // Icons and titles are searched across the whole tree below rootView, not inside a
      // particular card, so their place in the layout can change without changing this method.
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

      // Reached only when none of the eleven lookups broke out.
      return new ActivityFundraiserCreateInitialPageBinding((ConstraintLayout) rootView,
          binding_appbar, layoutCharityCard, layoutPersonalCard, layoutSomeoneElseCard,
          nonprofitCardTitle, nonprofitIcon, personalCardTitle, personalCardTitle2, personalIcon,
          someoneElseIcon, storyPageTitle);
    }
    // Resolves the failing id to its resource name for the message. For example, a missing page
    // title gives a message ending in id/story_page_title.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
