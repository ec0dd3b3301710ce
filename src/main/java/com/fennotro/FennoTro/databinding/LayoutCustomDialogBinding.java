/*
 * Binds the custom dialog layout to typed fields: inflate builds the layout and hands its root to
 * bind, which looks up the message, title and two button views and stores them with the root. The
 * root fills both rootView and customDialogLayout. A missing view ends bind with a
 * NullPointerException naming its id.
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
import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("CheckResult")
public final class LayoutCustomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout customDialogLayout;

  @NonNull
  public final MaterialTextView customDialogMessage;

  @NonNull
  public final MaterialTextView customDialogTitle;

  @NonNull
  public final MaterialTextView layoutCustomDialogButtonNegative;

  @NonNull
  public final MaterialTextView layoutCustomDialogButtonPositive;

  /**
   * Only stores references; bind checks every view before calling it.
   */
  private LayoutCustomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout customDialogLayout,
      @NonNull MaterialTextView customDialogMessage,
      @NonNull MaterialTextView customDialogTitle,
      @NonNull MaterialTextView layoutCustomDialogButtonNegative,
      @NonNull MaterialTextView layoutCustomDialogButtonPositive) {
    this.rootView = rootView;
    this.customDialogLayout = customDialogLayout;
    this.customDialogMessage = customDialogMessage;
    this.customDialogTitle = customDialogTitle;
    this.layoutCustomDialogButtonNegative = layoutCustomDialogButtonNegative;
    this.layoutCustomDialogButtonPositive = layoutCustomDialogButtonPositive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params, so its layout width and height attributes
    // are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the dialog's root, not the parent; attaching
    // is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Cast before any lookup: a root of another class throws ClassCastException rather than the
      // missing-view message.
      ConstraintLayout customDialogLayout = (ConstraintLayout) rootView;

      // The message is checked before the title, so with both missing the error names
      // custom_dialog_message.
      id = R.id.custom_dialog_message;
      // The generic result is cast to MaterialTextView on assignment; a view with this id of
      // another class throws ClassCastException.
      MaterialTextView customDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (customDialogMessage == null) {
        break missingId;
      }

      id = R.id.custom_dialog_title;
      MaterialTextView customDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (customDialogTitle == null) {
        break missingId;
      }

      id = R.id.layout_custom_dialog_button_negative;
      MaterialTextView layoutCustomDialogButtonNegative = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomDialogButtonNegative == null) {
        break missingId;
      }

      id = R.id.layout_custom_dialog_button_positive;
      MaterialTextView layoutCustomDialogButtonPositive = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomDialogButtonPositive == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed, so no partly filled binding escapes.
      return new LayoutCustomDialogBinding((ConstraintLayout) rootView, customDialogLayout,
          customDialogMessage, customDialogTitle, layoutCustomDialogButtonNegative,
          layoutCustomDialogButtonPositive);
    }
    // If only the positive button is absent, the message ends with
    // com.FennoTro.FennoTro:id/layout_custom_dialog_button_positive.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
