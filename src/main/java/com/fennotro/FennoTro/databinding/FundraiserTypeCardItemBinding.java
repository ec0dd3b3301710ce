/*
 * Binds the fundraiser type card layout to typed fields, so callers can reach its title,
 * description, icon, video player, button and other children without looking them up. A caller
 * either inflates the layout with an inflate method or passes an existing root to bind. Both paths
 * end in bind, which finds every required child by id and throws when one is absent. The built
 * object keeps the root and eight children in final fields, set once by the private constructor.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FundraiserTypeCardItemBinding implements ViewBinding {
  /**
   * Holds the root of the layout. bind casts the given view to ConstraintLayout, so a root of any
   * other type fails with ClassCastException, but only after all lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCardContainer;

  @NonNull
  public final FrameLayout fundraiserTypeCardItemBetaTag;

  @NonNull
  public final MaterialTextView fundraiserTypeCardItemDescription;

  @NonNull
  public final MaterialButton fundraiserTypeCardItemGetStartedButton;

  @NonNull
  public final ImageView fundraiserTypeCardItemIcon;

  @NonNull
  public final PlayerView fundraiserTypeCardItemPlayerView;

  @NonNull
  public final MaterialTextView fundraiserTypeCardItemTitle;

  @NonNull
  public final CardView fundraiserTypeRecordVideoCard;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FundraiserTypeCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCardContainer,
      @NonNull FrameLayout fundraiserTypeCardItemBetaTag,
      @NonNull MaterialTextView fundraiserTypeCardItemDescription,
      @NonNull MaterialButton fundraiserTypeCardItemGetStartedButton,
      @NonNull ImageView fundraiserTypeCardItemIcon, @NonNull PlayerView fundraiserTypeCardItemPlayerView,
      @NonNull MaterialTextView fundraiserTypeCardItemTitle,
      @NonNull CardView fundraiserTypeRecordVideoCard) {
    this.rootView = rootView;
    this.clCardContainer = clCardContainer;
    this.fundraiserTypeCardItemBetaTag = fundraiserTypeCardItemBetaTag;
    this.fundraiserTypeCardItemDescription = fundraiserTypeCardItemDescription;
    this.fundraiserTypeCardItemGetStartedButton = fundraiserTypeCardItemGetStartedButton;
    this.fundraiserTypeCardItemIcon = fundraiserTypeCardItemIcon;
    this.fundraiserTypeCardItemPlayerView = fundraiserTypeCardItemPlayerView;
    this.fundraiserTypeCardItemTitle = fundraiserTypeCardItemTitle;
    this.fundraiserTypeRecordVideoCard = fundraiserTypeRecordVideoCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays unattached and the container layout params its XML
   * asks for are not created.
   */
  @NonNull
  public static FundraiserTypeCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundraiserTypeCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is left to the addView step below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fundraiser_type_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks a child throws from bind even after the
    // root was already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FundraiserTypeCardItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the child that was not
    // found. For example, if both the description and the title are absent, the description is
    // reported because it is checked first.
    missingId: {
      id = R.id.clCardContainer;
      ConstraintLayout clCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (clCardContainer == null) {
        break missingId;
      }

      id = R.id.fundraiser_type_card_item_beta_tag;
      FrameLayout fundraiserTypeCardItemBetaTag = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserTypeCardItemBetaTag == null) {
        break missingId;
      }

      id = R.id.fundraiser_type_card_item_description;
      MaterialTextView fundraiserTypeCardItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserTypeCardItemDescription == null) {
        break missingId;
      }

      id = R.id.fundraiser_type_card_item_get_started_button;
      MaterialButton fundraiserTypeCardItemGetStartedButton = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserTypeCardItemGetStartedButton == null) {
        break missingId;
      }

      id = R.id.fundraiser_type_card_item_icon;
      ImageView fundraiserTypeCardItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserTypeCardItemIcon == null) {
        break missingId;
      }

      id = R.id.fundraiser_type_card_item_player_view;
      PlayerView fundraiserTypeCardItemPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserTypeCardItemPlayerView == null) {
        break missingId;
      }

      id = R.id.fundraiser_type_card_item_title;
      MaterialTextView fundraiserTypeCardItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserTypeCardItemTitle == null) {
        break missingId;
      }

      id = R.id.fundraiser_type_record_video_card;
      CardView fundraiserTypeRecordVideoCard = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserTypeRecordVideoCard == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view, so every field the constructor receives
      // is non-null.
      return new FundraiserTypeCardItemBinding((ConstraintLayout) rootView, clCardContainer,
          fundraiserTypeCardItemBetaTag, fundraiserTypeCardItemDescription,
          fundraiserTypeCardItemGetStartedButton, fundraiserTypeCardItemIcon,
          fundraiserTypeCardItemPlayerView, fundraiserTypeCardItemTitle,
          fundraiserTypeRecordVideoCard);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
