/*
 * Binds the fundraiser_clips_dialog_component layout, a CardView root holding a confirm button
 * plus title and message text views. The inflate overloads create the view tree and hand it to
 * bind. bind finds all three children or throws a NullPointerException naming the missing one.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FundraiserClipsDialogComponentBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is the CardView itself, not a child found by id.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btConfirm;

  @NonNull
  public final MaterialTextView tvDialogMessage;

  @NonNull
  public final MaterialTextView tvDialogTitle;

  private FundraiserClipsDialogComponentBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btConfirm, @NonNull MaterialTextView tvDialogMessage,
      @NonNull MaterialTextView tvDialogTitle) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.tvDialogMessage = tvDialogMessage;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FundraiserClipsDialogComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundraiserClipsDialogComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, and the view is attached manually only when requested. A
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fundraiser_clips_dialog_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundraiserClipsDialogComponentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Children are checked as button, message, then title. Example: with the button present but
    // tv_dialog_message missing, the break leaves id at R.id.tv_dialog_message, and the title is
    // never searched.
    missingId: {
      id = R.id.bt_confirm;
      MaterialButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message;
      MaterialTextView tvDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      MaterialTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. A root that is not a CardView then throws
      // ClassCastException instead of the missing-view error.
      return new FundraiserClipsDialogComponentBinding((CardView) rootView, btConfirm,
          tvDialogMessage, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
