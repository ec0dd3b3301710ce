/*
 * Holds references to a sign-up bottom sheet: header, label and description texts and a sign-up
 * button, under a ConstraintLayout root. inflate creates the tree from
 * R.layout.bottom_dialog_sign_up and passes it to bind. bind checks each child in order and throws
 * NullPointerException naming the first absent id. The root is also exposed as
 * bottomSheetFundraiser, the same object getRoot() returns.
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

public final class BottomDialogSignUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never searched for: bind stores the root view here, so it is identical to rootView.
   */
  @NonNull
  public final ConstraintLayout bottomSheetFundraiser;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialTextView header;

  @NonNull
  public final MaterialTextView label;

  @NonNull
  public final MaterialButton signUpButton;

  private BottomDialogSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetFundraiser, @NonNull MaterialTextView description,
      @NonNull MaterialTextView header, @NonNull MaterialTextView label,
      @NonNull MaterialButton signUpButton) {
    this.rootView = rootView;
    this.bottomSheetFundraiser = bottomSheetFundraiser;
    this.description = description;
    this.header = header;
    this.label = label;
    this.signUpButton = signUpButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_dialog_sign_up, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogSignUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing-child check; findChildViewById would not find the
      // root anyway, since it searches only below it.
      ConstraintLayout bottomSheetFundraiser = (ConstraintLayout) rootView;

      // The order of lookups decides the message: with header and sign_up_button both absent,
      // description is found first and the error names header.
      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.label;
      MaterialTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.sign_up_button;
      MaterialButton signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      return new BottomDialogSignUpBinding((ConstraintLayout) rootView, bottomSheetFundraiser,
          description, header, label, signUpButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
