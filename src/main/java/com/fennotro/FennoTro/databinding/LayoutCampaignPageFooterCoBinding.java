/*
 * Binds the Co button row of the campaign footer to typed fields: inflate builds the layout and
 * passes its root to bind, which looks up eighteen child views in a fixed order and hands them
 * with the root to the private constructor. The root fills both rootView and buttonsContainerCo.
 * Lookups search only below this root, so ids that recur in the Team row resolve to this row's own
 * views. The first missing view ends bind with a NullPointerException naming it.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Implements ViewBinding, so the ConstraintLayout root can be fetched through that interface's
 * getRoot.
 */
@SuppressWarnings("CheckResult")
public final class LayoutCampaignPageFooterCoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * When bound from the footer binding, this is the view found there as buttons_container_co; no
   * lookup is made for it.
   */
  @NonNull
  public final ConstraintLayout buttonsContainerCo;

  @NonNull
  public final FrameLayout campaignPageFooterCoDonationsFrameLayout;

  @NonNull
  public final ImageView campaignPageFooterCoDonationsImage;

  @NonNull
  public final LinearLayout campaignPageFooterCoDonationsLayout;

  @NonNull
  public final MaterialTextView campaignPageFooterCoDonationsText;

  /**
   * Held as plain View, so bind accepts whatever view class the layout uses for it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final MaterialTextView editText;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgTeam;

  @NonNull
  public final ImageView imgUpdate;

  @NonNull
  public final ImageView imgWithdraw;

  /**
   * Found among the root's descendants, so it is a different view from rootView despite sharing
   * the ConstraintLayout type.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final LinearLayout teamLayout;

  @NonNull
  public final MaterialTextView teamText;

  @NonNull
  public final LinearLayout updateLayout;

  @NonNull
  public final MaterialTextView updateText;

  @NonNull
  public final LinearLayout withdrawLayout;

  @NonNull
  public final MaterialTextView withdrawText;

  /**
   * Only stores references; callers reach it through bind, which has checked each view first.
   */
  private LayoutCampaignPageFooterCoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonsContainerCo,
      @NonNull FrameLayout campaignPageFooterCoDonationsFrameLayout,
      @NonNull ImageView campaignPageFooterCoDonationsImage,
      @NonNull LinearLayout campaignPageFooterCoDonationsLayout,
      @NonNull MaterialTextView campaignPageFooterCoDonationsText, @NonNull View divider,
      @NonNull LinearLayout editLayout, @NonNull MaterialTextView editText,
      @NonNull ImageView imgEdit, @NonNull ImageView imgTeam, @NonNull ImageView imgUpdate,
      @NonNull ImageView imgWithdraw, @NonNull ConstraintLayout parentLayout,
      @NonNull LinearLayout teamLayout, @NonNull MaterialTextView teamText,
      @NonNull LinearLayout updateLayout, @NonNull MaterialTextView updateText,
      @NonNull LinearLayout withdrawLayout, @NonNull MaterialTextView withdrawText) {
    this.rootView = rootView;
    this.buttonsContainerCo = buttonsContainerCo;
    this.campaignPageFooterCoDonationsFrameLayout = campaignPageFooterCoDonationsFrameLayout;
    this.campaignPageFooterCoDonationsImage = campaignPageFooterCoDonationsImage;
    this.campaignPageFooterCoDonationsLayout = campaignPageFooterCoDonationsLayout;
    this.campaignPageFooterCoDonationsText = campaignPageFooterCoDonationsText;
    this.divider = divider;
    this.editLayout = editLayout;
    this.editText = editText;
    this.imgEdit = imgEdit;
    this.imgTeam = imgTeam;
    this.imgUpdate = imgUpdate;
    this.imgWithdraw = imgWithdraw;
    this.parentLayout = parentLayout;
    this.teamLayout = teamLayout;
    this.teamText = teamText;
    this.updateLayout = updateLayout;
    this.updateText = updateText;
    this.withdrawLayout = withdrawLayout;
    this.withdrawText = withdrawText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root gets no layout params, so its layout width and height attributes are
   * not applied until it is added to a container.
   */
  @NonNull
  public static LayoutCampaignPageFooterCoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCampaignPageFooterCoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the row's own root rather than the parent,
    // while a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_campaign_page_footer_co, parent, false);
    // parent must be non-null here, since addView is called on it; the one-argument inflate passes
    // null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCampaignPageFooterCoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another class fails with ClassCastException
      // rather than the missing-view message.
      ConstraintLayout buttonsContainerCo = (ConstraintLayout) rootView;

      // id is set before each lookup, so a break leaves it naming exactly the view that was not
      // found.
      id = R.id.campaign_page_footer_co_donations_frame_layout;
      // The generic lookup is cast to the variable's type on assignment; a view with this id but
      // another class throws ClassCastException here rather than being skipped.
      FrameLayout campaignPageFooterCoDonationsFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignPageFooterCoDonationsFrameLayout == null) {
        break missingId;
      }

      id = R.id.campaign_page_footer_co_donations_image;
      ImageView campaignPageFooterCoDonationsImage = ViewBindings.findChildViewById(rootView, id);
      if (campaignPageFooterCoDonationsImage == null) {
        break missingId;
      }

      id = R.id.campaign_page_footer_co_donations_layout;
      LinearLayout campaignPageFooterCoDonationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignPageFooterCoDonationsLayout == null) {
        break missingId;
      }

      id = R.id.campaign_page_footer_co_donations_text;
      MaterialTextView campaignPageFooterCoDonationsText = ViewBindings.findChildViewById(rootView, id);
      if (campaignPageFooterCoDonationsText == null) {
        break missingId;
      }

      // Checks run in source order: with divider and edit_layout both missing, the message names
      // divider only.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.edit_text;
      MaterialTextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // Images come after the edit pair, so with edit_text and img_edit both absent, edit_text is
      // reported.
      id = R.id.img_edit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.img_team;
      ImageView imgTeam = ViewBindings.findChildViewById(rootView, id);
      if (imgTeam == null) {
        break missingId;
      }

      id = R.id.img_update;
      ImageView imgUpdate = ViewBindings.findChildViewById(rootView, id);
      if (imgUpdate == null) {
        break missingId;
      }

      id = R.id.img_withdraw;
      ImageView imgWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (imgWithdraw == null) {
        break missingId;
      }

      // parent_layout is looked up among the root's children, so it cannot resolve to the root
      // itself even if the root carried that id.
      id = R.id.parent_layout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.team_layout;
      LinearLayout teamLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamLayout == null) {
        break missingId;
      }

      id = R.id.team_text;
      MaterialTextView teamText = ViewBindings.findChildViewById(rootView, id);
      if (teamText == null) {
        break missingId;
      }

      id = R.id.update_layout;
      LinearLayout updateLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateLayout == null) {
        break missingId;
      }

      id = R.id.update_text;
      MaterialTextView updateText = ViewBindings.findChildViewById(rootView, id);
      if (updateText == null) {
        break missingId;
      }

      id = R.id.withdraw_layout;
      LinearLayout withdrawLayout = ViewBindings.findChildViewById(rootView, id);
      if (withdrawLayout == null) {
        break missingId;
      }

      id = R.id.withdraw_text;
      MaterialTextView withdrawText = ViewBindings.findChildViewById(rootView, id);
      if (withdrawText == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed, so no partly filled binding escapes.
      return new LayoutCampaignPageFooterCoBinding((ConstraintLayout) rootView, buttonsContainerCo,
          campaignPageFooterCoDonationsFrameLayout, campaignPageFooterCoDonationsImage,
          campaignPageFooterCoDonationsLayout, campaignPageFooterCoDonationsText, divider,
          editLayout, editText, imgEdit, imgTeam, imgUpdate, imgWithdraw, parentLayout,
          teamLayout, teamText, updateLayout, updateText, withdrawLayout, withdrawText);
    }
    // getResourceName gives the package:type/entry form. If only withdraw_text is absent, the
    // message ends with com.FennoTro.FennoTro:id/withdraw_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
