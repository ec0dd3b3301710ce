/*
 * Holds typed references to the beneficiary page footer layout: a donations group made of
 * FrameLayout, LinearLayout, ImageView and MaterialTextView, an update row and a withdraw row each
 * built from a LinearLayout, an ImageView and a MaterialTextView, a divider and a nested
 * ConstraintLayout. inflate builds R.layout.layout_campaign_page_footer_bene and passes the root
 * to bind. bind reuses the root as buttonsContainerBene and looks up the other twelve views by id
 * in a fixed order. It returns an instance only when all of them are found; otherwise it throws,
 * naming the first id that is missing.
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

public final class LayoutCampaignPageFooterBeneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set to the root view in bind, not found by id, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout buttonsContainerBene;

  @NonNull
  public final FrameLayout campaignPageFooterBeneDonationsFrameLayout;

  @NonNull
  public final ImageView campaignPageFooterBeneDonationsImage;

  @NonNull
  public final LinearLayout campaignPageFooterBeneDonationsLayout;

  @NonNull
  public final MaterialTextView campaignPageFooterBeneDonationsText;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgUpdate;

  @NonNull
  public final ImageView imgWithdraw;

  /**
   * Found by the parent_layout id among the root's descendants, so it is a different view from the
   * root even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  /**
   * Typed as LinearLayout, whereas update_layout in the co footer binding is a ConstraintLayout,
   * so each layout file must use the class its own binding expects or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout updateLayout;

  @NonNull
  public final MaterialTextView updateText;

  @NonNull
  public final LinearLayout withdrawLayout;

  @NonNull
  public final MaterialTextView withdrawText;

  private LayoutCampaignPageFooterBeneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonsContainerBene,
      @NonNull FrameLayout campaignPageFooterBeneDonationsFrameLayout,
      @NonNull ImageView campaignPageFooterBeneDonationsImage,
      @NonNull LinearLayout campaignPageFooterBeneDonationsLayout,
      @NonNull MaterialTextView campaignPageFooterBeneDonationsText, @NonNull View divider,
      @NonNull ImageView imgUpdate, @NonNull ImageView imgWithdraw,
      @NonNull ConstraintLayout parentLayout, @NonNull LinearLayout updateLayout,
      @NonNull MaterialTextView updateText, @NonNull LinearLayout withdrawLayout,
      @NonNull MaterialTextView withdrawText) {
    this.rootView = rootView;
    this.buttonsContainerBene = buttonsContainerBene;
    this.campaignPageFooterBeneDonationsFrameLayout = campaignPageFooterBeneDonationsFrameLayout;
    this.campaignPageFooterBeneDonationsImage = campaignPageFooterBeneDonationsImage;
    this.campaignPageFooterBeneDonationsLayout = campaignPageFooterBeneDonationsLayout;
    this.campaignPageFooterBeneDonationsText = campaignPageFooterBeneDonationsText;
    this.divider = divider;
    this.imgUpdate = imgUpdate;
    this.imgWithdraw = imgWithdraw;
    this.parentLayout = parentLayout;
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

  @NonNull
  public static LayoutCampaignPageFooterBeneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent LayoutParams; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCampaignPageFooterBeneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; addView below attaches the view and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_campaign_page_footer_bene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCampaignPageFooterBeneBinding bind(@NonNull View rootView) {
    // Every break follows an assignment to id, so after the block it holds the lookup that
    // returned null.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another class throws ClassCastException
      // instead of a missing-id error.
      ConstraintLayout buttonsContainerBene = (ConstraintLayout) rootView;

      id = R.id.campaign_page_footer_bene_donations_frame_layout;
      // Lookups proceed top to bottom: if both img_update and withdraw_text are absent, img_update
      // is the id reported, because the first null breaks out of the block.
      FrameLayout campaignPageFooterBeneDonationsFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignPageFooterBeneDonationsFrameLayout == null) {
        break missingId;
      }

      id = R.id.campaign_page_footer_bene_donations_image;
      ImageView campaignPageFooterBeneDonationsImage = ViewBindings.findChildViewById(rootView, id);
      if (campaignPageFooterBeneDonationsImage == null) {
        break missingId;
      }

      id = R.id.campaign_page_footer_bene_donations_layout;
      LinearLayout campaignPageFooterBeneDonationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignPageFooterBeneDonationsLayout == null) {
        break missingId;
      }

      id = R.id.campaign_page_footer_bene_donations_text;
      MaterialTextView campaignPageFooterBeneDonationsText = ViewBindings.findChildViewById(rootView, id);
      if (campaignPageFooterBeneDonationsText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.parent_layout;
      // Searching only the root's descendants means this cannot return the root itself, even if
      // the root carried the same id.
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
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

      // All twelve lookups succeeded to reach here; the root is cast again, so rootView and
      // buttonsContainerBene share one reference.
      return new LayoutCampaignPageFooterBeneBinding((ConstraintLayout) rootView,
          buttonsContainerBene, campaignPageFooterBeneDonationsFrameLayout,
          campaignPageFooterBeneDonationsImage, campaignPageFooterBeneDonationsLayout,
          campaignPageFooterBeneDonationsText, divider, imgUpdate, imgWithdraw, parentLayout,
          updateLayout, updateText, withdrawLayout, withdrawText);
    }
    // Turns the failing numeric id into a package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
