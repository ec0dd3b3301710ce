/*
 * Holds typed references to the views of the campaign footer layout: a divider, three
 * ConstraintLayout rows that each pair an ImageView with a MaterialTextView, and a share text
 * view. inflate builds R.layout.layout_campaign_footer_co and hands the result to bind. bind
 * reuses the root itself as buttonsContainerCo and looks up the other eleven views by id,
 * returning an instance only when all are found and otherwise throwing with the first missing id.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutCampaignFooterCoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id; bind assigns the root view here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout buttonsContainerCo;

  /**
   * Typed as plain View, so any view class placed under the divider id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final MaterialTextView editText;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgUpdate;

  @NonNull
  public final ImageView imgWithdraw;

  @NonNull
  public final MaterialTextView shareButton;

  @NonNull
  public final ConstraintLayout updateLayout;

  @NonNull
  public final MaterialTextView updateText;

  @NonNull
  public final ConstraintLayout withdrawLayout;

  @NonNull
  public final MaterialTextView withdrawText;

  private LayoutCampaignFooterCoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonsContainerCo, @NonNull View divider,
      @NonNull ConstraintLayout editLayout, @NonNull MaterialTextView editText,
      @NonNull ImageView imgEdit, @NonNull ImageView imgUpdate, @NonNull ImageView imgWithdraw,
      @NonNull MaterialTextView shareButton, @NonNull ConstraintLayout updateLayout,
      @NonNull MaterialTextView updateText, @NonNull ConstraintLayout withdrawLayout,
      @NonNull MaterialTextView withdrawText) {
    this.rootView = rootView;
    this.buttonsContainerCo = buttonsContainerCo;
    this.divider = divider;
    this.editLayout = editLayout;
    this.editText = editText;
    this.imgEdit = imgEdit;
    this.imgUpdate = imgUpdate;
    this.imgWithdraw = imgWithdraw;
    this.shareButton = shareButton;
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
  public static LayoutCampaignFooterCoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCampaignFooterCoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build matching LayoutParams; attachment happens through
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_campaign_footer_co, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCampaignFooterCoBinding bind(@NonNull View rootView) {
    // Set before each lookup; every break follows an assignment, so the exception path always has
    // the failing id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails here with
      // ClassCastException rather than a missing-id error.
      ConstraintLayout buttonsContainerCo = (ConstraintLayout) rootView;

      id = R.id.divider;
      // Lookups run in this fixed order, which decides which id is reported when several views are
      // missing: with edit_text and share_button both absent, edit_text is named.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      ConstraintLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.edit_text;
      MaterialTextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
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

      id = R.id.share_button;
      MaterialTextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.update_layout;
      ConstraintLayout updateLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateLayout == null) {
        break missingId;
      }

      id = R.id.update_text;
      MaterialTextView updateText = ViewBindings.findChildViewById(rootView, id);
      if (updateText == null) {
        break missingId;
      }

      id = R.id.withdraw_layout;
      ConstraintLayout withdrawLayout = ViewBindings.findChildViewById(rootView, id);
      if (withdrawLayout == null) {
        break missingId;
      }

      id = R.id.withdraw_text;
      MaterialTextView withdrawText = ViewBindings.findChildViewById(rootView, id);
      if (withdrawText == null) {
        break missingId;
      }

      // The root is cast a second time here, so rootView and buttonsContainerCo hold the same
      // reference.
      return new LayoutCampaignFooterCoBinding((ConstraintLayout) rootView, buttonsContainerCo,
          divider, editLayout, editText, imgEdit, imgUpdate, imgWithdraw, shareButton, updateLayout,
          updateText, withdrawLayout, withdrawText);
    }
    // Converts the id into its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
