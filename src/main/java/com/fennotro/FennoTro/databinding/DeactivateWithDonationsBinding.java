/*
 * Binds the deactivate_with_donations layout: a LinearLayout root with two TextViews and two
 * Buttons. Both inflate overloads inflate the layout without attaching it and pass the root to
 * bind. bind looks up the four views in a fixed order and constructs the binding only if none is
 * missing. The first absent id is named in a NullPointerException.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;

public final class DeactivateWithDonationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deactivateTextContent;

  /**
   * findViewById results are cast to Button here, so the view under this id must be a Button or a
   * subclass.
   */
  @NonNull
  public final Button deactivateWithoutWithdraw;

  /**
   * This is a field holding a TextView, not a getter method, despite its get prefix.
   */
  @NonNull
  public final TextView getHelpOnDeactivate;

  @NonNull
  public final Button withdrawFromDeactivate;

  private DeactivateWithDonationsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deactivateTextContent, @NonNull Button deactivateWithoutWithdraw,
      @NonNull TextView getHelpOnDeactivate, @NonNull Button withdrawFromDeactivate) {
    this.rootView = rootView;
    this.deactivateTextContent = deactivateTextContent;
    this.deactivateWithoutWithdraw = deactivateWithoutWithdraw;
    this.getHelpOnDeactivate = getHelpOnDeactivate;
    this.withdrawFromDeactivate = withdrawFromDeactivate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeactivateWithDonationsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeactivateWithDonationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the inflated root for bind.
    View root = inflater.inflate(R.layout.deactivate_with_donations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeactivateWithDonationsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order is text content, deactivate button, help text, then withdraw button. For
      // example, if only withdraw_from_deactivate were absent, the first three lookups would
      // succeed and the message would name withdraw_from_deactivate.
      id = R.id.deactivate_text_content;
      TextView deactivateTextContent = rootView.findViewById(id);
      if (deactivateTextContent == null) {
        break missingId;
      }

      id = R.id.deactivate_without_withdraw;
      Button deactivateWithoutWithdraw = rootView.findViewById(id);
      if (deactivateWithoutWithdraw == null) {
        break missingId;
      }

      id = R.id.get_help_on_deactivate;
      TextView getHelpOnDeactivate = rootView.findViewById(id);
      if (getHelpOnDeactivate == null) {
        break missingId;
      }

      id = R.id.withdraw_from_deactivate;
      Button withdrawFromDeactivate = rootView.findViewById(id);
      if (withdrawFromDeactivate == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all four views have been found.
      return new DeactivateWithDonationsBinding((LinearLayout) rootView, deactivateTextContent,
          deactivateWithoutWithdraw, getHelpOnDeactivate, withdrawFromDeactivate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
