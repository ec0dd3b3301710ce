/*
 * Binds the say_thanks_donations_card layout. Both inflate overloads inflate it and pass the root
 * to bind. bind looks up each required child by ID and casts the root, then returns a holder of
 * final view references, or throws if any child is absent.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class SayThanksDonationsCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView sayThanksBody;

  @NonNull
  public final MaterialButton sayThanksButton;

  /**
   * Same object as rootView, because the layout's root carries this ID.
   */
  @NonNull
  public final ConstraintLayout sayThanksCard;

  @NonNull
  public final MaterialTextView sayThanksText1;

  @NonNull
  public final MaterialTextView sayThanksText2;

  private SayThanksDonationsCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView sayThanksBody, @NonNull MaterialButton sayThanksButton,
      @NonNull ConstraintLayout sayThanksCard, @NonNull MaterialTextView sayThanksText1,
      @NonNull MaterialTextView sayThanksText2) {
    this.rootView = rootView;
    this.sayThanksBody = sayThanksBody;
    this.sayThanksButton = sayThanksButton;
    this.sayThanksCard = sayThanksCard;
    this.sayThanksText1 = sayThanksText1;
    this.sayThanksText2 = sayThanksText2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SayThanksDonationsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SayThanksDonationsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it, and attaching
    // happens below. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.say_thanks_donations_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SayThanksDonationsCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first missing child in
    // the order body, button, text 1, text 2. Children after it are not checked.
    missingId: {
      id = R.id.say_thanks_body;
      MaterialTextView sayThanksBody = ViewBindings.findChildViewById(rootView, id);
      if (sayThanksBody == null) {
        break missingId;
      }

      id = R.id.say_thanks_button;
      MaterialButton sayThanksButton = ViewBindings.findChildViewById(rootView, id);
      if (sayThanksButton == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after body and
      // button have passed.
      ConstraintLayout sayThanksCard = (ConstraintLayout) rootView;

      id = R.id.say_thanks_text_1;
      MaterialTextView sayThanksText1 = ViewBindings.findChildViewById(rootView, id);
      if (sayThanksText1 == null) {
        break missingId;
      }

      id = R.id.say_thanks_text_2;
      MaterialTextView sayThanksText2 = ViewBindings.findChildViewById(rootView, id);
      if (sayThanksText2 == null) {
        break missingId;
      }

      return new SayThanksDonationsCardBinding((ConstraintLayout) rootView, sayThanksBody,
          sayThanksButton, sayThanksCard, sayThanksText1, sayThanksText2);
    }
    // If say_thanks_button is absent, the message ends with its full resource name, of the form
    // package:id/say_thanks_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
