/*
 * Binds the rating dialog layout, giving typed access to its title, its message and three text
 * views named no, ok and remind, plus the root container. Inflation goes through the inflate
 * overloads into bind, which casts the root to ConstraintLayout and then checks five required
 * children in order. If any is absent, bind throws a NullPointerException with the resource name
 * of the first one missing, so it never returns a partial binding.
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

public final class LayoutRatingDialogBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * Same view as rootView: bind assigns the cast root here rather than looking it up.
   */
  @NonNull public final ConstraintLayout ratingDialogLayout;

  @NonNull public final MaterialTextView ratingDialogMessage;

  @NonNull public final MaterialTextView ratingDialogNoButton;

  @NonNull public final MaterialTextView ratingDialogOkButton;

  @NonNull public final MaterialTextView ratingDialogRemindButton;

  @NonNull public final MaterialTextView ratingDialogTitle;

  private LayoutRatingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ratingDialogLayout,
      @NonNull MaterialTextView ratingDialogMessage,
      @NonNull MaterialTextView ratingDialogNoButton,
      @NonNull MaterialTextView ratingDialogOkButton,
      @NonNull MaterialTextView ratingDialogRemindButton,
      @NonNull MaterialTextView ratingDialogTitle) {
    this.rootView = rootView;
    this.ratingDialogLayout = ratingDialogLayout;
    this.ratingDialogMessage = ratingDialogMessage;
    this.ratingDialogNoButton = ratingDialogNoButton;
    this.ratingDialogOkButton = ratingDialogOkButton;
    this.ratingDialogRemindButton = ratingDialogRemindButton;
    this.ratingDialogTitle = ratingDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root's layout_ attributes are not turned into
    // layout params and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is fixed so attachment happens only through the explicit addView below; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_rating_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRatingDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for failures: id, set just before each lookup, is what
    // tells the handler which view was missing. E.g. if message, no and ok exist but remind does
    // not, the error names rating_dialog_remind_button and the title is never looked up.
    missingId: {
      ConstraintLayout ratingDialogLayout = (ConstraintLayout) rootView;

      id = R.id.rating_dialog_message;
      MaterialTextView ratingDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (ratingDialogMessage == null) {
        break missingId;
      }

      id = R.id.rating_dialog_no_button;
      MaterialTextView ratingDialogNoButton = ViewBindings.findChildViewById(rootView, id);
      if (ratingDialogNoButton == null) {
        break missingId;
      }

      id = R.id.rating_dialog_ok_button;
      MaterialTextView ratingDialogOkButton = ViewBindings.findChildViewById(rootView, id);
      if (ratingDialogOkButton == null) {
        break missingId;
      }

      id = R.id.rating_dialog_remind_button;
      MaterialTextView ratingDialogRemindButton = ViewBindings.findChildViewById(rootView, id);
      if (ratingDialogRemindButton == null) {
        break missingId;
      }

      id = R.id.rating_dialog_title;
      MaterialTextView ratingDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingDialogTitle == null) {
        break missingId;
      }

      return new LayoutRatingDialogBinding((ConstraintLayout) rootView, ratingDialogLayout,
          ratingDialogMessage, ratingDialogNoButton, ratingDialogOkButton, ratingDialogRemindButton,
          ratingDialogTitle);
    }
    // getResourceName turns the int id into its package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
