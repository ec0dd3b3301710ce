/*
 * Wraps the views of the confirmation_deactivation_layout layout: a text entry field, a confirm
 * button and two text views, all under a LinearLayout root. inflate creates the view tree and
 * delegates to bind. bind resolves the four children in a fixed order and throws a
 * NullPointerException naming the first one not found; only when all four exist is the instance
 * built. Callers then read the public final fields and place getRoot in their hierarchy.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class ConfirmationDeactivationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText confirmationTextHolder;

  @NonNull
  public final MaterialButton deactivateConfirmButton;

  @NonNull
  public final MaterialTextView deactivateTextContent;

  @NonNull
  public final MaterialTextView getHelpOnDeactivate;

  private ConfirmationDeactivationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText confirmationTextHolder,
      @NonNull MaterialButton deactivateConfirmButton,
      @NonNull MaterialTextView deactivateTextContent,
      @NonNull MaterialTextView getHelpOnDeactivate) {
    this.rootView = rootView;
    this.confirmationTextHolder = confirmationTextHolder;
    this.deactivateConfirmButton = deactivateConfirmButton;
    this.deactivateTextContent = deactivateTextContent;
    this.getHelpOnDeactivate = getHelpOnDeactivate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmationDeactivationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no layout params from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmationDeactivationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Attachment happens below, so bind always
    // receives the layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.confirmation_deactivation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmationDeactivationLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The four lookups share one id variable. Each assignment comes before its search, so a break
    // leaves the id of the view that failed.
    missingId: {
      id = R.id.confirmation_text_holder;
      TextInputEditText confirmationTextHolder = ViewBindings.findChildViewById(rootView, id);
      if (confirmationTextHolder == null) {
        break missingId;
      }

      id = R.id.deactivate_confirm_button;
      MaterialButton deactivateConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (deactivateConfirmButton == null) {
        break missingId;
      }

      id = R.id.deactivate_text_content;
      MaterialTextView deactivateTextContent = ViewBindings.findChildViewById(rootView, id);
      if (deactivateTextContent == null) {
        break missingId;
      }

      id = R.id.get_help_on_deactivate;
      MaterialTextView getHelpOnDeactivate = ViewBindings.findChildViewById(rootView, id);
      if (getHelpOnDeactivate == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ConfirmationDeactivationLayoutBinding((LinearLayout) rootView,
          confirmationTextHolder, deactivateConfirmButton, deactivateTextContent,
          getHelpOnDeactivate);
    }
    // The lookup order decides which id is reported when several are absent. For example, with
    // both the button and the help text gone, deactivate_confirm_button is named because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
