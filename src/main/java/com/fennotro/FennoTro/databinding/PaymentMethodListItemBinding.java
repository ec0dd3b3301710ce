/*
 * Binds the payment_method_list_item layout, a ConstraintLayout root holding an ImageView
 * (paymentMethodIconCreditCard) and three MaterialTextViews (paymentMethodExpires,
 * paymentMethodLastFour, paymentMethodRemoveMethod). inflate builds the views and passes the root
 * to bind; bind can also wrap a view that already exists. bind resolves the four children in order
 * and returns a binding only when all exist. Otherwise it throws a NullPointerException naming the
 * first missing ID.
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

public final class PaymentMethodListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The views are public final fields, so callers set content on them directly, and none can be
   * replaced after construction.
   */
  @NonNull
  public final MaterialTextView paymentMethodExpires;

  @NonNull
  public final ImageView paymentMethodIconCreditCard;

  @NonNull
  public final MaterialTextView paymentMethodLastFour;

  @NonNull
  public final MaterialTextView paymentMethodRemoveMethod;

  private PaymentMethodListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView paymentMethodExpires,
      @NonNull ImageView paymentMethodIconCreditCard,
      @NonNull MaterialTextView paymentMethodLastFour,
      @NonNull MaterialTextView paymentMethodRemoveMethod) {
    this.rootView = rootView;
    this.paymentMethodExpires = paymentMethodExpires;
    this.paymentMethodIconCreditCard = paymentMethodIconCreditCard;
    this.paymentMethodLastFour = paymentMethodLastFour;
    this.paymentMethodRemoveMethod = paymentMethodRemoveMethod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gets its layout params without adding the view.
   * Passing true requires a non-null parent, which then receives the view through addView.
   */
  @NonNull
  public static PaymentMethodListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_method_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodListItemBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. For example, if payment_method_last_four is absent, id equals
    // that ID when the break leaves the block, and the message names it.
    int id;
    missingId: {
      id = R.id.payment_method_expires;
      MaterialTextView paymentMethodExpires = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodExpires == null) {
        break missingId;
      }

      id = R.id.payment_method_icon_credit_card;
      ImageView paymentMethodIconCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodIconCreditCard == null) {
        break missingId;
      }

      id = R.id.payment_method_last_four;
      MaterialTextView paymentMethodLastFour = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLastFour == null) {
        break missingId;
      }

      id = R.id.payment_method_remove_method;
      MaterialTextView paymentMethodRemoveMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodRemoveMethod == null) {
        break missingId;
      }

      return new PaymentMethodListItemBinding((ConstraintLayout) rootView, paymentMethodExpires,
          paymentMethodIconCreditCard, paymentMethodLastFour, paymentMethodRemoveMethod);
    }
    // Resolves the numeric ID to its resource name, so the exception text identifies the view and
    // not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
