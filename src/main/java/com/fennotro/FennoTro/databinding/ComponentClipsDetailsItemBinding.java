/*
 * Gives typed, ready-made references to every view in the clip details item layout: the done
 * button and its card, the title and caption fields, the currency amount field and its layout, the
 * caption length notice, the counter and currency labels, and the nested withdrawing message
 * section. Both inflate methods end in bind, and bind can also be given a view that is already
 * inflated. bind looks up each required child by id and throws on the first one it cannot find.
 * Otherwise it hands every reference to the private constructor, so a built instance never holds a
 * null field.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.components.CustomTextInputLayoutComponent;
import com.FennoTro.FennoTro.components.GFMCurrencyEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Only bind can create instances, because the constructor is private, and the references stay
 * fixed for the life of the object.
 */
public final class ComponentClipsDetailsItemBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which is how the ViewBinding contract exposes
   * the top-level view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final CardView buttonCardView;

  @NonNull
  public final EditText etFundraiserCaption;

  @NonNull
  public final EditText etFundraiserTitle;

  @NonNull
  public final GFMCurrencyEditText fundraiserAmount;

  @NonNull
  public final CustomTextInputLayoutComponent fundraiserAmountLayout;

  @NonNull
  public final MaterialTextView minimumCaptionLengthTextView;

  @NonNull
  public final ConstraintLayout minimumCaptionLengthTextViewLayout;

  @NonNull
  public final MaterialTextView tvCounter;

  @NonNull
  public final MaterialTextView tvCurrency;

  /**
   * Holds a nested binding instead of a plain view, so the withdrawing message section's own
   * children are reached through this object.
   */
  @NonNull
  public final ComponentWithdrawingMessageItemBinding withdrawingMessage;

  private ComponentClipsDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDone, @NonNull CardView buttonCardView,
      @NonNull EditText etFundraiserCaption, @NonNull EditText etFundraiserTitle,
      @NonNull GFMCurrencyEditText fundraiserAmount,
      @NonNull CustomTextInputLayoutComponent fundraiserAmountLayout,
      @NonNull MaterialTextView minimumCaptionLengthTextView,
      @NonNull ConstraintLayout minimumCaptionLengthTextViewLayout,
      @NonNull MaterialTextView tvCounter, @NonNull MaterialTextView tvCurrency,
      @NonNull ComponentWithdrawingMessageItemBinding withdrawingMessage) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.buttonCardView = buttonCardView;
    this.etFundraiserCaption = etFundraiserCaption;
    this.etFundraiserTitle = etFundraiserTitle;
    this.fundraiserAmount = fundraiserAmount;
    this.fundraiserAmountLayout = fundraiserAmountLayout;
    this.minimumCaptionLengthTextView = minimumCaptionLengthTextView;
    this.minimumCaptionLengthTextViewLayout = minimumCaptionLengthTextViewLayout;
    this.tvCounter = tvCounter;
    this.tvCurrency = tvCurrency;
    this.withdrawingMessage = withdrawingMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container to build root layout parameters from,
   * and nothing is attached.
   */
  @NonNull
  public static ComponentClipsDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentClipsDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout parameters. Attachment
    // is left to addView below, so the result of inflate is always the layout's own root, which
    // bind requires. A true attachToParent needs a non-null parent, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.component_clips_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given root must be a ConstraintLayout inflated from this layout; otherwise the cast in the
   * return statement throws ClassCastException once every lookup has succeeded.
   */
  @NonNull
  public static ComponentClipsDetailsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that was not
    // found. For example, if btn_done and button_card_view are found but et_fundraiser_caption is
    // not, id still holds R.id.et_fundraiser_caption when the block exits. Lookups run in a fixed
    // order, so only the first missing view is reported.
    missingId: {
      id = R.id.btn_done;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.button_card_view;
      CardView buttonCardView = ViewBindings.findChildViewById(rootView, id);
      if (buttonCardView == null) {
        break missingId;
      }

      id = R.id.et_fundraiser_caption;
      EditText etFundraiserCaption = ViewBindings.findChildViewById(rootView, id);
      if (etFundraiserCaption == null) {
        break missingId;
      }

      id = R.id.et_fundraiser_title;
      EditText etFundraiserTitle = ViewBindings.findChildViewById(rootView, id);
      if (etFundraiserTitle == null) {
        break missingId;
      }

      id = R.id.fundraiser_amount;
      GFMCurrencyEditText fundraiserAmount = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserAmount == null) {
        break missingId;
      }

      id = R.id.fundraiser_amount_layout;
      CustomTextInputLayoutComponent fundraiserAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserAmountLayout == null) {
        break missingId;
      }

      id = R.id.minimum_caption_length_text_view;
      MaterialTextView minimumCaptionLengthTextView = ViewBindings.findChildViewById(rootView, id);
      if (minimumCaptionLengthTextView == null) {
        break missingId;
      }

      id = R.id.minimum_caption_length_text_view_layout;
      ConstraintLayout minimumCaptionLengthTextViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (minimumCaptionLengthTextViewLayout == null) {
        break missingId;
      }

      id = R.id.tv_counter;
      MaterialTextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      MaterialTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.withdrawing_message;
      // Fetched as a plain View because it is the root of another layout. Its children are then
      // resolved by handing it to the nested binding's bind on the next line.
      View withdrawingMessage = ViewBindings.findChildViewById(rootView, id);
      if (withdrawingMessage == null) {
        break missingId;
      }
      ComponentWithdrawingMessageItemBinding binding_withdrawingMessage = ComponentWithdrawingMessageItemBinding.bind(withdrawingMessage);

      return new ComponentClipsDetailsItemBinding((ConstraintLayout) rootView, btnDone,
          buttonCardView, etFundraiserCaption, etFundraiserTitle, fundraiserAmount,
          fundraiserAmountLayout, minimumCaptionLengthTextView, minimumCaptionLengthTextViewLayout,
          tvCounter, tvCurrency, binding_withdrawingMessage);
    }
    // Reached only through a break. The numeric id is turned into its resource name, in the
    // package:type/entry form, so the exception text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
