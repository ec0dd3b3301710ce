/*
 * Binds the update_before_deactivate layout, a LinearLayout root with two text views and two
 * buttons. Both inflate overloads funnel into bind, which looks up the four children by ID in
 * order and throws on the first one it cannot find. Once a binding is returned, its four view
 * fields and root are fixed and non-null.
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

public final class UpdateBeforeDeactivateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deactivateTextContent;

  @NonNull
  public final Button deactivateWithoutWithdraw;

  @NonNull
  public final TextView getHelpOnDeactivate;

  @NonNull
  public final Button postFinalUpdateButton;

  private UpdateBeforeDeactivateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deactivateTextContent, @NonNull Button deactivateWithoutWithdraw,
      @NonNull TextView getHelpOnDeactivate, @NonNull Button postFinalUpdateButton) {
    this.rootView = rootView;
    this.deactivateTextContent = deactivateTextContent;
    this.deactivateWithoutWithdraw = deactivateWithoutWithdraw;
    this.getHelpOnDeactivate = getHelpOnDeactivate;
    this.postFinalUpdateButton = postFinalUpdateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateBeforeDeactivateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateBeforeDeactivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only affects layout params. The manual attach below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.update_before_deactivate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateBeforeDeactivateBinding bind(@NonNull View rootView) {
    // Carries the current lookup's ID out of the labeled block so the failure names the right
    // view.
    int id;
    missingId: {
      id = R.id.deactivate_text_content;
      TextView deactivateTextContent = (TextView) rootView.findViewById(id);
      if (deactivateTextContent == null) {
        break missingId;
      }

      id = R.id.deactivate_without_withdraw;
      // The Button cast relies on the layout. A view of another type under this ID throws
      // ClassCastException rather than the missing-view error.
      Button deactivateWithoutWithdraw = (Button) rootView.findViewById(id);
      if (deactivateWithoutWithdraw == null) {
        break missingId;
      }

      id = R.id.get_help_on_deactivate;
      TextView getHelpOnDeactivate = (TextView) rootView.findViewById(id);
      if (getHelpOnDeactivate == null) {
        break missingId;
      }

      id = R.id.post_final_update_button;
      Button postFinalUpdateButton = (Button) rootView.findViewById(id);
      if (postFinalUpdateButton == null) {
        break missingId;
      }

      // All four lookups have succeeded here. The root is assumed to be a LinearLayout.
      return new UpdateBeforeDeactivateBinding((LinearLayout) rootView, deactivateTextContent,
          deactivateWithoutWithdraw, getHelpOnDeactivate, postFinalUpdateButton);
    }
    // Example: if deactivate_text_content is found but deactivate_without_withdraw is not, the
    // loop of checks stops at the second one and the message names deactivate_without_withdraw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
