/*
 * Gives typed access to the views of the donations_list_thanks_view layout. The inflate overloads
 * build the tree from that layout and pass it to bind. bind looks up each required child by id,
 * binds the included send-all component through its own binding class, and returns an instance
 * holding them all. A missing view fails at bind time with a NullPointerException naming its
 * resource.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public final class DonationsListThanksViewBinding implements ViewBinding {
  /**
   * Root passed to bind and cast to ConstraintLayout; the same object is also exposed as
   * layoutThanksAll.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView allNewDonors;

  /**
   * A nested binding rather than a view, so the component's children are reached through its
   * fields.
   */
  @NonNull
  public final ThanksMessageSendAllComponentBinding componentThanksAllEditText;

  @NonNull
  public final View emptyThanks;

  @NonNull
  public final ConstraintLayout layoutThanksAll;

  @NonNull
  public final LinearLayout layoutThanksAllMain;

  @NonNull
  public final MaterialTextView quantityMessageToSend;

  private DonationsListThanksViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView allNewDonors,
      @NonNull ThanksMessageSendAllComponentBinding componentThanksAllEditText,
      @NonNull View emptyThanks, @NonNull ConstraintLayout layoutThanksAll,
      @NonNull LinearLayout layoutThanksAllMain,
      @NonNull MaterialTextView quantityMessageToSend) {
    this.rootView = rootView;
    this.allNewDonors = allNewDonors;
    this.componentThanksAllEditText = componentThanksAllEditText;
    this.emptyThanks = emptyThanks;
    this.layoutThanksAll = layoutThanksAll;
    this.layoutThanksAllMain = layoutThanksAllMain;
    this.quantityMessageToSend = quantityMessageToSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DonationsListThanksViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DonationsListThanksViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so bind always receives this layout's own root; a
    // non-null parent still supplies layout params. With attachToParent true and a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.donations_list_thanks_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DonationsListThanksViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A failed lookup breaks out of this block with id still set to the resource being sought;
    // only success returns from inside. Only the first missing view in this order is reported,
    // e.g. all_new_donors even if empty_thanks is absent too.
    missingId: {
      id = R.id.all_new_donors;
      MaterialTextView allNewDonors = ViewBindings.findChildViewById(rootView, id);
      if (allNewDonors == null) {
        break missingId;
      }

      id = R.id.component_thanks_all_edit_text;
      View componentThanksAllEditText = ViewBindings.findChildViewById(rootView, id);
      if (componentThanksAllEditText == null) {
        break missingId;
      }
      // The nested bind checks the component's own children and throws its own error if one is
      // missing.
      ThanksMessageSendAllComponentBinding binding_componentThanksAllEditText = ThanksMessageSendAllComponentBinding.bind(componentThanksAllEditText);

      id = R.id.empty_thanks;
      View emptyThanks = ViewBindings.findChildViewById(rootView, id);
      if (emptyThanks == null) {
        break missingId;
      }

      // No lookup for this field, because the root itself fills it; a root that is not a
      // ConstraintLayout throws ClassCastException, but only after the three lookups above have
      // passed.
      ConstraintLayout layoutThanksAll = (ConstraintLayout) rootView;

      id = R.id.layout_thanks_all_main;
      LinearLayout layoutThanksAllMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutThanksAllMain == null) {
        break missingId;
      }

      id = R.id.quantity_message_to_send;
      MaterialTextView quantityMessageToSend = ViewBindings.findChildViewById(rootView, id);
      if (quantityMessageToSend == null) {
        break missingId;
      }

      return new DonationsListThanksViewBinding((ConstraintLayout) rootView, allNewDonors,
          binding_componentThanksAllEditText, emptyThanks, layoutThanksAll, layoutThanksAllMain,
          quantityMessageToSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
